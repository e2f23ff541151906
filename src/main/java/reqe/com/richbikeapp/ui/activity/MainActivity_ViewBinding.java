/*
 * Wires MainActivity's view fields and click handlers to the views under a given root. The
 * constructor first lets the base binding bind its part. It then looks up each view by id, checks
 * and casts it to the field's type, and assigns it to the activity. Views that must react to taps
 * get a debounced listener that forwards to the activity's mainClickListener or menuClickListener,
 * and the binding keeps its own reference to each of those views. The target field and the kept
 * references are the state that unbind uses later to null the activity's fields, detach every
 * listener and then hand over to the base unbind, which must happen at most once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivity_ViewBinding;
import reqe.com.richbikeapp.views.AutoScrollRecyclerView;
import reqe.com.richbikeapp.views.RoundImageView;
import reqe.com.richbikeapp.views.SlideButton;
import reqe.com.richbikeapp.views.SlideCenterButton;

/**
 * Extends the base binding so that the fields declared in the activity's base class are bound by
 * the super constructor and released by super.unbind, while this class covers only MainActivity's
 * own fields and handlers.
 */
public class MainActivity_ViewBinding extends MainBaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind reads it to tell a live binding from a
     * cleared one, so it must not be nulled anywhere else.
     */
    private MainActivity target;

    /**
     * Fields ending in View hold the view that received a click listener, so unbind can detach the
     * listener even after it has nulled the matching activity field.
     */
    private View btnMainSignPrizeView;

    /**
     * Kept only for detaching its menu listener in unbind; the activity's own llMineWallet field
     * points at the same view while bound.
     */
    private View llMineWalletView;

    private View llMineRouteView;

    private View llIntimacyAccountView;

    private View llCallServiceView;

    private View llSettingView;

    /**
     * Holds the open-or-close row so unbind can remove the listener that forwards to
     * mainClickListener.
     */
    private View llOpenOrCloseView;

    private View llQrFindFinishStationView;

    private View btnMainMoreServiceView;

    private View tvMainGoLoginOrPayView;

    private View btnPileMainMoreServiceView;

    private View btnC1MainMoreServiceView;

    private View btnN2MainMoreServiceView;

    /**
     * Keeps the user-info block, which forwards taps to menuClickListener, for listener removal in
     * unbind.
     */
    private View clUserInfoView;

    private View txtRecommendView;

    private View txtMuturalView;

    private View txtReportView;

    private View tvEggView;

    private View llTwoMinuteShowView;

    private View tvPileManualFoundView;

    private View tvC1ManualFoundView;

    private View tvN2ManualFoundView;

    private View tvEManualFoundView;

    private View llOneCardView;

    private View llMyWalletView;

    /**
     * From here on, the fields whose names start with mainClick, menuClick or mainAndMenuClick
     * hold views that have a click listener but no matching activity field, so these references
     * are the only handle unbind has on them.
     */
    private View mainClickView2131231028;

    private View mainClickView2131231523;

    private View mainClickView2131231499;

    private View mainClickView2131231516;

    private View mainClickView2131231115;

    private View mainClickView2131231076;

    private View mainClickView2131231108;

    private View mainClickView2131231522;

    private View mainClickView2131231498;

    private View mainClickView2131231515;

    private View mainClickView2131231560;

    private View mainClickView2131231428;

    private View mainClickView2131231544;

    private View mainClickView2131230814;

    private View mainClickView2131231508;

    private View mainClickView2131231506;

    /**
     * The one kept view whose listener calls both handlers; see where it is bound in the
     * constructor.
     */
    private View mainAndMenuClickView2131230815;

    private View mainClickView2131231514;

    private View mainClickView2131231095;

    /**
     * Bound with only menuClickListener, unlike the mainClick fields before it.
     */
    private View menuClickView2131231106;

    /**
     * Must run on the UI thread, after the activity's layout exists under source; any lookup that
     * fails throws before the constructor returns, leaving the activity partly bound.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Runs first so the base binding has set up its own fields before this class touches the
        // activity; target is then also stored by the base.
        super(target, source);

        // Stored before any lookup so that the listener closures and unbind share one reference to
        // the activity.
        this.target = target;

        // Searches the source tree for the id and throws IllegalStateException if no view is found
        // or its type does not match; the quoted description names the field in that exception
        // message.
        target.leftMenu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'leftMenu'", RelativeLayout.class);
        target.headImageView = Utils.findRequiredViewAsType(source, R.id.iv_menu_logo, "field 'headImageView'", RoundImageView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom_dialog, "field 'llBottomDialog'", LinearLayout.class);
        target.llMainBottomDialogCountDown = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom_dialog_count_down, "field 'llMainBottomDialogCountDown'", LinearLayout.class);
        target.cvMainBottomRentTime = Utils.findRequiredViewAsType(source, R.id.cv_main_bottom_rent_time, "field 'cvMainBottomRentTime'", FrameLayout.class);
        target.cvMainBottomRentTimeC1 = Utils.findRequiredViewAsType(source, R.id.cv_main_bottom_rent_time_c1, "field 'cvMainBottomRentTimeC1'", FrameLayout.class);
        target.llCardTimeTip = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom_dialog_tips, "field 'llCardTimeTip'", LinearLayout.class);
        target.sbMainElectricSlideButton = Utils.findRequiredViewAsType(source, R.id.sb_main_electric_slide_button, "field 'sbMainElectricSlideButton'", SlideButton.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        // Reused for each view that needs both a field assignment and a listener, so it must be
        // reassigned before each listener block.
        View view;
        // The description names both the field and the handler method so that a missing view
        // reports which binding failed; lookup and cast are split here because the raw view is
        // also needed for the listener.
        view = Utils.findRequiredView(source, R.id.btn_main_sign_prize, "field 'btnMainSignPrize' and method 'mainClickListener'");
        // Casts the same view found just above; a layout element of another type makes this throw
        // with the field description.
        target.btnMainSignPrize = Utils.castView(view, R.id.btn_main_sign_prize, "field 'btnMainSignPrize'", ImageView.class);
        // Saved before the listener is attached so unbind can later call setOnClickListener(null)
        // on exactly this view.
        btnMainSignPrizeView = view;
        // The debouncing listener from ButterKnife drops further taps until the main thread
        // re-enables it, so a quick double tap reaches mainClickListener once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, so mainClickListener has to tell the sources
                // apart, for example by the view's id.
                target.mainClickListener(v);
            }
        });
        // Side-menu rows are routed to menuClickListener instead of mainClickListener; the handler
        // a view uses is fixed here, not in the activity.
        view = Utils.findRequiredView(source, R.id.ll_mine_wallet, "field 'llMineWallet' and method 'menuClickListener'");
        target.llMineWallet = Utils.castView(view, R.id.ll_mine_wallet, "field 'llMineWallet'", LinearLayout.class);
        llMineWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same view argument convention as the main handler: the menu handler receives the
                // row that was tapped.
                target.menuClickListener(v);
            }
        });
        // These button rows are bound without a listener here, so any tap handling for them has to
        // be set up by the activity itself.
        target.llMainC1Button = Utils.findRequiredViewAsType(source, R.id.ll_main_c1_button, "field 'llMainC1Button'", LinearLayout.class);
        target.llMainN2Button = Utils.findRequiredViewAsType(source, R.id.ll_main_n2_button, "field 'llMainN2Button'", LinearLayout.class);
        target.llInvitePrize = Utils.findRequiredViewAsType(source, R.id.ll_invite_prize, "field 'llInvitePrize'", LinearLayout.class);
        target.llMainPileButton = Utils.findRequiredViewAsType(source, R.id.ll_main_pile_button, "field 'llMainPileButton'", LinearLayout.class);
        target.llMainEButton = Utils.findRequiredViewAsType(source, R.id.ll_main_e_button, "field 'llMainEButton'", LinearLayout.class);
        // Another menu row: the view is assigned to the activity field, kept for unbind and routed
        // to menuClickListener.
        view = Utils.findRequiredView(source, R.id.ll_mine_route, "field 'llMineRoute' and method 'menuClickListener'");
        target.llMineRoute = Utils.castView(view, R.id.ll_mine_route, "field 'llMineRoute'", LinearLayout.class);
        llMineRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Same pattern as the wallet row: lookup, cast, keep and attach the menu listener.
        view = Utils.findRequiredView(source, R.id.ll_intimacy_account, "field 'llIntimacyAccount' and method 'menuClickListener'");
        target.llIntimacyAccount = Utils.castView(view, R.id.ll_intimacy_account, "field 'llIntimacyAccount'", LinearLayout.class);
        llIntimacyAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Tap on this row goes to menuClickListener with this row as the argument.
        view = Utils.findRequiredView(source, R.id.ll_call_service, "field 'llCallService' and method 'menuClickListener'");
        target.llCallService = Utils.castView(view, R.id.ll_call_service, "field 'llCallService'", LinearLayout.class);
        llCallServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Last of the consecutive menu rows bound with the menu handler before the plain field
        // block.
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'menuClickListener'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        llSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Plain field lookups with no listener; a failed lookup or wrong type still throws,
        // because each of them is required.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
        target.mSlideButton = Utils.findRequiredViewAsType(source, R.id.sb_main_slide_button, "field 'mSlideButton'", SlideButton.class);
        target.mSlideButtonN2 = Utils.findRequiredViewAsType(source, R.id.sb_main_n2_slide_button, "field 'mSlideButtonN2'", SlideButton.class);
        // This slide control is checked against SlideCenterButton, unlike the neighbouring fields
        // that use SlideButton, so the layout element for this id must be of that class.
        target.mSlideButtonC1 = Utils.findRequiredViewAsType(source, R.id.sb_main_c1_slide_button, "field 'mSlideButtonC1'", SlideCenterButton.class);
        target.sbC1Temporary = Utils.findRequiredViewAsType(source, R.id.sb_c1_temporary, "field 'sbC1Temporary'", SlideButton.class);
        target.sbN2Temporary = Utils.findRequiredViewAsType(source, R.id.sb_n2_temporary, "field 'sbN2Temporary'", SlideButton.class);
        target.cvMainBottomDialog = Utils.findRequiredViewAsType(source, R.id.cv_main_bottom_dialog, "field 'cvMainBottomDialog'", FrameLayout.class);
        target.cvMainBottomN2RentTime = Utils.findRequiredViewAsType(source, R.id.cv_main_bottom_n2_rent_time, "field 'cvMainBottomN2RentTime'", FrameLayout.class);
        target.cvMainBottomElectricBikeTime = Utils.findRequiredViewAsType(source, R.id.cv_main_bottom_electric_bike_time, "field 'cvMainBottomElectricBikeTime'", FrameLayout.class);
        // The id and the field name differ here; the description string uses the field name, so
        // error messages name sbC1YuTong.
        target.sbC1YuTong = Utils.findRequiredViewAsType(source, R.id.sb_c1_yt, "field 'sbC1YuTong'", SlideButton.class);
        // Although this row sits among bottom-panel fields, it is wired to mainClickListener, not
        // the menu handler.
        view = Utils.findRequiredView(source, R.id.ll_open_or_close, "field 'llOpenOrClose' and method 'mainClickListener'");
        target.llOpenOrClose = Utils.castView(view, R.id.ll_open_or_close, "field 'llOpenOrClose'", LinearLayout.class);
        llOpenOrCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Login tip container and text fields bound without listeners; their content and
        // visibility are left to the activity.
        target.rlMainLoginTips = Utils.findRequiredViewAsType(source, R.id.rl_main_login_tips, "field 'rlMainLoginTips'", RelativeLayout.class);
        target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mTxtNickname'", TextView.class);
        target.tvMainPileRentTime = Utils.findRequiredViewAsType(source, R.id.tv_main_pile_rent_time, "field 'tvMainPileRentTime'", TextView.class);
        target.tvMainC1RentTime = Utils.findRequiredViewAsType(source, R.id.tv_main_c1_rent_time, "field 'tvMainC1RentTime'", TextView.class);
        target.tvMainN2RentTime = Utils.findRequiredViewAsType(source, R.id.tv_main_n2_rent_time, "field 'tvMainN2RentTime'", TextView.class);
        target.llC1BottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom_c1_dialog, "field 'llC1BottomDialog'", LinearLayout.class);
        target.tvMainElectricRentTime = Utils.findRequiredViewAsType(source, R.id.tv_main_electric_bike_rent_time, "field 'tvMainElectricRentTime'", TextView.class);
        // Typed as CountdownView from the countdown library; a layout element of another type
        // makes the cast throw.
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownViewTest, "field 'countdownView'", CountdownView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
        // Wired to mainClickListener; the view is also kept so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.ll_qr_find_finish_station, "field 'llQrFindFinishStation' and method 'mainClickListener'");
        target.llQrFindFinishStation = Utils.castView(view, R.id.ll_qr_find_finish_station, "field 'llQrFindFinishStation'", LinearLayout.class);
        llQrFindFinishStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // A Button that is both assigned to an activity field and given the debounced main
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_main_more_service, "field 'btnMainMoreService' and method 'mainClickListener'");
        target.btnMainMoreService = Utils.castView(view, R.id.btn_main_more_service, "field 'btnMainMoreService'", Button.class);
        btnMainMoreServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Tip text bound as a plain field, with no listener attached here.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Bound as a TextView, yet it receives taps through the main listener like the buttons
        // around it.
        view = Utils.findRequiredView(source, R.id.tv_main_go_login_or_pay, "field 'tvMainGoLoginOrPay' and method 'mainClickListener'");
        target.tvMainGoLoginOrPay = Utils.castView(view, R.id.tv_main_go_login_or_pay, "field 'tvMainGoLoginOrPay'", TextView.class);
        tvMainGoLoginOrPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Location buttons for each mode are bound as fields only; only the matching more-service
        // buttons get listeners below.
        target.startLocationNow = Utils.findRequiredViewAsType(source, R.id.start_location_now, "field 'startLocationNow'", Button.class);
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", LinearLayout.class);
        target.llChooseBileScan = Utils.findRequiredViewAsType(source, R.id.ll_choose_bile_scan, "field 'llChooseBileScan'", LinearLayout.class);
        target.startPileLocationNow = Utils.findRequiredViewAsType(source, R.id.start_pile_location_now, "field 'startPileLocationNow'", Button.class);
        // More-service button for the pile mode, routed to mainClickListener.
        view = Utils.findRequiredView(source, R.id.btn_pile_main_more_service, "field 'btnPileMainMoreService' and method 'mainClickListener'");
        target.btnPileMainMoreService = Utils.castView(view, R.id.btn_pile_main_more_service, "field 'btnPileMainMoreService'", Button.class);
        btnPileMainMoreServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        target.startC1LocationNow = Utils.findRequiredViewAsType(source, R.id.start_c1_location_now, "field 'startC1LocationNow'", Button.class);
        // The id btn_c1 does not match the field name btnC1MainMoreService; the description string
        // carries the field name, so lookup errors still point at the field.
        view = Utils.findRequiredView(source, R.id.btn_c1, "field 'btnC1MainMoreService' and method 'mainClickListener'");
        target.btnC1MainMoreService = Utils.castView(view, R.id.btn_c1, "field 'btnC1MainMoreService'", Button.class);
        btnC1MainMoreServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        target.startN2LocationNow = Utils.findRequiredViewAsType(source, R.id.start_n2_location_now, "field 'startN2LocationNow'", Button.class);
        // More-service button for the N2 mode, routed to mainClickListener.
        view = Utils.findRequiredView(source, R.id.btn_n2_main_more_service, "field 'btnN2MainMoreService' and method 'mainClickListener'");
        target.btnN2MainMoreService = Utils.castView(view, R.id.btn_n2_main_more_service, "field 'btnN2MainMoreService'", Button.class);
        btnN2MainMoreServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Typed as ConstraintLayout; tapping this block goes to menuClickListener rather than to a
        // separate profile handler.
        view = Utils.findRequiredView(source, R.id.cl_user_info, "field 'clUserInfo' and method 'menuClickListener'");
        target.clUserInfo = Utils.castView(view, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
        clUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Menu labels bound as fields only; no listeners are attached to these labels themselves
        // here.
        target.txtMineWallet = Utils.findRequiredViewAsType(source, R.id.txt_mine_wallet, "field 'txtMineWallet'", TextView.class);
        target.txtMineRoute = Utils.findRequiredViewAsType(source, R.id.txt_mine_route, "field 'txtMineRoute'", TextView.class);
        target.txtIntimacyAccount = Utils.findRequiredViewAsType(source, R.id.txt_intimacy_account, "field 'txtIntimacyAccount'", TextView.class);
        target.txtCallService = Utils.findRequiredViewAsType(source, R.id.txt_call_service, "field 'txtCallService'", TextView.class);
        target.txtSetting = Utils.findRequiredViewAsType(source, R.id.txt_setting, "field 'txtSetting'", TextView.class);
        // From here several text views in the menu are themselves tappable and forward to
        // menuClickListener.
        view = Utils.findRequiredView(source, R.id.txt_recommend, "field 'txtRecommend' and method 'menuClickListener'");
        target.txtRecommend = Utils.castView(view, R.id.txt_recommend, "field 'txtRecommend'", TextView.class);
        txtRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // The name is used exactly as it appears in the id and the field; the description string
        // repeats it.
        view = Utils.findRequiredView(source, R.id.txt_mutural, "field 'txtMutural' and method 'menuClickListener'");
        target.txtMutural = Utils.castView(view, R.id.txt_mutural, "field 'txtMutural'", TextView.class);
        txtMuturalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Another menu text view forwarding taps to menuClickListener.
        view = Utils.findRequiredView(source, R.id.txt_report, "field 'txtReport' and method 'menuClickListener'");
        target.txtReport = Utils.castView(view, R.id.txt_report, "field 'txtReport'", TextView.class);
        txtReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Forwarded to menuClickListener like the other menu items.
        view = Utils.findRequiredView(source, R.id.tv_egg, "field 'tvEgg' and method 'menuClickListener'");
        target.tvEgg = Utils.castView(view, R.id.tv_egg, "field 'tvEgg'", TextView.class);
        tvEggView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Logo and battery-level text are bound as plain fields.
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
        target.tvMainElectricElectricity = Utils.findRequiredViewAsType(source, R.id.tv_main_electric_bike_electricity, "field 'tvMainElectricElectricity'", TextView.class);
        // A layout row that forwards taps to menuClickListener, not mainClickListener, despite
        // sitting among main-panel fields.
        view = Utils.findRequiredView(source, R.id.ll_two_minute_show, "field 'llTwoMinuteShow' and method 'menuClickListener'");
        target.llTwoMinuteShow = Utils.castView(view, R.id.ll_two_minute_show, "field 'llTwoMinuteShow'", LinearLayout.class);
        llTwoMinuteShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Error rows for each mode, bound without listeners so the activity only shows or hides
        // them.
        target.llN2TimeError = Utils.findRequiredViewAsType(source, R.id.ll_n2_time_error, "field 'llN2TimeError'", LinearLayout.class);
        target.llC1TimeError = Utils.findRequiredViewAsType(source, R.id.ll_c1_time_error, "field 'llC1TimeError'", LinearLayout.class);
        target.llPileTimeError = Utils.findRequiredViewAsType(source, R.id.ll_pile_time_error, "field 'llPileTimeError'", LinearLayout.class);
        target.llETimeError = Utils.findRequiredViewAsType(source, R.id.ll_e_time_error, "field 'llETimeError'", LinearLayout.class);
        // The four manual-found text views, one per mode, all forward to mainClickListener, which
        // tells them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_pile_manual_found, "field 'tvPileManualFound' and method 'mainClickListener'");
        target.tvPileManualFound = Utils.castView(view, R.id.tv_pile_manual_found, "field 'tvPileManualFound'", TextView.class);
        tvPileManualFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Same wiring as the pile variant, for the C1 panel.
        view = Utils.findRequiredView(source, R.id.tv_c1_manual_found, "field 'tvC1ManualFound' and method 'mainClickListener'");
        target.tvC1ManualFound = Utils.castView(view, R.id.tv_c1_manual_found, "field 'tvC1ManualFound'", TextView.class);
        tvC1ManualFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Same wiring as the pile variant, for the N2 panel.
        view = Utils.findRequiredView(source, R.id.tv_n2_manual_found, "field 'tvN2ManualFound' and method 'mainClickListener'");
        target.tvN2ManualFound = Utils.castView(view, R.id.tv_n2_manual_found, "field 'tvN2ManualFound'", TextView.class);
        tvN2ManualFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Same wiring as the pile variant, for the electric panel.
        view = Utils.findRequiredView(source, R.id.tv_e_manual_found, "field 'tvEManualFound' and method 'mainClickListener'");
        target.tvEManualFound = Utils.castView(view, R.id.tv_e_manual_found, "field 'tvEManualFound'", TextView.class);
        tvEManualFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Bound as a plain field with no listener, while its sibling llTwoMinuteShow above does
        // receive menu taps.
        target.llTwoMinuteAfterShow = Utils.findRequiredViewAsType(source, R.id.ll_two_minute_after_show, "field 'llTwoMinuteAfterShow'", LinearLayout.class);
        // Card row wired to menuClickListener and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.ll_one_card, "field 'llOneCard' and method 'menuClickListener'");
        target.llOneCard = Utils.castView(view, R.id.ll_one_card, "field 'llOneCard'", LinearLayout.class);
        llOneCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // Wallet row in this block, also wired to menuClickListener; it is bound separately from
        // llMineWallet and has its own id.
        view = Utils.findRequiredView(source, R.id.ll_my_wallet, "field 'llMyWallet' and method 'menuClickListener'");
        target.llMyWallet = Utils.castView(view, R.id.ll_my_wallet, "field 'llMyWallet'", LinearLayout.class);
        llMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
        // The recycler and banner fields are required; the custom AutoScrollRecyclerView type must
        // match the layout element.
        target.ivMainElectricIcon = Utils.findRequiredViewAsType(source, R.id.iv_main_electric_bike_icon, "field 'ivMainElectricIcon'", ImageView.class);
        target.autoScrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_auto_scroll_view, "field 'autoScrollRecyclerView'", AutoScrollRecyclerView.class);
        target.cardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'cardBanner'", Banner.class);
        // Only the handler is named in the description because no activity field receives this
        // view; it is found, kept in a binding field and given the main listener.
        view = Utils.findRequiredView(source, R.id.ivMainNews, "method 'mainClickListener'");
        mainClickView2131231028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Problem-report entries for each mode are handler-only bindings; the activity reaches
        // them only through the view argument of mainClickListener.
        view = Utils.findRequiredView(source, R.id.tvMainPileProblemReport, "method 'mainClickListener'");
        mainClickView2131231523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMainC1ProblemReport, "method 'mainClickListener'");
        mainClickView2131231499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMainN2ProblemReport, "method 'mainClickListener'");
        mainClickView2131231516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Find-finish-station rows for the pile, C1 and N2 panels, bound for clicks only,
        // alongside the llQrFindFinishStation field bound earlier.
        view = Utils.findRequiredView(source, R.id.llPileFindFinishStation, "method 'mainClickListener'");
        mainClickView2131231115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llC1FindFinishStation, "method 'mainClickListener'");
        mainClickView2131231076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llN2FindFinishStation, "method 'mainClickListener'");
        mainClickView2131231108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Back-guide entries for each mode, handler-only bindings forwarding to mainClickListener.
        view = Utils.findRequiredView(source, R.id.tvMainPileBackGuide, "method 'mainClickListener'");
        mainClickView2131231522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMainC1BackGuide, "method 'mainClickListener'");
        mainClickView2131231498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMainN2BackGuide, "method 'mainClickListener'");
        mainClickView2131231515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Safety-agreement texts for three modes, each forwarding taps to mainClickListener
        // without an activity field.
        view = Utils.findRequiredView(source, R.id.tvPileSafetyAgreement, "method 'mainClickListener'");
        mainClickView2131231560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvC1SafetyAgreement, "method 'mainClickListener'");
        mainClickView2131231428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvN2SafetyAgreement, "method 'mainClickListener'");
        mainClickView2131231544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Electric-mode more-service button bound for clicks only, unlike the other modes'
        // more-service buttons, which also get activity fields.
        view = Utils.findRequiredView(source, R.id.btnElectricMainMoreService, "method 'mainClickListener'");
        mainClickView2131230814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Electric-mode problem report and back guide, also handler-only bindings.
        view = Utils.findRequiredView(source, R.id.tvMainElectricProblemReport, "method 'mainClickListener'");
        mainClickView2131231508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMainElectricBackGuide, "method 'mainClickListener'");
        mainClickView2131231506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // This view is wired to both handlers, so one debounced tap first runs mainClickListener
        // and then menuClickListener with the same view; if the first throws, the second is not
        // reached.
        view = Utils.findRequiredView(source, R.id.btnMainHB, "method 'mainClickListener' and method 'menuClickListener'");
        mainAndMenuClickView2131230815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
                target.menuClickListener(v);
            }
        });
        // Member entry and idea row forward taps to mainClickListener and have no activity field.
        view = Utils.findRequiredView(source, R.id.tvMainMember, "method 'mainClickListener'");
        mainClickView2131231514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMainBottomIdea, "method 'mainClickListener'");
        mainClickView2131231095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mainClickListener(v);
            }
        });
        // Last binding: this card row goes to menuClickListener only, and its reference is kept
        // like the others for unbind.
        view = Utils.findRequiredView(source, R.id.llMyCard, "method 'menuClickListener'");
        menuClickView2131231106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClickListener(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up: activity fields first, then listeners, then the
     * base binding; it may run only once per binding.
     */
    @Override
    public void unbind() {
        // A local copy is used so that the binding's own field can be cleared before the activity
        // fields are reset.
        MainActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the binding no longer refers to the activity, even while the rest
        // of this method runs.
        this.target = null;

        // Nulls each activity field assigned in the constructor, in the same order, so the
        // activity no longer refers to views of the released layout.
        target.leftMenu = null;
        target.headImageView = null;
        target.mDrawerLayout = null;
        target.llBottomDialog = null;
        target.llMainBottomDialogCountDown = null;
        target.cvMainBottomRentTime = null;
        target.cvMainBottomRentTimeC1 = null;
        target.llCardTimeTip = null;
        target.sbMainElectricSlideButton = null;
        target.animationView = null;
        target.btnMainSignPrize = null;
        target.llMineWallet = null;
        target.llMainC1Button = null;
        target.llMainN2Button = null;
        target.llInvitePrize = null;
        target.llMainPileButton = null;
        target.llMainEButton = null;
        target.llMineRoute = null;
        target.llIntimacyAccount = null;
        target.llCallService = null;
        target.llSetting = null;
        target.toolbar = null;
        target.mSlideButton = null;
        target.mSlideButtonN2 = null;
        target.mSlideButtonC1 = null;
        target.sbC1Temporary = null;
        target.sbN2Temporary = null;
        target.cvMainBottomDialog = null;
        target.cvMainBottomN2RentTime = null;
        target.cvMainBottomElectricBikeTime = null;
        target.sbC1YuTong = null;
        target.llOpenOrClose = null;
        target.rlMainLoginTips = null;
        target.mTxtNickname = null;
        target.tvMainPileRentTime = null;
        target.tvMainC1RentTime = null;
        target.tvMainN2RentTime = null;
        target.llC1BottomDialog = null;
        target.tvMainElectricRentTime = null;
        target.countdownView = null;
        target.mTxtPhone = null;
        target.llQrFindFinishStation = null;
        target.btnMainMoreService = null;
        target.tvTips = null;
        target.tvMainGoLoginOrPay = null;
        target.startLocationNow = null;
        target.scan = null;
        target.llChooseBileScan = null;
        target.startPileLocationNow = null;
        target.btnPileMainMoreService = null;
        target.startC1LocationNow = null;
        target.btnC1MainMoreService = null;
        target.startN2LocationNow = null;
        target.btnN2MainMoreService = null;
        target.clUserInfo = null;
        target.txtMineWallet = null;
        target.txtMineRoute = null;
        target.txtIntimacyAccount = null;
        target.txtCallService = null;
        target.txtSetting = null;
        target.txtRecommend = null;
        target.txtMutural = null;
        target.txtReport = null;
        target.tvEgg = null;
        target.logoImg = null;
        target.tvMainElectricElectricity = null;
        target.llTwoMinuteShow = null;
        target.llN2TimeError = null;
        target.llC1TimeError = null;
        target.llPileTimeError = null;
        target.llETimeError = null;
        target.tvPileManualFound = null;
        target.tvC1ManualFound = null;
        target.tvN2ManualFound = null;
        target.tvEManualFound = null;
        target.llTwoMinuteAfterShow = null;
        target.llOneCard = null;
        target.llMyWallet = null;
        target.ivMainElectricIcon = null;
        target.autoScrollRecyclerView = null;
        target.cardBanner = null;

        // Each kept view loses its listener before its reference is dropped; without this, a
        // stored view could still forward taps to the activity through the listener's captured
        // reference.
        btnMainSignPrizeView.setOnClickListener(null);
        btnMainSignPrizeView = null;
        llMineWalletView.setOnClickListener(null);
        llMineWalletView = null;
        llMineRouteView.setOnClickListener(null);
        llMineRouteView = null;
        llIntimacyAccountView.setOnClickListener(null);
        llIntimacyAccountView = null;
        llCallServiceView.setOnClickListener(null);
        llCallServiceView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        llOpenOrCloseView.setOnClickListener(null);
        llOpenOrCloseView = null;
        llQrFindFinishStationView.setOnClickListener(null);
        llQrFindFinishStationView = null;
        btnMainMoreServiceView.setOnClickListener(null);
        btnMainMoreServiceView = null;
        tvMainGoLoginOrPayView.setOnClickListener(null);
        tvMainGoLoginOrPayView = null;
        btnPileMainMoreServiceView.setOnClickListener(null);
        btnPileMainMoreServiceView = null;
        btnC1MainMoreServiceView.setOnClickListener(null);
        btnC1MainMoreServiceView = null;
        btnN2MainMoreServiceView.setOnClickListener(null);
        btnN2MainMoreServiceView = null;
        clUserInfoView.setOnClickListener(null);
        clUserInfoView = null;
        txtRecommendView.setOnClickListener(null);
        txtRecommendView = null;
        txtMuturalView.setOnClickListener(null);
        txtMuturalView = null;
        txtReportView.setOnClickListener(null);
        txtReportView = null;
        tvEggView.setOnClickListener(null);
        tvEggView = null;
        llTwoMinuteShowView.setOnClickListener(null);
        llTwoMinuteShowView = null;
        tvPileManualFoundView.setOnClickListener(null);
        tvPileManualFoundView = null;
        tvC1ManualFoundView.setOnClickListener(null);
        tvC1ManualFoundView = null;
        tvN2ManualFoundView.setOnClickListener(null);
        tvN2ManualFoundView = null;
        tvEManualFoundView.setOnClickListener(null);
        tvEManualFoundView = null;
        llOneCardView.setOnClickListener(null);
        llOneCardView = null;
        llMyWalletView.setOnClickListener(null);
        llMyWalletView = null;
        // Handler-only views are released the same way; these binding fields are their only
        // references here.
        mainClickView2131231028.setOnClickListener(null);
        mainClickView2131231028 = null;
        mainClickView2131231523.setOnClickListener(null);
        mainClickView2131231523 = null;
        mainClickView2131231499.setOnClickListener(null);
        mainClickView2131231499 = null;
        mainClickView2131231516.setOnClickListener(null);
        mainClickView2131231516 = null;
        mainClickView2131231115.setOnClickListener(null);
        mainClickView2131231115 = null;
        mainClickView2131231076.setOnClickListener(null);
        mainClickView2131231076 = null;
        mainClickView2131231108.setOnClickListener(null);
        mainClickView2131231108 = null;
        mainClickView2131231522.setOnClickListener(null);
        mainClickView2131231522 = null;
        mainClickView2131231498.setOnClickListener(null);
        mainClickView2131231498 = null;
        mainClickView2131231515.setOnClickListener(null);
        mainClickView2131231515 = null;
        mainClickView2131231560.setOnClickListener(null);
        mainClickView2131231560 = null;
        mainClickView2131231428.setOnClickListener(null);
        mainClickView2131231428 = null;
        mainClickView2131231544.setOnClickListener(null);
        mainClickView2131231544 = null;
        mainClickView2131230814.setOnClickListener(null);
        mainClickView2131230814 = null;
        mainClickView2131231508.setOnClickListener(null);
        mainClickView2131231508 = null;
        mainClickView2131231506.setOnClickListener(null);
        mainClickView2131231506 = null;
        // Removing this single listener stops both handler calls that the shared listener made.
        mainAndMenuClickView2131230815.setOnClickListener(null);
        mainAndMenuClickView2131230815 = null;
        mainClickView2131231514.setOnClickListener(null);
        mainClickView2131231514 = null;
        mainClickView2131231095.setOnClickListener(null);
        mainClickView2131231095 = null;
        // Last kept view to be detached, matching the final binding made in the constructor.
        menuClickView2131231106.setOnClickListener(null);
        menuClickView2131231106 = null;

        // The base binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
