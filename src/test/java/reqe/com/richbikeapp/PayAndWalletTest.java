/*
 * Robolectric tests that drive the pay, wallet, wallet-record, deposit-free and refund screens
 * through EnvApp against StubServer. Each account is set up first through the app's service
 * component. Every test signs in its own phone number, so accounts on the shared server do not
 * collide. Set-up calls run synchronously with blockingFirst. Screen outcomes are polled with
 * await and then checked again by asking the server.
 */
package reqe.com.richbikeapp;

import static reqe.com.richbikeapp.EnvApp.SERVICE;
import static reqe.com.richbikeapp.EnvApp.signIn;
import static reqe.com.richbikeapp.EnvApp.DATE;
import static reqe.com.richbikeapp.EnvApp.FINAL_MONEY;
import static reqe.com.richbikeapp.EnvApp.SUBMIT;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.ui.activity.CreditExemptionActivity;
import reqe.com.richbikeapp.ui.activity.MyWalletActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.RefundRecordActivity;
import reqe.com.richbikeapp.ui.activity.WalletDetailActivity;
import reqe.com.richbikeapp.ui.fragment.WalletRechargeListFragment;
import reqe.com.richbikeapp.ui.fragment.WalletUsedListFragment;

/** Paying, the wallet, its records, deposit-free rental and the refund, each on its screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class PayAndWalletTest {

    private AppComponent app() {
        return ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** opens the service and puts money (fen) in the wallet: a recharge order the outside channel reports paid */
    private void openWithWallet(String token, String fen) {
        // enableTrade opens SERVICE for this token; the recharge then follows the same
        // order-and-markPaid path as EnvApp.signIn with fen.
        app().bikecaService().enableTrade("", "", "", SERVICE, token).blockingFirst();
        String recharge = app().bikecaService().userBuyCard(token, AppConfig.getAppKey(), SERVICE, "1", fen)
                .blockingFirst().getOrderId();
        EnvApp.server().backend().markPaid(recharge);
    }

    /** one ride from hire to return; its order to pay (1.00 yuan for the first hour) */
    private String ride(String token) {
        // Hires the bike, reads the ride's order id from bizExtra while the ride is open, then
        // returns the bike with restoreRequest.
        app().thirdpartyClient().hireRequest(token, "10030001", "", "", "120.15,30.28", "", SERVICE).blockingFirst();
        String extra = app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizExtra();
        // The greedy match keeps only the orderId value: for {"orderId":"R7","x":1} it gives R7.
        // If the key is missing, replaceAll leaves the whole text unchanged.
        String order = extra.replaceAll(".*\"orderId\":\"([^\"]+)\".*", "$1");
        app().thirdpartyClient().restoreRequest(token, "10030001", "", "", "", "", "", "", "").blockingFirst();
        return order;
    }

    private String orderStatus(String token, String order) {
        // The tests read "1" as paid and "0" as unpaid.
        return app().bizpayClient().getOrder(order, token).blockingFirst().getOrderStatus();
    }


    private static boolean toastIs(String text) {
        // Compares only the latest toast, unlike ShadowToast.showedToast, which searches every
        // toast shown.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private PayMoneyActivity payScreen(String order) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity.class)
                .putExtra("orderId", order).putExtra("orderid_tag", "1");
        PayMoneyActivity pay = Robolectric.buildActivity(PayMoneyActivity.class, intent).setup().get();
        TextView money = pay.findViewById(FINAL_MONEY);
        // Waiting for "1.00" makes sure the order has loaded before any tap; a ride priced
        // otherwise times out here.
        await(() -> money.getText().toString().contains("1.00"));
        return pay;
    }

    @Test
    public void payRideFromWallet() throws Exception {
        String token = signIn("13800000709");
        openWithWallet(token, "1000");
        String order = ride(token);
        PayMoneyActivity pay = payScreen(order);
        pay.findViewById(R.id.txt_wallet).performClick();
        pay.findViewById(SUBMIT).performClick();
        await(() -> ShadowToast.showedToast("支付完成"));  // then resetPayState's own toast
        // 1000 fen less the 100-fen ride leaves "900".
        assertEquals("900", balance(token));
        assertEquals("1", orderStatus(token, order));
    }

    @Test
    public void walletTooLowAndCancelledAlipayLeaveOrderUnpaid() throws Exception {
        String token = signIn("13800000710");
        openWithWallet(token, "50");
        String order = ride(token);
        PayMoneyActivity pay = payScreen(order);
        pay.findViewById(R.id.txt_wallet).performClick();
        pay.findViewById(SUBMIT).performClick();
        await(() -> toastIs("钱包余额不足"));
        // After the low-balance toast, idling lets the click debounce reopen before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.txt_alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(SUBMIT).performClick();
        // The test ends once the ConfirmDialog appears. The balance and status below show that
        // neither the wallet attempt nor the Alipay step took money.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof reqe.com.richbikeapp.views.dialog.ConfirmDialog);
        assertEquals("50", balance(token));
        assertEquals("0", orderStatus(token, order));
    }

    @Test
    public void walletShowsBalanceAndUnpaidRechargeKeepsIt() throws Exception {
        String token = signIn("13800000704");
        openWithWallet(token, "1000");

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView sum = wallet.findViewById(R.id.txt_mine_remaining_sum);
        TextView amount = wallet.findViewById(R.id.et_chargeMoney);
        // "10.00" is the 1000 fen shown in yuan; the amount field must also be prefilled before
        // the test changes it.
        await(() -> "10.00".equals(sum.getText().toString()) && amount.getText().length() > 0);

        amount.setText("");
        wallet.findViewById(SUBMIT).performClick();
        // Checked without waiting, so the empty-amount toast must show within the tap itself.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();   // the binding's debounce lets the next tap through

        amount.setText("5");
        wallet.findViewById(SUBMIT).performClick();
        await(() -> toastIs("支付已取消"));
        // The unpaid recharge moves neither the server balance nor the shown sum.
        assertEquals("1000", balance(token));
        assertEquals("10.00", sum.getText().toString());
    }

    @Test
    public void walletRecordsListRechargesAndSpending() throws Exception {
        String token = signIn("13800000705");
        openWithWallet(token, "1000");
        String order = ride(token);
        // Paying the ride from the wallet adds a spending record next to the recharge record.
        app().bikecaService().useWalletForBusiness(token, order, "1", "", SERVICE).blockingFirst();

        WalletDetailActivity detail = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        // count returns -1 while a fragment has no view or adapter, which keeps await polling.
        await(() -> count(detail, WalletUsedListFragment.class) == 1 && count(detail, WalletRechargeListFragment.class) == 1);
    }

    private static int count(WalletDetailActivity detail, Class<?> type) {
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // The first fragment of the type that has a view decides the count; its list must have
            // the id lv_list.
            if (type.isInstance(f) && f.getView() != null) {
                ListView list = f.getView().findViewById(R.id.lv_list);
                return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
            }
        }
        return -1;
    }

    @Test
    public void depositFreeNeedsRealNameFirst() throws Exception {
        String token = signIn("13800000706");
        CreditExemptionActivity screen = Robolectric.buildActivity(CreditExemptionActivity.class).setup().get();
        screen.findViewById(R.id.txt_submit).performClick();
        await(() -> toastIs("real-name certification first"));

        // Certifies the same phone for SERVICE; the same submit button then switches the service
        // to deposit-free, with bizMoney "ForFree" and bizStatus "1003".
        app().certifyService().certify("", "张三", "13800000706", "", "110101199001011237", token, SERVICE).blockingFirst();
        screen.findViewById(R.id.txt_submit).performClick();
        await(() -> "ForFree".equals(app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizMoney()));
        assertEquals("1003", app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizStatus());
    }

    @Test
    public void refundProgressShowsStepAndCancelReopensService() throws Exception {
        String token = signIn("13800000707");
        // enableTrade with "1" returns an order, and marking it paid leaves a paid service;
        // disableTrade then asks for the refund with a reason text.
        EnvApp.server().backend().markPaid(app().bikecaService().enableTrade("1", "", "", SERVICE, token).blockingFirst().getOrderId());
        app().bikecaService().disableTrade(token, "", "其他", SERVICE).blockingFirst();

        RefundRecordActivity record = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        TextView stepOne = record.findViewById(R.id.txt_refund_time_one);
        await(() -> stepOne.getText().length() > 0);
        // Step one must read as a whole date-time matching DATE; on failure, the message shows the
        // actual text.
        assertTrue(stepOne.getText().toString(), stepOne.getText().toString().matches(DATE));
        assertEquals(android.view.View.VISIBLE, record.findViewById(2131230729).getVisibility());

        record.findViewById(R.id.txt_cancel).performClick();
        // Cancelling the refund brings bizStatus back to "1003".
        await(() -> "1003".equals(app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizStatus()));
        await(() -> ShadowToast.getTextOfLatestToast() != null);   // the app's reply arrives after the server's change
    }
}
