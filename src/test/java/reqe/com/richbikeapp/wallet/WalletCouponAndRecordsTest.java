/*
 * Checks what the wallet, coupon lists, pay screen, ride records and red-packet details show after
 * jobs done partly through the app's API clients and partly by tapping from the main screen.
 * pushAndConfirm feeds a JPush message to a main screen, confirms its alert and builds the screen
 * it opens. payWithTheNewUserCoupon chains a coupon push, a hire, an optional renewal and a return
 * into a pay screen with the coupon applied, which the first two tests then pay. Amounts on screen
 * are in yuan; wallet balances and charge amounts are in hundredths.
 */
package reqe.com.richbikeapp.wallet;

import static reqe.com.richbikeapp.EnvApp.SERVICE;
import static reqe.com.richbikeapp.EnvApp.app;
import static reqe.com.richbikeapp.EnvApp.DATE;
import static reqe.com.richbikeapp.EnvApp.FINAL_MONEY;
import static reqe.com.richbikeapp.EnvApp.SUBMIT;
import static reqe.com.richbikeapp.EnvApp.alert;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.balance;
import static reqe.com.richbikeapp.EnvApp.main;
import static reqe.com.richbikeapp.EnvApp.openByTap;
import static reqe.com.richbikeapp.EnvApp.push;
import static reqe.com.richbikeapp.EnvApp.started;
import static reqe.com.richbikeapp.EnvApp.tapOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldaza.webapi.bikeca.v1.RetReletPriceList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.CouponCenterActivity;
import reqe.com.richbikeapp.ui.activity.DetailActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.RedPackageActivity;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;

/** What the wallet, the coupons and the records show after their jobs, tapped from the main screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class WalletCouponAndRecordsTest {

    /** a push with its extras, as JPush hands it to the app; the main screen's alert for it (this message) confirmed, the screen it opens */
    private static <T extends Activity> T pushAndConfirm(MainActivity main, String extras, String message, Class<T> type) throws InterruptedException {
        // Drains intents the main screen started earlier, so started() below sees only the one for
        // this push.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;   // what the screen started before
        }
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras);
        tapOk(alert(message));
        // Takes the intent the confirmed alert started and checks it targets the expected screen.
        Intent opened = started(main, null);
        assertEquals(type.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(type, opened).setup().get();
    }

    /** the first row of a list fragment's records, once bound */
    private static View firstRow(RecyclerView list) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until row 0 is laid out, so the wait
        // covers data and binding together.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** the new-user coupon pushed and listed; a ride (renewed once or not) returned; its pay screen with the coupon chosen */
    private static PayMoneyActivity payWithTheNewUserCoupon(String token, String bike, boolean renewed) throws Exception {
        MainActivity main = main("1003");
        CouponCenterActivity centre = pushAndConfirm(main, "{\"type\":\"NewUserPushCoup\"}", "新人优惠券已放入您的账户", CouponCenterActivity.class);
        // The coupon list is in the centre's first fragment.
        ListView rides = centre.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_list);
        await(() -> rides.getAdapter() != null && rides.getAdapter().getCount() == 1);   // the "1,11" tab

        // Hires the bike under SERVICE; its order id is read back from bizExtra below.
        app().thirdpartyClient().hireRequest(token, bike, "", "", "120.15,30.28", "", SERVICE).blockingFirst();
        // Renews the open ride once, using the first price from the renewal list and the ride's
        // order id.
        if (renewed) {   // two hours' fee
            String extra = app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizExtra();
            RetReletPriceList.ReletPriceRecord renewal = app().bikecaService().queryReletPriceList(SERVICE, "1",
                    CacheManager.get(main).get("user", User.class).getUserID()).blockingFirst().getData().get(0);
            app().bikecaService().insertReletRecord(extra.replaceAll(".*\"orderId\":\"([^\"]+)\".*", "$1"),
                    renewal.getReletPrice(), renewal.getReletHour(), "1", token).blockingFirst();
        }
        app().thirdpartyClient().restoreRequest(token, bike, "", "", "", "", "", "", "").blockingFirst();
        // A fresh main screen after the return, whose pay button opens the pay screen.
        MainActivity returned = main("1005");
        PayMoneyActivity pay = openByTap(returned, returned.findViewById(R.id.tv_main_go_login_or_pay), PayMoneyActivity.class);
        TextView money = pay.findViewById(FINAL_MONEY);
        // Without the renewal the ride costs 1.00, with it 2.00.
        await(() -> money.getText().toString().contains(renewed ? "2.00" : "1.00"));
        CouponCenterActivity choose = openByTap(pay, pay.findViewById(R.id.itr_discount_coupon), CouponCenterActivity.class);
        ListView coupons = choose.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_list);
        await(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 1);   // the pay screen's type 1
        shadowOf(coupons).performItemClick(0);
        // The coupon choice reaches the pay screen only through this handed-back result.
        shadowOf(pay).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The 1.00 coupon comes off, 2.00 becoming 1.00 and 1.00 becoming 0.00.
        assertTrue(money.getText().toString(), money.getText().toString().contains(renewed ? "1.00" : "0.00"));
        return pay;
    }

    private static String paidOrder(String token) {
        // Order status of the newest trip order; "3" follows payment in these tests.
        return app().bizpayClient().getOrders("0", "10", token, "trip").blockingFirst().getData().get(0).getOrderStatus();
    }

    @Test
    public void theNewUserCouponIsListedAndComesOffARidePaidFromTheWalletOnce() throws Exception {
        String token = EnvApp.signIn("13800002202", "1003", "1000");
        PayMoneyActivity pay = payWithTheNewUserCoupon(token, "10030004", true);
        // through a channel (Ping++) the coupon comes off the charge too: it asks for the other yuan
        String coupon = app().bizcoupApiService().getPerCouponList(token, "", "", "0", "10").blockingFirst().getData().get(0).getId();
        // A channel charge built with the coupon asks for an amount of 100, i.e. 1.00 yuan.
        String charge = app().bizpayClient().getCharge("alipay", pay.getIntent().getStringExtra("orderId"), token, "", coupon, "").blockingFirst().getChargeData();
        assertTrue(charge, charge.contains("\"amount\":100,"));
        // Chooses the wallet before submitting.
        pay.findViewById(R.id.txt_wallet).performClick();
        pay.findViewById(SUBMIT).performClick();
        await(() -> ShadowToast.showedToast("支付完成"));
        // Paying the remaining 1.00 from the wallet leaves 1000 minus 100.
        assertEquals("900", balance(token));
        assertEquals("3", paidOrder(token));

        // used: no list offers it again
        CouponCenterActivity after = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        ListView left = after.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_list);
        await(() -> left.getAdapter() != null);
        // The used coupon leaves the list empty.
        assertEquals(0, left.getAdapter().getCount());
    }

    @Test
    public void aRideTheCouponCoversIsPaidByIt() throws Exception {
        // A zero balance works here because the coupon covers the whole 1.00 ride.
        String token = EnvApp.signIn("13800002205", "1003", "0");
        PayMoneyActivity pay = payWithTheNewUserCoupon(token, "10030006", false);
        shadowOf(pay).setIsTaskRoot(false);   // above the main screen, as a phone has it
        pay.findViewById(SUBMIT).performClick();
        await(() -> "3".equals(paidOrder(token)));
        await(pay::isFinishing);   // paid: back to the main screen
    }

    @Test
    public void aReturnedRideAndRedPacketsAreListedWithTheirDates() throws Exception {
        String token = EnvApp.signIn("13800002204", "1003", "1000");
        // Hires and returns a bike, then pays the ride's order from the wallet, so the record
        // shows as finished.
        app().thirdpartyClient().hireRequest(token, "10030002", "", "", "120.15,30.28", "", SERVICE).blockingFirst();
        String extra = app().bikecaService().queryBizInfo(token, SERVICE).blockingFirst().getBizExtra();
        String order = extra.replaceAll(".*\"orderId\":\"([^\"]+)\".*", "$1");
        app().thirdpartyClient().restoreRequest(token, "10030002", "", "", "", "", "", "", "").blockingFirst();
        app().bikecaService().useWalletForBusiness(token, order, "1", "", SERVICE).blockingFirst();

        MainActivity main = main("1003");
        RouteRecordActivity records = openByTap(main, main.findViewById(R.id.ll_mine_route), RouteRecordActivity.class);
        View ride = firstRow(records.findViewById(R.id.rv_route_record_list));
        // The hire time must match the shared DATE pattern.
        assertTrue(text(ride, R.id.tv_item_hire_time), text(ride, R.id.tv_item_hire_time).matches(DATE));
        assertEquals(View.GONE, ride.findViewById(R.id.tv_item_title1).getVisibility());   // not "骑行中"
        // A paid ride shows its money.
        assertEquals(View.VISIBLE, ride.findViewById(R.id.money).getVisibility());

        // Receives a red packet of 2000, 20.00 yuan, and withdraws 1000 of it before the push adds
        // 0.50.
        app().bizcoupApiService().receiveRedpac(token, "1", "2000", SERVICE).blockingFirst();
        app().dingdApiService().redpacWdraw(token, "1000", "zs@example.com", "Zhang San", "1", SERVICE).blockingFirst();
        RedPackageActivity packets = pushAndConfirm(main, "{\"type\":\"redpac\",\"redpacPerc\":\"50\"}", "恭喜获得红包0.50元", RedPackageActivity.class);
        // Moving the packets to the balance after the push adds the second used entry.
        app().bizcoupApiService().shiftToBanlance(token, SERVICE).blockingFirst();
        DetailActivity detail = openByTap(packets, packets.findViewById(R.id.tvRedPackageDetail), DetailActivity.class);
        // Idling lets the detail screen attach its fragments before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment list : detail.getSupportFragmentManager().getFragments()) {   // received, then used
            RecyclerView rows = list.getView().findViewById(R.id.rv_route_record_list);
            View row = firstRow(rows);
            assertTrue(text(row, R.id.tv_date_time), text(row, R.id.tv_date_time).matches(DATE));
            assertEquals(2, rows.getAdapter().getItemCount());   // the 20 yuan and the pushed 0.50; the withdrawal and the move
        }
        // used, newest first: the move to the wallet, then the withdrawal, which reads as pending
        RecyclerView used = detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_route_record_list);
        // Newest first: the move to the balance is row 0.
        assertEquals("转入余额", text(firstRow(used), R.id.tv_title));
        // Row 1 is bound separately from row 0, so it is awaited before reading.
        await(() -> used.findViewHolderForAdapterPosition(1) != null);
        assertEquals("提现中", text(used.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
    }
}
