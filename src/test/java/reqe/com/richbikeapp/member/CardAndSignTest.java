/*
 * Runs member screens against the backend with Robolectric. Each test signs a phone in and opens a
 * screen, either by tapping its entry on MainActivity or by building it directly. It then taps
 * views and waits for the result on screen, or for a server value read back through the app's
 * service clients. Some tests first prepare server state, such as publishing an ad, issuing a card
 * key or marking a recharge paid, so the screen finds it when it loads.
 */
package reqe.com.richbikeapp.member;

import static reqe.com.richbikeapp.EnvApp.SERVICE;
import static reqe.com.richbikeapp.EnvApp.FINAL_MONEY;
import static reqe.com.richbikeapp.EnvApp.SUBMIT;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.balance;
import static reqe.com.richbikeapp.EnvApp.click;
import static reqe.com.richbikeapp.EnvApp.confirmLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import app.config.AppConfig;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameForOtherActivity;
import reqe.com.richbikeapp.ui.activity.BuyCardActivity;
import reqe.com.richbikeapp.ui.activity.IntimacyAccountActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.MembershipServiceActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.SignCenterActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;

/** Daily sign-in, the family account, buying a card, the other-certificate check and member services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class CardAndSignTest {

    /**
     * Set only inside signIn, so every test must call signIn before reading it, or the field is
     * null.
     */
    private IxnoRioApp app;

    /** signs in through the app's member client and caches the session as the login screens do */
    private String signIn(String phone, String bizStatus) {
        app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        return EnvApp.signIn(phone, bizStatus);
    }


    /**
     * Throws if the id is not in the activity's layout, since findViewById then returns null.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** taps a view on the main screen and returns the screen it starts */
    private static Intent fromMain(int id, Class<?> screen) throws Exception {
        // A fresh main screen is built on each call, so the tap acts on the latest session; the
        // started intent is checked against the expected class and returned for the caller to
        // build that screen from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(id));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void signInOnceAndOpenTheAd() throws Exception {
        signIn("13900000021", "1003");
        // The ad's link is built from the server's own url, so the test can match it exactly when
        // the ad is tapped.
        String link = EnvApp.server().url() + "ads/52";
        EnvApp.server().backend().publishAd("52", "Ride more", "android.resource://reqe.com.richbikeapp/drawable/advertisement_bg", link);
        final SignCenterActivity a = Robolectric.buildActivity(SignCenterActivity.class, fromMain(R.id.btn_main_sign_prize, SignCenterActivity.class)).setup().get();
        // The screen counts as loaded once the ad and the sign button are shown and the day list
        // holds seven entries.
        await(() -> shown(a, R.id.ivSignCenterAd) && shown(a, R.id.tvSignCenterSign)
                && ((RecyclerView) a.findViewById(R.id.rvSignCenterSignDay)).getAdapter().getItemCount() == 7);

        click(a.findViewById(R.id.tvSignCenterSign));
        await(() -> shown(a, R.id.llSignCenterAlreadySign) && !shown(a, R.id.tvSignCenterSign));
        // After signing, the prize text must equal the string resource filled with "0.10".
        assertEquals(a.getString(R.string.sign_center_prize, "0.10"), ((TextView) a.findViewById(R.id.tvSignCenterGetPrize)).getText().toString());

        click(a.findViewById(R.id.ivSignCenterAd));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(link, web.getStringExtra("url"));
    }

    @Test
    public void familyAccountBindUnbindAndNoSecondBind() throws Exception {
        // The partner phone is signed in first so it exists on the server; the second call leaves
        // the other phone as the session the screen uses.
        signIn("13900000023", "1001");
        signIn("13900000022", "1003");
        final IntimacyAccountActivity a = Robolectric.buildActivity(IntimacyAccountActivity.class, fromMain(R.id.ll_intimacy_account, IntimacyAccountActivity.class)).setup().get();
        await(() -> shown(a, R.id.ll_invitation_phone));
        ((EditText) a.findViewById(R.id.et_invitation_phone)).setText("13900000023");
        click(a.findViewById(R.id.tv_intimacy_commit));
        // Each commit or release opens a confirm dialog, and the test confirms it before waiting
        // for the result.
        confirmLatestDialog();
        await(() -> shown(a, R.id.ll_intimacy_bind));
        assertEquals(a.getString(R.string.remaining_bind_days, "365"), ((TextView) a.findViewById(R.id.txt_bind_time)).getText().toString());

        click(a.findViewById(R.id.tv_release_intimacy_bind));
        confirmLatestDialog();
        await(() -> shown(a, R.id.ll_invitation_phone) && !shown(a, R.id.ll_intimacy_bind));

        // once unbound, the two can't bind again
        click(a.findViewById(R.id.tv_intimacy_commit));
        confirmLatestDialog();
        await(() -> "新旧用户解绑过".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyMonthCardFromWalletAndShareIsCancelled() throws Exception {
        String token = signIn("13900000024", "1003");
        // A wallet top-up of "5000" is ordered and marked paid on the backend, so the wallet holds
        // 5000 before the card is bought.
        String recharge = app.getComponent().bikecaService().userBuyCard(token, AppConfig.getAppKey(), SERVICE, "1", "5000")
                .blockingFirst().getOrderId();
        EnvApp.server().backend().markPaid(recharge);

        final BuyCardActivity a = Robolectric.buildActivity(BuyCardActivity.class).setup().get();
        // Idling the main looper lets the fragment transaction run, so getFragments() holds the
        // first page when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Fragment page = a.getSupportFragmentManager().getFragments().get(0);
        final RecyclerView cards = page.getView().findViewById(R.id.rv_recharge_list);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        click(page.getView().findViewById(R.id.txt_submit));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);

        PayMoneyActivity pay = Robolectric.buildActivity(PayMoneyActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        final TextView money = pay.findViewById(FINAL_MONEY);
        await(() -> money.getText().toString().contains("30.00"));
        // The wallet channel is picked before submitting, so the card is paid from the balance.
        click(pay.findViewById(R.id.txt_wallet));
        click(pay.findViewById(SUBMIT));
        // The card costs 30.00, that is 3000 in the balance's units, so paying from 5000 leaves
        // "2000", the value the wait polls for.
        await(() -> "2000".equals(balance(token)));
        assertEquals("30", app.getComponent().bikecaService().queryCardDaysRemaining(token, "0").blockingFirst().getDaysRemaining());

        click(a.findViewById(R.id.img_share));
        // Idling after the share tap lets the dialog show before ShadowDialog fetches the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_zone).performClick();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCertificateNeedsAValidNumber() throws Exception {
        signIn("13900000025", "1001");
        final ApproveRealNameForOtherActivity a = Robolectric.buildActivity(ApproveRealNameForOtherActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_pass_card_name)).setText("John Smith");
        ((EditText) a.findViewById(R.id.et_pass_card_num)).setText("E1");
        // A two-character number is refused: a toast appears and the screen stays open.
        click(a.findViewById(R.id.txt_submit));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(!a.isFinishing());

        ((EditText) a.findViewById(R.id.et_pass_card_num)).setText("E12345678");
        click(a.findViewById(R.id.txt_submit));
        // A nine-character number is accepted, and the screen finishes with RESULT_OK.
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void membershipServiceShowsTheCardAndRefusesABadBind() throws Exception {
        signIn("13900000026", "1001");
        final MembershipServiceActivity a = Robolectric.buildActivity(MembershipServiceActivity.class).setup().get();
        final TextView status = a.findViewById(R.id.txt_card_status);
        // The card status line must first show the resource filled with "5001", loaded from the
        // server.
        await(() -> a.getString(R.string.membership_card_status, "5001").equals(status.getText().toString()));
        // key "2" unbinds: nothing is bound, so the server refuses
        ((EditText) a.findViewById(R.id.et_intimate_key)).setText("2");
        click(a.findViewById(R.id.txt_submit));
        await(() -> "no family account is bound".equals(ShadowToast.getTextOfLatestToast()));
        // a card key: an empty one is refused; one the operator issued binds its month card
        ((EditText) a.findViewById(R.id.et_intimate_key)).setText("");
        click(a.findViewById(R.id.txt_submit));
        await(() -> "enter the card's key".equals(ShadowToast.getTextOfLatestToast()));
        // Key "K26" with password "6026" is issued on the backend before it is typed, so the bind
        // finds it; afterwards the status line must read "5003".
        server.MemberDesk.issueCard(EnvApp.server().backend(), "K26", "6026", "1");
        ((EditText) a.findViewById(R.id.et_intimate_key)).setText("K26");
        ((EditText) a.findViewById(R.id.et_intimate_password)).setText("6026");
        click(a.findViewById(R.id.txt_submit));
        await(() -> a.getString(R.string.membership_card_status, "5003").equals(status.getText().toString()));
    }
}
