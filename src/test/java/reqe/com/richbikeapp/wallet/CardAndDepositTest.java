/*
 * Walks the card-binding, year-card, deposit and refund screens and checks the business state the
 * server holds after each payment or cancel. The helpers are used together: submitCard leaves the
 * payment intent queued, payFromWallet pays it, and biz reads back status and money as one string.
 * Where the app's payment channel answers, the tests mark orders paid on EnvApp's backend
 * themselves, then confirm the screen's dialog. Wallet balances are in hundredths of a yuan, so
 * "1000" is 10.00. In the tests' assertions, status 1003 follows a payment and 1001 comes before
 * it or after a cancel.
 */
package reqe.com.richbikeapp.wallet;

import static reqe.com.richbikeapp.EnvApp.SERVICE;
import static reqe.com.richbikeapp.EnvApp.app;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.balance;
import static reqe.com.richbikeapp.EnvApp.confirmLatestDialog;
import static reqe.com.richbikeapp.EnvApp.openByTap;
import static reqe.com.richbikeapp.EnvApp.payFromWallet;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.BindCardActivity;
import reqe.com.richbikeapp.ui.activity.BindMobileCardActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.MyWalletActivity;
import reqe.com.richbikeapp.ui.activity.PayBusinessActivity;
import reqe.com.richbikeapp.ui.activity.RefundMsgActivity;
import reqe.com.richbikeapp.ui.activity.SelectCityActivity;

/** Binding a rental IC card or a mobile card, paying their fee, cancelling them; the year card or the deposit, open once paid; the refund request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class CardAndDepositTest {


    /**
     * Joins status and money with a space; an empty money still leaves the space, e.g. "1001 ".
     */
    private static String biz(String token) {
        com.meldaza.webapi.bikeca.v1.RetBizinfo info = app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst();
        return info.getBizStatus() + " " + info.getBizMoney();
    }

    /** the card form filled and submitted, its terms confirmed, until the screen starts the payment */
    private static void submitCard(BindCardActivity bind, String name, String card) throws InterruptedException {
        ((TextView) bind.findViewById(R.id.et_id_card_name)).setText(name);
        ((TextView) bind.findViewById(R.id.et_ic_card_num)).setText(card);
        ((TextView) bind.findViewById(R.id.et_id_card_num)).setText("11010519491231002X");
        // The submit opens a terms dialog, and confirming it is what starts the payment.
        bind.findViewById(R.id.txt_submit).performClick();
        confirmLatestDialog();
        // peek leaves the intent queued, so the caller can take it with getNextStartedActivity.
        await(() -> shadowOf(bind).peekNextStartedActivity() != null);
    }

    /** the city of this code picked from the list that the card form opens, and handed back to the form */
    private static void pickCity(BindCardActivity bind, String code) throws InterruptedException {
        // Opens the picker by tapping the city row of the form.
        SelectCityActivity city = openByTap(bind, bind.findViewById(R.id.ll_select_city), SelectCityActivity.class);
        ListView list = city.findViewById(R.id.lv_City_List);
        // Waits for more than one city, so the search below has data to walk.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        int position = 0;
        // A linear search with no bound, so the code must be in the list.
        while (!code.equals(((com.meldaza.webapi.mt.v1.retCityListInfo.CityList) list.getAdapter().getItem(position)).getCitycode())) {
            position++;
        }
        shadowOf(list).performItemClick(position);
        await(city::isFinishing);
        assertEquals(code, shadowOf(city).getResultIntent().getStringExtra("cityCode"));
        // Delivers the picker's result intent back to the form, as the system would after the
        // picker finishes.
        shadowOf(bind).receiveResult(city.getIntent(), 123, shadowOf(city).getResultIntent());
    }

    @Test
    public void icCardFromTheDrawerNeedsACityIsPaidFromTheWalletAndCancelled() throws Exception {
        // Signs in with a wallet balance of "1000", 10.00 yuan.
        String token = EnvApp.signIn("13800000801", null, "1000");
        // The main screen reads the last known GPS fix only with location permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Waits until the SdkConfig channel contains "bind" before the wallet path is opened.
        await(() -> reqe.com.richbikeapp.common.config.SdkConfig.getChannel().contains("bind"));

        MyWalletActivity wallet = openByTap(main, main.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        PayBusinessActivity open = openByTap(wallet, wallet.findViewById(R.id.tv_payDeposit), PayBusinessActivity.class);
        // The deposit screen's options show once its data has loaded, so the wallet path is only
        // tapped after that.
        await(() -> open.findViewById(R.id.tv_free_with_mobile).getVisibility() == View.VISIBLE);
        BindCardActivity bind = openByTap(open, open.findViewById(R.id.tv_free_with_IC), BindCardActivity.class);
        // The fee text sits in the second child of the description group.
        TextView desc = (TextView) ((android.view.ViewGroup) bind.findViewById(R.id.txt_desc)).getChildAt(1);
        await(() -> desc.getText().toString().contains("绑卡费1.00元"));

        bind.findViewById(R.id.txt_submit).performClick();
        // Submitting before any city is chosen only shows a toast.
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        // each city has its own code and fee: the second city's (195) is 2.00; the card is bound in the first
        pickCity(bind, "195");
        await(() -> desc.getText().toString().contains("绑卡费2.00元"));
        // Picking back the first city restores its 1.00 fee, which the card is bound at.
        pickCity(bind, "194");
        await(() -> desc.getText().toString().contains("绑卡费1.00元"));

        submitCard(bind, "张三", "IC0042");
        // Pays the queued payment intent from the wallet; 1000 minus 100 leaves "900".
        payFromWallet(shadowOf(bind).getNextStartedActivity(), "1.00");
        assertEquals("900", balance(token));
        // After payment the business status is 1003 with money "BindCard".
        assertEquals("1003 BindCard", biz(token));

        screen.pause().resume();   // the one main screen, back in front, reads the new state
        // The cached user only changes after the resumed screen reloads it.
        await(() -> "BindCard".equals(CacheManager.get(main).get("user", User.class).getBizMoney()));
        // the wallet's deposit row reads as the card's and opens it, to be cancelled
        MyWalletActivity held = openByTap(main, main.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        TextView row = held.findViewById(R.id.tv_payDeposit);
        // With a card bound, the wallet's deposit row reads as the card's cancel row.
        assertEquals("注销绑卡", row.getText().toString());
        BindCardActivity cancel = openByTap(held, row, BindCardActivity.class);
        TextView card = cancel.findViewById(R.id.txt_bind_id);
        // The cancel screen shows the bound card number once loaded.
        await(() -> "IC0042".equals(card.getText().toString()));
        cancel.findViewById(R.id.txt_toolBar_right).performClick();
        confirmLatestDialog();
        // Cancelling returns the status to 1001.
        await(() -> biz(token).startsWith("1001"));
        // The refund status stays empty.
        assertEquals("", app().bikecaService().queryProgress(token).blockingFirst().getRefundStatus());   // no deposit, no refund
    }

    @Test
    public void mobileCardFeeIsAnOrderThatOpensTheServiceOncePaidAndIsCancelled() throws Exception {
        String token = EnvApp.signIn("13800000802", null, "1000");
        BindMobileCardActivity mobile = Robolectric.buildActivity(BindMobileCardActivity.class).setup().get();
        // The fee text confirms the screen has loaded before submit.
        await(() -> ((TextView) mobile.findViewById(R.id.tv_desc)).getText().toString().contains("绑卡费1.00元"));
        mobile.findViewById(R.id.tv_submit).performClick();
        confirmLatestDialog();
        // The payment intent is peeked, not taken, so payFromWallet can still take it.
        await(() -> shadowOf(mobile).peekNextStartedActivity() != null);
        assertEquals("1001 ", biz(token));   // not open until the fee is paid
        payFromWallet(shadowOf(mobile).getNextStartedActivity(), "1.00");
        assertEquals("1003 MobileCard", biz(token));

        // A fresh main screen is built only so it reloads the user into the cache.
        Robolectric.buildActivity(MainActivity.class).setup();   // the restart reads the new state
        await(() -> "MobileCard".equals(CacheManager.get(mobile).get("user", User.class).getBizMoney()));
        BindMobileCardActivity cancel = Robolectric.buildActivity(BindMobileCardActivity.class).setup().get();
        TextView valid = cancel.findViewById(R.id.tv_validity_period);
        // The validity line must read as two dates in yyyy/MM/dd form, e.g.
        // 有效期：2024/01/01至2025/01/01.
        await(() -> valid.getText().toString().matches("有效期：\\d{4}/\\d\\d/\\d\\d至\\d{4}/\\d\\d/\\d\\d"));
        cancel.findViewById(R.id.txt_toolBar_right).performClick();
        confirmLatestDialog();
        await(() -> biz(token).startsWith("1001"));
    }

    /** submit, then agree to the terms in the dialog that asks */
    private static void agree(PayBusinessActivity screen) {
        // Idling before the click lets the chosen option settle; idling after lets the terms
        // dialog fragment be committed and shown.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps agree in every dialog fragment that is showing, whichever one asked.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.txt_agree).performClick();
            }
        }
    }

    /** the Ping++ stand-in answered cancelled: the screen asks whether the user paid */
    private static boolean askedIfPaid() {
        // True only when the latest dialog is a ConfirmDialog that is still on screen.
        return ShadowDialog.getLatestDialog() instanceof reqe.com.richbikeapp.views.dialog.ConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void yearCardOrDepositIsAnOrderThatOpensTheServiceOnlyWhenPaid() throws Exception {
        // Starts with a zero wallet balance, so payment goes through the screen's channel and not
        // the wallet.
        String token = EnvApp.signIn("13800000803", null, "0");
        PayBusinessActivity screen = Robolectric.buildActivity(PayBusinessActivity.class).setup().get();
        TextView fee = screen.findViewById(R.id.tv_open_business_money);
        TextView yearCard = screen.findViewById(R.id.tv_free_business_money);
        // The deposit option shows 200.00 and the year card 99.00 once loaded.
        await(() -> fee.getText().toString().contains("200.00") && yearCard.getText().toString().contains("99.00"));
        screen.findViewById(R.id.cv_99_pay_business).performClick();
        agree(screen);
        await(CardAndDepositTest::askedIfPaid);
        // Cancelling the "did you pay" dialog leaves the service closed.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals("1001 ", biz(token));

        screen.findViewById(R.id.cv_200_pay_business).performClick();
        agree(screen);
        await(CardAndDepositTest::askedIfPaid);
        // Confirming before any payment is recorded makes the screen ask again.
        confirmLatestDialog();
        await(CardAndDepositTest::askedIfPaid);   // not paid yet: asked again
        assertEquals("1001 ", biz(token));

        // The deposit order's id is read from the cached user.
        String order = CacheManager.get(screen).get("user", User.class).getOpenOrderId();
        EnvApp.server().backend().markPaid(order);   // the channel's callback
        confirmLatestDialog();
        // Once paid, confirming opens the service; the money field then reads "20000", 200.00
        // yuan.
        await(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1003 20000", biz(token));
    }

    @Test
    public void aYearCardPaidOutsideOpensTheServiceWhenTheUserSaysSo() throws Exception {
        String token = EnvApp.signIn("13800000805", null, "0");
        PayBusinessActivity screen = Robolectric.buildActivity(PayBusinessActivity.class).setup().get();
        TextView yearCard = screen.findViewById(R.id.tv_free_business_money);
        await(() -> yearCard.getText().toString().contains("99.00"));
        screen.findViewById(R.id.cv_99_pay_business).performClick();
        agree(screen);
        await(CardAndDepositTest::askedIfPaid);
        // The year card's order id is read from the screen's private orderId field by reflection.
        EnvApp.server().backend().markPaid(org.robolectric.util.ReflectionHelpers.<String>getField(screen, "orderId"));   // the channel's callback
        confirmLatestDialog();
        await(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1003 YearCard", biz(token));
    }

    @Test
    public void refundNeedsACauseThenClosesTheServiceTakingItsFee() throws Exception {
        String token = EnvApp.signIn("13800000804", null, "1000");
        // enableTrade with "1" creates a deposit order; marking it paid leaves the service open
        // before the refund starts.
        EnvApp.server().backend().markPaid(app().bikecaService().enableTrade("1", "", "", SERVICE, token)
                .blockingFirst().getOrderId());   // the deposit, paid as the channel's callback
        RefundMsgActivity refund = Robolectric.buildActivity(RefundMsgActivity.class).setup().get();
        refund.findViewById(R.id.txt_submit).performClick();
        // A submit with no reason only shows a toast.
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();   // the binding's debounce lets the next tap through
        // Picks the second preset reason.
        refund.findViewById(R.id.txt_item_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.txt_submit).performClick();
        confirmLatestDialog();
        await(() -> biz(token).startsWith("1001"));
        // A refund status of "1" follows the submit.
        assertEquals("1", app().bikecaService().queryProgress(token).blockingFirst().getRefundStatus());
        // Balance falls from 1000 to 800 by the 2.00 fee.
        assertEquals("800", balance(token));   // the dialog's two yuan
        app().bikecaService().enableTrade("", "", "", SERVICE, token).blockingFirst();   // opened again: the refund is over
        // After enableTrade opens the service again, the refund status reads empty.
        assertEquals("", app().bikecaService().queryProgress(token).blockingFirst().getRefundStatus());
    }
}
