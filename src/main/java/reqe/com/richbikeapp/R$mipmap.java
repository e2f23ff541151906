/*
 * Holds the integer resource identifiers of the app's mipmap images, one public static final int
 * per image, for code to pass to Android resource lookups in place of file names. Each value packs
 * three fields in the standard Android layout: the top byte 0x7f for the app's own package, the
 * next byte 0x0d shared by every entry here, and a 16-bit entry index in the low half. The entries
 * run in name order, and the index rises by one from 0x0000 with no gaps. The class has no state
 * and no methods, so there is no call order to keep.
 */
package reqe.com.richbikeapp;

/**
 * The class is final, has only static members and has a private constructor, so it is never
 * subclassed or instantiated. Code reads the fields directly, as in R$mipmap.logo.
 */
public final class R$mipmap {
  /**
   * Worked layout: 0x7f0d0000 splits into package byte 0x7f, type byte 0x0d and entry index
   * 0x0000, so this first entry has index zero. The whole ID is still non-zero, which matters
   * because Android uses an ID of 0 to mean no resource.
   */
  public static final int ad_month = 0x7f0d0000;

  /**
   * Each field is a static final int with a constant initializer, so Java copies its value into
   * every class that reads it at compile time. A changed value here does not reach those callers
   * until they are recompiled. The same property lets these fields serve as case labels in a
   * switch.
   */
  public static final int alipay_s = 0x7f0d0001;

  public static final int appear = 0x7f0d0002;

  public static final int arrow_down = 0x7f0d0003;

  public static final int attention = 0x7f0d0004;

  public static final int background_layer = 0x7f0d0005;

  public static final int begin = 0x7f0d0006;

  public static final int benefit_customer_service = 0x7f0d0007;

  public static final int benefit_deposit = 0x7f0d0008;

  public static final int benefit_expressway = 0x7f0d0009;

  public static final int benefit_identity = 0x7f0d000a;

  public static final int benefit_integral = 0x7f0d000b;

  public static final int benefit_monthly_card = 0x7f0d000c;

  public static final int benefit_riding = 0x7f0d000d;

  public static final int bg_account_text = 0x7f0d000e;

  public static final int bg_intimacy_account = 0x7f0d000f;

  public static final int bg_person_info = 0x7f0d0010;

  public static final int bg_res_idcard = 0x7f0d0011;

  public static final int bg_unbind_ic_card = 0x7f0d0012;

  public static final int bg_unbind_mobile_card = 0x7f0d0013;

  /**
   * A name that is a prefix of another sorts first: bike (0x14) comes before bike_select (0x15),
   * and ic_delete (0x5c) comes before ic_delete3 (0x5d) in the same way.
   */
  public static final int bike = 0x7f0d0014;

  public static final int bike_select = 0x7f0d0015;

  public static final int bronze_member = 0x7f0d0016;

  public static final int bubble_maintain = 0x7f0d0017;

  public static final int bus_none = 0x7f0d0018;

  public static final int button_close = 0x7f0d0019;

  public static final int button_ok = 0x7f0d001a;

  public static final int button_opean = 0x7f0d001b;

  public static final int button_share = 0x7f0d001c;

  public static final int c1 = 0x7f0d001d;

  public static final int calluo = 0x7f0d001e;

  public static final int camera1 = 0x7f0d001f;

  public static final int card_1 = 0x7f0d0020;

  public static final int card_2_lmg = 0x7f0d0021;

  public static final int card_bg = 0x7f0d0022;

  public static final int charge = 0x7f0d0023;

  public static final int charging_station_s = 0x7f0d0024;

  public static final int clock = 0x7f0d0025;

  public static final int coin = 0x7f0d0026;

  public static final int coin_null = 0x7f0d0027;

  public static final int commom_card = 0x7f0d0028;

  public static final int custom_grid_scan_line = 0x7f0d0029;

  /**
   * The order follows raw character codes, not words: delete3 (index 0x2a) sorts before delete_6
   * (0x2b) because '3' is 0x33 and '_' is 0x5f. A name added in its sorted place would shift every
   * later index by one. That is another reason callers must be recompiled along with this class.
   */
  public static final int delete3 = 0x7f0d002a;

  public static final int delete_6 = 0x7f0d002b;

  public static final int diamond_member = 0x7f0d002c;

  public static final int ding_button = 0x7f0d002d;

  public static final int edit_delete = 0x7f0d002e;

  public static final int egg_logo = 0x7f0d002f;

  public static final int elc_none = 0x7f0d0030;

  /**
   * The elect_ entries follow string order, not numeric order: elect_0, elect_10, elect_100, then
   * elect_30 and onward up to elect_90 at 0x38. Their indices 0x31 to 0x38 therefore cannot be
   * turned into the number in the name by arithmetic, so choosing one by level takes an explicit
   * mapping.
   */
  public static final int elect_0 = 0x7f0d0031;

  public static final int elect_10 = 0x7f0d0032;

  public static final int elect_100 = 0x7f0d0033;

  public static final int elect_30 = 0x7f0d0034;

  public static final int elect_50 = 0x7f0d0035;

  public static final int elect_70 = 0x7f0d0036;

  public static final int elect_80 = 0x7f0d0037;

  public static final int elect_90 = 0x7f0d0038;

  public static final int electric = 0x7f0d0039;

  public static final int electric_guide = 0x7f0d003a;

  public static final int electric_guide_1 = 0x7f0d003b;

  public static final int electric_guide_2 = 0x7f0d003c;

  public static final int electric_guide_3 = 0x7f0d003d;

  /**
   * The electricity_ entries use their own steps (10, 100, 40, 60, 80), apart from the elect_
   * series. They are again in string order, with indices 0x3e to 0x42.
   */
  public static final int electricity_10 = 0x7f0d003e;

  public static final int electricity_100 = 0x7f0d003f;

  public static final int electricity_40 = 0x7f0d0040;

  public static final int electricity_60 = 0x7f0d0041;

  public static final int electricity_80 = 0x7f0d0042;

  public static final int finish = 0x7f0d0043;

  public static final int font_30 = 0x7f0d0044;

  public static final int font_360 = 0x7f0d0045;

  public static final int font_90 = 0x7f0d0046;

  public static final int foreground_layer = 0x7f0d0047;

  public static final int foreground_layer_new = 0x7f0d0048;

  public static final int free_year_card = 0x7f0d0049;

  public static final int fun = 0x7f0d004a;

  public static final int fun_txt_game = 0x7f0d004b;

  public static final int fun_txt_wait = 0x7f0d004c;

  public static final int game_exit = 0x7f0d004d;

  public static final int game_share = 0x7f0d004e;

  public static final int gold_member = 0x7f0d004f;

  public static final int head_history = 0x7f0d0050;

  public static final int history = 0x7f0d0051;

  public static final int home_enter_icon2 = 0x7f0d0052;

  public static final int home_loca_icon = 0x7f0d0053;

  public static final int home_not_icon1 = 0x7f0d0054;

  public static final int ic_amount = 0x7f0d0055;

  public static final int ic_arrow = 0x7f0d0056;

  public static final int ic_back_white = 0x7f0d0057;

  public static final int ic_bike_click = 0x7f0d0058;

  public static final int ic_bike_normal = 0x7f0d0059;

  public static final int ic_clock_click = 0x7f0d005a;

  public static final int ic_clock_normal = 0x7f0d005b;

  public static final int ic_delete = 0x7f0d005c;

  public static final int ic_delete3 = 0x7f0d005d;

  public static final int ic_distance = 0x7f0d005e;

  /**
   * Worked example of the string order for the nine ic_green_pile entries: pile100 gets 0x7f0d0061
   * and comes before pile20 at 0x7f0d0062. Comparing "100" with "20" stops at the first character,
   * where '1' is lower than '2'.
   */
  public static final int ic_green_pile0 = 0x7f0d005f;

  public static final int ic_green_pile10 = 0x7f0d0060;

  public static final int ic_green_pile100 = 0x7f0d0061;

  public static final int ic_green_pile20 = 0x7f0d0062;

  public static final int ic_green_pile30 = 0x7f0d0063;

  public static final int ic_green_pile50 = 0x7f0d0064;

  public static final int ic_green_pile70 = 0x7f0d0065;

  public static final int ic_green_pile80 = 0x7f0d0066;

  public static final int ic_green_pile90 = 0x7f0d0067;

  public static final int ic_launch = 0x7f0d0068;

  public static final int ic_launch_round = 0x7f0d0069;

  public static final int ic_launcher_foreground = 0x7f0d006a;

  public static final int ic_left_menu = 0x7f0d006b;

  public static final int ic_location = 0x7f0d006c;

  public static final int ic_lock_click = 0x7f0d006d;

  public static final int ic_lock_normal = 0x7f0d006e;

  public static final int ic_mail = 0x7f0d006f;

  public static final int ic_maintain = 0x7f0d0070;

  public static final int ic_member = 0x7f0d0071;

  public static final int ic_more = 0x7f0d0072;

  public static final int ic_mouth_share = 0x7f0d0073;

  public static final int ic_net_click = 0x7f0d0074;

  public static final int ic_net_normal = 0x7f0d0075;

  public static final int ic_new_year_launch = 0x7f0d0076;

  public static final int ic_new_year_launch_round = 0x7f0d0077;

  public static final int ic_new_year_launcher_foreground = 0x7f0d0078;

  public static final int ic_one_card = 0x7f0d0079;

  public static final int ic_one_card_launch = 0x7f0d007a;

  public static final int ic_one_card_launch_round = 0x7f0d007b;

  public static final int ic_one_card_launcher_background = 0x7f0d007c;

  public static final int ic_one_card_launcher_foreground = 0x7f0d007d;

  public static final int ic_orange = 0x7f0d007e;

  public static final int ic_other_click = 0x7f0d007f;

  public static final int ic_other_normal = 0x7f0d0080;

  public static final int ic_pendant = 0x7f0d0081;

  public static final int ic_people_member = 0x7f0d0082;

  public static final int ic_phone = 0x7f0d0083;

  /**
   * ic_pile0 through ic_pile90 repeat the nine steps of the ic_green_pile entries at 0x84 to 0x8c,
   * so the two sets pair by position. Each ic_pile index is the matching ic_green_pile index plus
   * 0x25, for example 0x5f + 0x25 = 0x84. That offset holds only while no name is added between or
   * inside the two sets.
   */
  public static final int ic_pile0 = 0x7f0d0084;

  public static final int ic_pile10 = 0x7f0d0085;

  public static final int ic_pile100 = 0x7f0d0086;

  public static final int ic_pile20 = 0x7f0d0087;

  public static final int ic_pile30 = 0x7f0d0088;

  public static final int ic_pile50 = 0x7f0d0089;

  public static final int ic_pile70 = 0x7f0d008a;

  public static final int ic_pile80 = 0x7f0d008b;

  public static final int ic_pile90 = 0x7f0d008c;

  public static final int ic_pointer = 0x7f0d008d;

  public static final int ic_position = 0x7f0d008e;

  public static final int ic_purple = 0x7f0d008f;

  public static final int ic_pwd = 0x7f0d0090;

  public static final int ic_rect_alipay = 0x7f0d0091;

  public static final int ic_red_package = 0x7f0d0092;

  public static final int ic_red_package_close = 0x7f0d0093;

  public static final int ic_red_package_pile = 0x7f0d0094;

  public static final int ic_refresh = 0x7f0d0095;

  public static final int ic_repair_icon = 0x7f0d0096;

  public static final int ic_right_news = 0x7f0d0097;

  public static final int ic_scan = 0x7f0d0098;

  public static final int ic_star = 0x7f0d0099;

  public static final int ic_time = 0x7f0d009a;

  public static final int ic_unlock_click = 0x7f0d009b;

  public static final int ic_unlock_normal = 0x7f0d009c;

  public static final int ic_verification_code = 0x7f0d009d;

  public static final int ic_wechat = 0x7f0d009e;

  public static final int ic_white = 0x7f0d009f;

  public static final int ic_year_card = 0x7f0d00a0;

  /**
   * icon (0xa1) sorts before icon_back (0xa2) and the other icon_ names by the prefix rule.
   * ic_year_card (0xa0) comes before all of them because the third character '_' (0x5f) is lower
   * than 'o' (0x6f).
   */
  public static final int icon = 0x7f0d00a1;

  public static final int icon_back = 0x7f0d00a2;

  public static final int icon_back_black = 0x7f0d00a3;

  public static final int icon_bind_card_logo = 0x7f0d00a4;

  public static final int icon_bind_mobile_bike_logo = 0x7f0d00a5;

  public static final int icon_bind_mobile_chip_logo = 0x7f0d00a6;

  public static final int icon_camera = 0x7f0d00a7;

  public static final int icon_cash_pledge_logo = 0x7f0d00a8;

  public static final int icon_dialog_circle_logo = 0x7f0d00a9;

  public static final int icon_empty_logo = 0x7f0d00aa;

  public static final int icon_go0 = 0x7f0d00ab;

  public static final int icon_intimacy_heart_logo = 0x7f0d00ac;

  public static final int icon_inyimacy_account_error = 0x7f0d00ad;

  public static final int icon_membership_free_bike_logo = 0x7f0d00ae;

  public static final int icon_membership_service_friend_logo = 0x7f0d00af;

  public static final int icon_membership_service_gift_logo = 0x7f0d00b0;

  public static final int icon_membership_service_insurance_logo = 0x7f0d00b1;

  public static final int icon_menu_account = 0x7f0d00b2;

  public static final int icon_menu_call_service = 0x7f0d00b3;

  public static final int icon_menu_head_default = 0x7f0d00b4;

  public static final int icon_menu_interest = 0x7f0d00b5;

  public static final int icon_menu_invite = 0x7f0d00b6;

  public static final int icon_menu_my_route = 0x7f0d00b7;

  public static final int icon_menu_my_wallet = 0x7f0d00b8;

  public static final int icon_menu_report = 0x7f0d00b9;

  public static final int icon_menu_setting = 0x7f0d00ba;

  public static final int icon_mouth_card_logo = 0x7f0d00bb;

  public static final int icon_my_wallet_hot_logo = 0x7f0d00bc;

  public static final int icon_pay_ali_logo = 0x7f0d00bd;

  public static final int icon_pay_desc_oval = 0x7f0d00be;

  public static final int icon_pay_wallet_logo = 0x7f0d00bf;

  public static final int icon_pay_wc_logo = 0x7f0d00c0;

  public static final int icon_recharge_give_money_logo = 0x7f0d00c1;

  public static final int icon_recharge_money_logo = 0x7f0d00c2;

  public static final int icon_recommend = 0x7f0d00c3;

  public static final int icon_report_delete = 0x7f0d00c4;

  public static final int icon_report_location_log = 0x7f0d00c5;

  public static final int icon_right_back = 0x7f0d00c6;

  public static final int icon_selected_false = 0x7f0d00c7;

  public static final int icon_selected_true = 0x7f0d00c8;

  public static final int icon_share_qq = 0x7f0d00c9;

  public static final int icon_share_qq_zone = 0x7f0d00ca;

  public static final int icon_share_wc_friends = 0x7f0d00cb;

  public static final int icon_share_wechat = 0x7f0d00cc;

  public static final int icon_ticket_bike_logo = 0x7f0d00cd;

  public static final int icon_ticket_logo = 0x7f0d00ce;

  public static final int icon_unbind_ic_card_bike_logo = 0x7f0d00cf;

  public static final int icon_user_info_realname_logo = 0x7f0d00d0;

  public static final int icon_user_info_sex_man = 0x7f0d00d1;

  public static final int icon_user_info_sex_woman = 0x7f0d00d2;

  public static final int icon_user_info_tips = 0x7f0d00d3;

  public static final int icon_user_info_wc_logo = 0x7f0d00d4;

  public static final int icon_web_share = 0x7f0d00d5;

  public static final int idea = 0x7f0d00d6;

  public static final int keyboard_backspace = 0x7f0d00d7;

  public static final int light_close = 0x7f0d00d8;

  public static final int light_login = 0x7f0d00d9;

  public static final int light_open = 0x7f0d00da;

  /**
   * loading_1 to loading_6 sit at consecutive indices 0xdb to 0xe0. Frame n therefore maps to
   * 0x7f0d00da + n, for example n = 3 gives 0x7f0d00dd. That arithmetic holds only while no entry
   * is inserted among them.
   */
  public static final int loading_1 = 0x7f0d00db;

  public static final int loading_2 = 0x7f0d00dc;

  public static final int loading_3 = 0x7f0d00dd;

  public static final int loading_4 = 0x7f0d00de;

  public static final int loading_5 = 0x7f0d00df;

  public static final int loading_6 = 0x7f0d00e0;

  public static final int logo = 0x7f0d00e1;

  public static final int logo1 = 0x7f0d00e2;

  public static final int main_qq = 0x7f0d00e3;

  public static final int member_top_bg = 0x7f0d00e4;

  public static final int member_top_glory_bg = 0x7f0d00e5;

  public static final int month_discount_tips = 0x7f0d00e6;

  public static final int month_shar_tip = 0x7f0d00e7;

  public static final int monthly_card_ad = 0x7f0d00e8;

  public static final int msc_use_guide = 0x7f0d00e9;

  public static final int n2 = 0x7f0d00ea;

  public static final int nopile = 0x7f0d00eb;

  public static final int number = 0x7f0d00ec;

  public static final int ordinary_member = 0x7f0d00ed;

  public static final int page_quit = 0x7f0d00ee;

  public static final int page_unaccalimed = 0x7f0d00ef;

  public static final int pic = 0x7f0d00f0;

  public static final int pic_10 = 0x7f0d00f1;

  public static final int pic_100 = 0x7f0d00f2;

  public static final int pic_loading = 0x7f0d00f3;

  public static final int pic_remind = 0x7f0d00f4;

  public static final int pic_update = 0x7f0d00f5;

  public static final int pile = 0x7f0d00f6;

  public static final int pile_null = 0x7f0d00f7;

  public static final int pile_orange = 0x7f0d00f8;

  public static final int pile_purple = 0x7f0d00f9;

  public static final int platinum_member = 0x7f0d00fa;

  public static final int pop_news = 0x7f0d00fb;

  public static final int pull = 0x7f0d00fc;

  public static final int purple_line = 0x7f0d00fd;

  public static final int question = 0x7f0d00fe;

  public static final int record = 0x7f0d00ff;

  /**
   * The entry index crosses a byte boundary here: record is 0x7f0d00ff (index 255) and
   * red_envelop_bg is 0x7f0d0100 (index 256). The index takes the whole low 16 bits, so the carry
   * stays inside that field and leaves the type byte 0x0d unchanged.
   */
  public static final int red_envelop_bg = 0x7f0d0100;

  public static final int red_envelope_close = 0x7f0d0101;

  public static final int red_envelope_open = 0x7f0d0102;

  public static final int red_package_bg = 0x7f0d0103;

  public static final int refresh = 0x7f0d0104;

  public static final int rent_bike_error = 0x7f0d0105;

  public static final int repair = 0x7f0d0106;

  public static final int repair_icon = 0x7f0d0107;

  public static final int right = 0x7f0d0108;

  public static final int search = 0x7f0d0109;

  public static final int search_station = 0x7f0d010a;

  public static final int select_icon = 0x7f0d010b;

  public static final int shallow_login = 0x7f0d010c;

  public static final int share = 0x7f0d010d;

  public static final int share_card = 0x7f0d010e;

  public static final int share_logo = 0x7f0d010f;

  public static final int sign_button = 0x7f0d0110;

  public static final int sign_right = 0x7f0d0111;

  public static final int silver_member = 0x7f0d0112;

  public static final int site1 = 0x7f0d0113;

  public static final int splash_footer = 0x7f0d0114;

  public static final int splash_title = 0x7f0d0115;

  public static final int start = 0x7f0d0116;

  public static final int stop = 0x7f0d0117;

  public static final int strip_click = 0x7f0d0118;

  public static final int strip_unclick = 0x7f0d0119;

  public static final int transaction = 0x7f0d011a;

  public static final int use = 0x7f0d011b;

  public static final int write = 0x7f0d011c;

  public static final int x = 0x7f0d011d;

  /**
   * This is the last entry. Its index 0x11e is 286, and since the indices start at 0 with no gaps,
   * the class holds 287 identifiers, all from 0x7f0d0000 to 0x7f0d011e.
   */
  public static final int zh = 0x7f0d011e;

  /**
   * Private and empty so that no instance can be created from outside; the class only groups
   * constants and never needs an object.
   */
  private R$mipmap() {}
}
