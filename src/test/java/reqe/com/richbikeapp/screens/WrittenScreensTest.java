/*
 * Reaches wallet, deposit, recharge, year-card, splash ad, e-bike return and fault screens by taps
 * from the start or main screen. State is set up on the server first: orders are created through
 * the app's services and settled with backend().markPaid, the way the payment channel's callback
 * would do it. Outcomes are then checked on screen and by querying the services again. main(...)
 * is called with "1003" when a deposit or card is held and with "1001" otherwise; "1001" is also
 * the status queryBizInfo reports once the card's service has been cancelled. signIn also fixes
 * the app's location, which the station query uses in longitude,latitude order.
 */
package reqe.com.richbikeapp.screens;

import static reqe.com.richbikeapp.EnvApp.SERVICE;
import static reqe.com.richbikeapp.EnvApp.app;
import static reqe.com.richbikeapp.EnvApp.DATE;
import static reqe.com.richbikeapp.EnvApp.SUBMIT;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.balance;
import static reqe.com.richbikeapp.EnvApp.confirmLatestDialog;
import static reqe.com.richbikeapp.EnvApp.main;
import static reqe.com.richbikeapp.EnvApp.openByTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.MyWalletActivity;
import reqe.com.richbikeapp.ui.activity.RechargeActivity;
import reqe.com.richbikeapp.ui.activity.RefundRecordActivity;
import reqe.com.richbikeapp.ui.activity.RefundMsgActivity;
import reqe.com.richbikeapp.ui.activity.ReportMaProblemActivity;
import reqe.com.richbikeapp.ui.activity.ReportProblemActivity;
import reqe.com.richbikeapp.ui.activity.ReportProblemHistoryActivity;
import reqe.com.richbikeapp.ui.activity.ReturnElectricBikeActivity;
import reqe.com.richbikeapp.ui.activity.StartActivity;
import reqe.com.richbikeapp.ui.activity.WalletDetailActivity;
import reqe.com.richbikeapp.ui.fragment.WalletRechargeListFragment;
import reqe.com.richbikeapp.views.LoadingDialog;

/** The screens written for classes the first commit lacks, each reached by taps from the start or the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class WrittenScreensTest {

    /** signs in as the login screen leaves it */
    private static String signIn(String phone) {
        // Signs in through EnvApp, then sets the location to 30.28 latitude and 120.15 longitude;
        // the station query below passes the same point as "120.15,30.28".
        String token = EnvApp.signIn(phone);
        ((IxnoRioApp) RuntimeEnvironment.getApplication()).setLatLng(new LatLng(30.28, 120.15));
        return token;
    }

    private static boolean loadingShows() {
        // True only while the most recent dialog is a LoadingDialog that is still showing. A wait
        // that was dismissed, or replaced by a toast without any dialog, gives false.
        return ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void splashShowsThePublishedAd() throws Exception {
        // The ad's image is served from the test server's own URL, and its title is expected to
        // come back as the ad view's content description.
        EnvApp.server().backend().publishAd("", "Spring rides", EnvApp.server().url() + "ads/spring.png", "");
        // Writes "1" under the cache key guideShown before StartActivity is built, so the start
        // screen's path leads to the ad and then MainActivity, as asserted.
        CacheManager.get(RuntimeEnvironment.getApplication()).putString("guideShown", "1");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("reqe.com.richbikeapp");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        View ad = start.findViewById(R.id.ivAdSpalash);
        await(() -> ad.getVisibility() == View.VISIBLE);
        assertEquals("Spring rides", ad.getContentDescription());
        // Moves the clock on by three seconds, so the start screen's delayed hand-over to
        // MainActivity has run before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void depositRowOfAnOpenServiceLeadsToItsRefund() throws Exception {
        String token = signIn("13900001501");
        // Opens the service and settles its deposit order straight away, so the wallet that loads
        // next sees a paid deposit.
        EnvApp.server().backend().markPaid(app().bikecaService().enableTrade("1", "", "", SERVICE, token)
                .blockingFirst().getOrderId());   // the deposit, paid as the channel's callback
        MainActivity main = main("1003");
        MyWalletActivity wallet = openByTap(main, main.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        TextView deposit = wallet.findViewById(R.id.tv_payDeposit);
        assertEquals("退押金", deposit.getText().toString());

        openByTap(wallet, deposit, RefundMsgActivity.class);
        // The refund is requested directly through disableTrade rather than through
        // RefundMsgActivity's own buttons.
        app().bikecaService().disableTrade(token, "", "", SERVICE).blockingFirst();   // the refund that screen asks for

        MainActivity restarted = main("1001");
        // The restarted main screen refreshes the cached user, and its refund flag must become "1"
        // before the wallet label changes to the refund-progress text.
        await(() -> "1".equals(CacheManager.get(restarted).get("user", User.class).getRefund()));
        MyWalletActivity again = openByTap(restarted, restarted.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        assertEquals("退款进度", ((TextView) again.findViewById(R.id.tv_payDeposit)).getText().toString());
        openByTap(again, again.findViewById(R.id.tv_payDeposit), RefundRecordActivity.class);
    }

    @Test
    public void rechargeButtonOpensTheRechargeListAndAnUnpaidRechargeEndsItsWaitWhileAPaidOneCreditsTheChosenAmount() throws Exception {
        String token = signIn("13900001502");
        MainActivity main = main("1001");
        MyWalletActivity wallet = openByTap(main, main.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        RechargeActivity recharge = openByTap(wallet, wallet.findViewById(R.id.txt_recharge), RechargeActivity.class);
        androidx.recyclerview.widget.RecyclerView list = recharge.findViewById(R.id.rv_recharge_list);
        // Waits for three amounts and for a bound holder at position 1; tapping needs that
        // holder's itemView to exist.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // 20.00

        recharge.findViewById(R.id.txt_submit).performClick();
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));   // the channel answers cancelled
        // The loading dialog must be gone once the channel answers, so the wait does not hang
        // after a cancelled payment.
        assertFalse(loadingShows());
        // Nothing is credited while the order is unpaid.
        assertEquals("0", balance(token));
        // once the channel reports it paid, the wallet holds the chosen amount
        EnvApp.server().backend().markPaid(CacheManager.get(main).get("user", User.class).getWalletOrderId());
        TextView sum = openByTap(main, main.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class).findViewById(R.id.txt_mine_remaining_sum);
        await(() -> "20.00".equals(sum.getText().toString()));

        // the wallet's own recharge: the wait for the payment ends with its answer too
        wallet.findViewById(SUBMIT).performClick();
        await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loadingShows());
    }

    @Test
    public void walletShowsAHeldYearCardAndDatedRecords() throws Exception {
        String token = signIn("13900001503");
        // Buys a year card and settles it, then buys and settles a second card order with amount
        // "500". Both orders are paid before the wallet is opened.
        String card = app().dingdApiService().userBuyYearCard(token, "1", AppConfig.getAppKey(), SERVICE, "1", "")
                .blockingFirst().getOrderId();
        EnvApp.server().backend().markPaid(card);
        EnvApp.server().backend().markPaid(app().bikecaService()
                .userBuyCard(token, AppConfig.getAppKey(), SERVICE, "1", "500").blockingFirst().getOrderId());

        MainActivity main = main("1003");
        MyWalletActivity wallet = openByTap(main, main.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        TextView deposit = wallet.findViewById(R.id.tv_depositMoney);
        // The deposit label must show the card's expiry as a yyyy-MM-dd date after the fixed
        // prefix.
        await(() -> deposit.getText().toString().matches("年卡有效期至\\d{4}-\\d\\d-\\d\\d"));

        WalletDetailActivity detail = openByTap(wallet, wallet.findViewById(R.id.tvMyWalletDetail), WalletDetailActivity.class);
        ListView records = rechargeList(detail);
        await(() -> records.getAdapter() != null && records.getAdapter().getCount() > 0);
        // Builds row 0 directly through the adapter's getView, so the time text can be read
        // without waiting for layout.
        TextView time = records.getAdapter().getView(0, null, records).findViewById(android.R.id.text2);
        assertTrue(time.getText().toString(), time.getText().toString().matches(DATE));

        // the card's service cancelled from the wallet row: no refund, and the card is no longer held
        RefundMsgActivity refund = openByTap(wallet, wallet.findViewById(R.id.tv_payDeposit), RefundMsgActivity.class);
        // Selects the second refund option, then idles so the selection has applied before submit.
        refund.findViewById(R.id.txt_item_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.txt_submit).performClick();
        confirmLatestDialog();
        // Waits on the server until the service's biz status is back to "1001", before the main
        // screen is restarted.
        await(() -> "1001".equals(app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizStatus()));
        MainActivity restarted = main("1001");
        MyWalletActivity again = openByTap(restarted, restarted.findViewById(R.id.ll_mine_wallet), MyWalletActivity.class);
        assertEquals("交押金", ((TextView) again.findViewById(R.id.tv_payDeposit)).getText().toString());
        // The year card status must read "0" after the cancellation.
        assertEquals("0", app().bizcoupApiService().queryUserYearCardStatus(token).blockingFirst().getYearCardStatus());
    }

    /**
     * Returns the list view of the wallet detail's recharge tab by scanning the attached fragments
     * for a WalletRechargeListFragment.
     */
    private static ListView rechargeList(WalletDetailActivity detail) {
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletRechargeListFragment) {
                return f.getView().findViewById(R.id.lv_list);
            }
        }
        // Fails with an explicit message when no such fragment is attached, rather than with a
        // null view later on.
        throw new AssertionError("no recharge list");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eBikeReturnScreenDrawsTheStationsAndTheFaultScreenReachesItsHistory() throws Exception {
        String token = signIn("13900001505");
        app().bikecaService().enableTrade("", "", "", SERVICE, token).blockingFirst();
        // Counts the stations near the signed-in location, so the test can check that the return
        // screen draws one line per station.
        int stations = app().thirdpartyClient().getStations("120.15,30.28", SERVICE).blockingFirst().getData().size();
        // Starting MainActivity with bikeId and bikeType extras, as a scan would hand them over,
        // begins an e-bike ride; the ride is confirmed when the rent time becomes visible.
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("bikeId", "10010002").putExtra("bikeType", "5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, scanned).setup().get();
        TextView time = main.findViewById(R.id.tv_main_electric_bike_rent_time);
        await(() -> time.getVisibility() == View.VISIBLE);

        // The fault screen is built on its own, not from main, and only its history link is
        // checked here.
        ReportMaProblemActivity fault = Robolectric.buildActivity(ReportMaProblemActivity.class).setup().get();
        openByTap(fault, fault.findViewById(R.id.tv_report_problem_history), ReportProblemHistoryActivity.class);

        ReturnElectricBikeActivity back = openByTap(main, main.findViewById(R.id.tvMainElectricBackGuide), ReturnElectricBikeActivity.class);
        // The map's drawn polylines are read from AMap's private "polylines" field by reflection.
        java.lang.reflect.Field lines = AMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        AMap map = ((MapView) back.findViewById(R.id.map_view)).getMap();
        await(() -> {
            try {
                // stations > 1 keeps the check from passing trivially when the query returns no
                // station or only one.
                return ((List<Object>) lines.get(map)).size() >= stations && stations > 1;
            } catch (IllegalAccessException e) {
                // field.get throws a checked exception that the lambda cannot declare, so it is
                // rethrown as unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void faultReportFromTheMenuReachesItsPhotoAndHistoryButtons() throws Exception {
        signIn("13900001506");
        MainActivity main = main("1001");
        ReportProblemActivity report = openByTap(main, main.findViewById(R.id.txt_report), ReportProblemActivity.class);
        report.findViewById(R.id.selected_photo).performClick();
        // Without the camera permission, tapping the photo slot must only show this toast and
        // start nothing.
        assertEquals("请先开启相机使用权限", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();   // the binding's debounce lets the next tap through
        openByTap(report, report.findViewById(R.id.ivProblemHistory), ReportProblemHistoryActivity.class);
    }
}
