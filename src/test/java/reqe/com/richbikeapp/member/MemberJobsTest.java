/*
 * Exercises member features through their own screens under Robolectric. Each test signs in a
 * phone number of its own and seeds state straight through the app component's API services, such
 * as a new-user coupon or a received red packet. It then builds the activity, waits for the views
 * to show that state, and taps through. Results are checked on screen and also by querying the
 * same services again. The field app is set only inside signIn, so every test must call signIn
 * before it reads app.
 */
package reqe.com.richbikeapp.member;

import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.click;
import static reqe.com.richbikeapp.EnvApp.confirmLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameActivity;
import reqe.com.richbikeapp.ui.activity.CouponCenterActivity;
import reqe.com.richbikeapp.ui.activity.RecommendActivity;
import reqe.com.richbikeapp.ui.activity.RedPackageActivity;
import reqe.com.richbikeapp.ui.activity.MemberCenterActivity;
import reqe.com.richbikeapp.ui.activity.DetailActivity;
import reqe.com.richbikeapp.ui.activity.WithdrawActivity;
import reqe.com.richbikeapp.views.ThreeWidgetView;

/** Coupons, red packets, real-name check and invitations, each from its screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class MemberJobsTest {

    /**
     * Set by signIn; it stays null until signIn has run, so helpers such as redpac depend on that
     * call having come first.
     */
    private IxnoRioApp app;

    /** Signs in through the app's member client and caches the session as the login screens do. */
    private String signIn(String phone) {
        // The application is cast to IxnoRioApp because the tests reach its component and API
        // services through it; the Config annotation installs EnvApp as the application class.
        app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        return EnvApp.signIn(phone);
    }


    /**
     * Reads a TextView's current text by id; it throws a ClassCastException if the id belongs to
     * another kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void newUserCouponShowsInCouponCentre() throws Exception {
        // Claims the new-user coupon twice: the first claim must return retcode "0" and the repeat
        // must not.
        String token = signIn("13900000011");
        assertEquals("0", app.getComponent().dingdApiService().newUserRecCoupon(token, "1", SdkConfig.getProductId()).blockingFirst().getRetcode());
        // only once a user
        assertNotEquals("0", app.getComponent().dingdApiService().newUserRecCoupon(token, "1", SdkConfig.getProductId()).blockingFirst().getRetcode());

        // The centre is built only after the claim, so its first load already sees the coupon.
        CouponCenterActivity centre = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        // Runs the posted fragment work, so getFragments() holds both tabs before index 0 and
        // index 1 are read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment rides = ((FragmentActivity) centre).getSupportFragmentManager().getFragments().get(0);
        final ListView list = rides.getView().findViewById(R.id.lv_list);
        // Exactly one row is expected on the first tab: the single coupon claimed above.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // a money coupon (type 1): the tickets tab lists none
        Fragment tickets = ((FragmentActivity) centre).getSupportFragmentManager().getFragments().get(1);
        ListView ticketList = tickets.getView().findViewById(R.id.lv_list);
        // Waiting for the adapter alone separates "not loaded yet" from "loaded and empty", which
        // the next assertion checks.
        await(() -> ticketList.getAdapter() != null);
        assertEquals(0, ticketList.getAdapter().getCount());
    }

    @Test
    public void rideCouponTappedInCouponCentreIsHandedBack() throws Exception {
        // A separate phone number keeps this test's coupon apart from the other coupon test.
        String token = signIn("13900000018");
        app.getComponent().dingdApiService().newUserRecCoupon(token, "1", SdkConfig.getProductId()).blockingFirst();
        CouponCenterActivity centre = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = centre.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Taps the only row. The screen is expected to set result code 123 and finish at once,
        // with no further waiting.
        shadowOf(list).performItemClick(0);
        assertEquals(123, shadowOf(centre).getResultCode());
        assertTrue(centre.isFinishing());
    }

    @Test
    public void redPacketBalanceWithdrawAndTransfer() throws Exception {
        // redPackets credits 20 yuan and waits for the screen to show it, so the withdrawals below
        // start from a balance of 2000.
        String token = signIn("13900000012");
        RedPackageActivity packets = redPackets(token);
        WithdrawActivity withdraw = withdraw(packets);
        // 30 yuan is more than the 20 yuan in red packets: the server refuses, nothing moves
        fillWithdraw(withdraw, "30");
        click(withdraw.findViewById(R.id.tv_red_package_withdraw_now));
        // Waits until any toast appears, which marks the server's refusal. The balance is then
        // still 2000, in hundredths of a yuan: 20.00 yuan.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(2000L, redpac(token));
        fillWithdraw(withdraw, "10");
        click(withdraw.findViewById(R.id.tv_red_package_withdraw_now));
        // Withdrawing 10 yuan takes 1000 off 2000, leaving 1000, and the test polls for exactly
        // that.
        await(() -> redpac(token) == 1000L);

        // the rest goes to the wallet after the confirm dialog
        click(packets.findViewById(R.id.tvRedPackageTransformMoney));
        // Confirms the dialog opened by the transfer button; the transfer runs only after this
        // confirmation.
        confirmLatestDialog();
        await(() -> redpac(token) == 0L);
        // what was obtained stays what was received, wherever it went
        await(() -> "0.00元".equals(text(packets, R.id.tvRedPackageRemain)));
        // tvRedPackageObtain keeps showing 20.00元 even though the remaining balance is now 0.00元.
        assertEquals("20.00元", text(packets, R.id.tvRedPackageObtain));
    }

    private void fillWithdraw(WithdrawActivity w, String yuan) {
        ((ThreeWidgetView) w.findViewById(R.id.withdraw_name)).getEtWidgetCenter().setText("Zhang San");
        ((ThreeWidgetView) w.findViewById(R.id.withdrawAccount)).getEtWidgetCenter().setText("zs@example.com");
        ((ThreeWidgetView) w.findViewById(R.id.withdrawMoney)).getEtWidgetCenter().setText(yuan);
        // Runs the work that the text changes posted to the main looper, so the screen's watchers
        // have acted before the caller taps or asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the red packet balance from the server rather than from the screen, parsed as a long
     * in hundredths of a yuan: "2000" becomes 2000L, which is 20.00 yuan.
     */
    private long redpac(String token) {
        return Long.parseLong(app.getComponent().bizcoupApiService().getUserRedpac(token, SdkConfig.getProductId())
                .blockingFirst().getRedpacMoney());
    }

    @Test
    public void withdrawTakesDigitsOnlyAndWaitsForTheAccountTypedTwiceAlike() throws Exception {
        // The screen chain is the same as in the balance test; only the input rules are checked
        // here.
        WithdrawActivity withdraw = withdraw(redPackets(signIn("13900000027")));
        // a decimal amount: the point is not taken, and the screen stays
        fillWithdraw(withdraw, "10.5");
        // "10.5" arrives as "105": the field drops the decimal point and keeps the digits in
        // order.
        assertEquals("105", ((ThreeWidgetView) withdraw.findViewById(R.id.withdrawMoney)).getEtWidgetCenter().getText().toString());
        assertFalse(withdraw.isFinishing());
        // the account typed again unlike the first: no withdrawal until both are alike
        EditText again = ((ThreeWidgetView) withdraw.findViewById(R.id.reInputWithdrawAccount)).getEtWidgetCenter();
        View submit = withdraw.findViewById(R.id.tv_red_package_withdraw_now);
        again.setText("zs@example.con");
        fillWithdraw(withdraw, "10");   // the amount typed last
        assertFalse(submit.isEnabled());
        again.setText("zs@example.com");
        // No idle is needed before this check: setting the matching text enables submit straight
        // away.
        assertTrue(submit.isEnabled());
    }

    /** The red packet screen of a user who received 20 yuan, once it shows them. */
    private RedPackageActivity redPackets(String token) throws InterruptedException {
        // Credits 2000, which the screen shows as 20.00 yuan, directly on the server before the
        // screen is built, so the screen's first load includes it.
        app.getComponent().bizcoupApiService().receiveRedpac(token, "1", "2000", SdkConfig.getProductId()).blockingFirst();
        RedPackageActivity packets = Robolectric.buildActivity(RedPackageActivity.class).setup().get();
        await(() -> text(packets, R.id.tvRedPackageRemain).contains("20.00"));
        return packets;
    }

    /** The withdraw screen that the red packet screen's 提现 opens. */
    private WithdrawActivity withdraw(RedPackageActivity packets) throws Exception {
        click(packets.findViewById(R.id.tvRedPackageWithdraw));
        // The withdraw screen is built from the exact intent the red packet screen started, so any
        // extras that screen put on it reach WithdrawActivity.
        return Robolectric.buildActivity(WithdrawActivity.class, shadowOf(packets).getNextStartedActivity()).setup().get();
    }

    @Test
    public void realNameNeedsNameAndValidNumber() throws Exception {
        signIn("13900000013");
        final ApproveRealNameActivity a = Robolectric.buildActivity(ApproveRealNameActivity.class).setup().get();
        // Submitting with both fields empty must raise the need-name toast.
        click(a.findViewById(R.id.txt_submit));
        assertEquals(a.getString(R.string.approve_real_name_need_name), ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_real_name)).setText("Zhang San");
        ((EditText) a.findViewById(R.id.et_id_card)).setText("110101199003071234"); // its check digit is 3
        click(a.findViewById(R.id.txt_submit));
        // The latest toast is still the need-name one from the first submit, so the test waits for
        // a different text. That different text is the rejection of an ID number ending in 4.
        await(() -> ShadowToast.getTextOfLatestToast() != null
                && !a.getString(R.string.approve_real_name_need_name).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());

        ((EditText) a.findViewById(R.id.et_id_card)).setText("110101199003071233");
        click(a.findViewById(R.id.txt_submit));
        // With the final digit corrected to 3 the screen finishes on its own, and it must set
        // RESULT_OK.
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void inviteScreenShowsServiceConfig() throws Exception {
        signIn("13900000014");
        // from the main screen's side menu
        reqe.com.richbikeapp.ui.activity.MainActivity main = Robolectric.buildActivity(reqe.com.richbikeapp.ui.activity.MainActivity.class).setup().get();
        // The invite screen is reached by a tap on the main screen's side menu, and the intent
        // that tap starts is then used to build RecommendActivity.
        click(main.findViewById(R.id.txt_recommend));
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendActivity.class.getName(), invite.getComponent().getClassName());
        final RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class, invite).setup().get();
        // The description combines the service configuration (deposit 200.00 and 1.00 per hour)
        // into one exact string, so any change in the amounts or wording fails this test.
        await(() -> text(a, R.id.txtDesc).equals("邀请好友一起骑行：开通服务押金200.00元，骑行每小时1.00元"));
        click(a.findViewById(R.id.txtShareProtocol));
        Intent web = shadowOf(a).getNextStartedActivity();
        // The protocol link must pass the recommend_share_url resource unchanged in the "url"
        // extra.
        assertEquals(a.getString(R.string.recommend_share_url), web.getStringExtra("url"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgShareQQ).getVisibility());
    }

    @Test
    public void memberCentreShowsLevelAndOpensPointsDetail() throws Exception {
        signIn("13900000017");
        final MemberCenterActivity a = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // The level bar for this new member must run from "0" to "100"; waiting on the maximum is
        // enough because both labels are filled by the same load.
        await(() -> "100".equals(text(a, R.id.tv_leverPoints_max)));
        assertEquals("0", text(a, R.id.tv_leverPoints_min));
        click(a.findViewById(R.id.tv_member_points_details));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The points detail must open DetailActivity with detailType "pointsType".
        assertEquals("pointsType", detail.getStringExtra("detailType"));
    }
}
