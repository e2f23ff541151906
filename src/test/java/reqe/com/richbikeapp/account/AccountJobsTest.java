/*
 * Robolectric tests for phone and SMS-code sign-in, WeChat sign-in and binding, profile and avatar
 * editing, expired sessions and the settings screen, each driven from its screen under EnvApp.
 * Screens never start each other here. A test reads the intent a screen started, through
 * EnvApp.started or the shadow, builds the next screen from it, and hands activity results over by
 * hand. WeChat auth answers come from WeChatAppStandIn and reach the app through WXEntryActivity.
 * SMS codes are read back from StubServer's backend, and each test uses its own phone number.
 */
package reqe.com.richbikeapp.account;

import static reqe.com.richbikeapp.EnvApp.signIn;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.confirmLatestDialog;
import static reqe.com.richbikeapp.EnvApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.othershe.nicedialog.BaseNiceDialog;
import device.wechat.WeChatAppStandIn;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.bean.UserInfo;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.AboutUsActivity;
import reqe.com.richbikeapp.ui.activity.BindPhoneNumActivity;
import reqe.com.richbikeapp.ui.activity.ChangePhoneNumActivity;
import reqe.com.richbikeapp.ui.activity.CompileActivity;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.JobTagActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.SettingActivity;
import reqe.com.richbikeapp.ui.activity.VerificationCodeActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;
import reqe.com.richbikeapp.wxapi.WXEntryActivity;

/** Log in, WeChat login and binding, profile and settings, each from its screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class AccountJobsTest {


    private static BaseNiceDialog niceDialog(Activity activity) {
        // Idles first, so a dialog shown through a post is attached. Returns the last NiceDialog
        // fragment with a view in fragment-manager order, or null when none is showing.
        shadowOf(Looper.getMainLooper()).idle();
        BaseNiceDialog found = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog && f.getView() != null) {
                found = (BaseNiceDialog) f;
            }
        }
        return found;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the tap, so the click's posted work, including any debounce reset, has run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A toast with this text, plain or in the app's own toast view. */
    private static boolean toasted(String text) {
        // The app's own toasts carry a custom view whose R.id.message holds the text, which
        // ShadowToast.showedToast does not look at, so those views are searched first and plain
        // toasts after.
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View view = toast.getView();
            if (view != null && view.findViewById(R.id.message) != null
                    && text.equals(((android.widget.TextView) view.findViewById(R.id.message)).getText().toString())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** The phone screen with its privacy notice accepted. */
    private static InputPhoneActivity phoneScreen() {
        InputPhoneActivity input = Robolectric.buildActivity(InputPhoneActivity.class).setup().get();
        // The privacy notice must be showing once the screen is set up; its sure button accepts
        // it.
        niceDialog(input).getView().findViewById(R.id.tv_dialog_update_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return input;
    }

    private static VerificationCodeActivity codeScreen(Intent intent) {
        return Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
    }

    /**
     * Setting the text is the whole input; the tests only wait after it, so the screen must act on
     * a full code without another tap.
     */
    private static void typeCode(VerificationCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.vcet_v_code)).setText(code);
    }

    @Test
    public void phoneAndSmsCodeLogInFromTheMainScreenAndStayLoggedIn() throws Exception {
        String phone = "13700000001";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // the phone screen closed with the privacy notice's 取消 signs nobody in
        click(main.get(), R.id.tv_main_go_login_or_pay);
        // started consumes the intent the main screen issued, so the second tap below produces a
        // fresh one.
        ActivityController<InputPhoneActivity> closed = Robolectric.buildActivity(InputPhoneActivity.class,
                started(main.get(), InputPhoneActivity.class)).setup();
        niceDialog(closed.get()).getView().findViewById(R.id.tv_dialog_update_cancel).performClick();
        closed.destroy();
        // Cancelling the notice and destroying the screen must start no main screen and must leave
        // no success toast.
        assertNull(started(closed.get(), MainActivity.class));
        assertFalse(toasted("登录成功..."));

        click(main.get(), R.id.tv_main_go_login_or_pay);
        ActivityController<InputPhoneActivity> input = Robolectric.buildActivity(InputPhoneActivity.class,
                started(main.get(), InputPhoneActivity.class)).setup();
        niceDialog(input.get()).getView().findViewById(R.id.tv_dialog_update_sure).performClick();
        ((EditText) input.get().findViewById(R.id.et_phone_fragment_phone)).setText(phone);
        click(input.get(), R.id.tv_login);
        // A second NiceDialog appears after the login tap and must be confirmed before the code
        // screen opens.
        niceDialog(input.get()).getView().findViewById(R.id.tv_dialog_update_sure).performClick();
        // A one-element array lets the lambda keep the intent it found; the lambda runs started,
        // so it consumes intents while it polls.
        Intent[] opened = {null};
        await(() -> (opened[0] = started(input.get(), VerificationCodeActivity.class)) != null);
        ActivityController<VerificationCodeActivity> code = Robolectric.buildActivity(VerificationCodeActivity.class, opened[0]).setup();
        // The code comes from the stub backend, where the login request above stored it.
        typeCode(code.get(), EnvApp.server().backend().smsCode(phone));
        await(() -> (opened[0] = started(code.get(), MainActivity.class)) != null);
        // both screens end, the one main screen comes back signed in, and the code's countdown runs on
        assertTrue(input.get().isFinishing() && code.get().isFinishing());
        input.destroy();
        code.destroy();
        // assertSame holds only if MainActivity's manifest launch mode is singleTask, because open
        // otherwise builds a new screen.
        assertSame(main.get(), EnvApp.open(main, opened[0]).get());
        // Three seconds of looper time let the countdown's delayed posts and the main screen's
        // refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The number is shown with its middle four digits masked.
        assertEquals("137****0001", ((TextView) main.get().findViewById(R.id.txt_phone)).getText().toString());
        CacheManager cache = CacheManager.get(RuntimeEnvironment.getApplication());
        assertFalse(cache.getString("accessToken").isEmpty());
        assertEquals(phone, cache.getString("phoneNo"));

        // a later start finds the user and leaves the phone screen at once
        assertTrue(Robolectric.buildActivity(InputPhoneActivity.class).setup().get().isFinishing());
    }

    @Test
    public void shortOrEmptyNumberRequestsNothing() {
        InputPhoneActivity input = phoneScreen();
        // Both an empty number and a seven-digit number are refused before any request: no dialog
        // appears, and no screen starts other than a permission request.
        for (String number : new String[]{"", "1370000"}) {
            ((EditText) input.findViewById(R.id.et_phone_fragment_phone)).setText(number);
            click(input, R.id.tv_login);
            assertNull(niceDialog(input));
            assertNull(started(input, null));
        }
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() throws Exception {
        String phone = "13700000002";
        ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent().uumMemberService().getVcode(phone, "").blockingFirst();
        String right = EnvApp.server().backend().smsCode(phone);
        VerificationCodeActivity code = codeScreen(new Intent().putExtra("action", phone));
        // Picks a code that surely differs from the right one: "000001" if the right one is
        // "000000", and "000000" otherwise.
        typeCode(code, right.equals("000000") ? "000001" : "000000");
        await(() -> ShadowToast.showedToast("wrong verification code"));
        assertNull(started(code, null));
        // No session is saved; the cached token is still empty.
        assertEquals("", CacheManager.get(code).getString("accessToken"));
    }

    @Test
    public void phoneChangeTakesTwoValidNumbersOnToItsCode() throws Exception {
        // The phone number goes in the "action" extra.
        VerificationCodeActivity code = codeScreen(new Intent().putExtra("action", "13700000020"));
        ChangePhoneNumActivity change = EnvApp.openByTap(code, code.findViewById(R.id.tv_account_login), ChangePhoneNumActivity.class);
        ((EditText) change.findViewById(R.id.et_old_phone)).setText("13700000020");
        ((EditText) change.findViewById(R.id.et_new_phone)).setText("13700000021");
        click(change, R.id.txt_submit);
        // With two valid numbers, the submit goes on to ask for the code; the toast is checked at
        // once, without waiting.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatMissingIsReported() {
        InputPhoneActivity input = phoneScreen();
        click(input, R.id.iv_login_wechat);
        assertTrue(toasted("用户未安装微信"));
    }

    /** The WeChat app (its stand-in) answers an auth request with this code; WXEntryActivity passes it on. */
    private static void weChatAnswers(String code) {
        // approve delivers the auth answer, with the code and the "wx_login" state, as a started
        // activity. Building WXEntryActivity from that intent hands the answer to the app, and the
        // entry screen must finish at once.
        WeChatAppStandIn.approve(RuntimeEnvironment.getApplication(), code, "wx_login");
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().isFinishing());
    }

    @Test
    public void weChatLoginNewAccountToBindKnownAccountToMain() throws Exception {
        InputPhoneActivity input = phoneScreen();
        click(input, R.id.iv_login_wechat); // no WeChat app here: the code says so, its callbacks stay set
        weChatAnswers("wx8");
        Intent[] opened = {null};
        // A null type accepts the first screen that is not a permission request, so the assertion
        // below can tell which screen the app chose.
        await(() -> (opened[0] = started(input, null)) != null);
        Intent toBind = opened[0];
        assertEquals(BindPhoneNumActivity.class.getName(), toBind.getComponent().getClassName());
        WXUserInfo wx = toBind.getParcelableExtra("wxUserInfo");
        // For code "wx8", the server's profile carries the nickname "wx-wx8"; the openid used
        // below follows the same pattern.
        assertEquals("wx-wx8", wx.nickname);

        // the account is bound elsewhere; the user left the phone screen and signs in again on a new one
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(input);
        String phone = "13700000008";
        app.bike.api.UumMemberService uum = ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent().uumMemberService();
        uum.getVcode(phone, "").blockingFirst();
        // Binds the WeChat identity to this phone directly through the service, so the second
        // WeChat login finds a known account.
        uum.thirdBindLogin("wx-wx8", "", "openid-wx8", "wx", phone, EnvApp.server().backend().smsCode(phone)).blockingFirst();
        InputPhoneActivity again = phoneScreen();
        click(again, R.id.iv_login_wechat);
        weChatAnswers("wx8");
        await(() -> (opened[0] = started(again, null)) != null);
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        // Half a second of idles in 10 ms steps gives stray callbacks time to start a second main
        // screen, which the assertion below rules out.
        for (int i = 0; i < 50; i++) { // the destroyed phone screen's listeners answer no more
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(started(again, MainActivity.class));
    }

    @Test
    public void weChatAccountBindsPhoneThenIsKnown() throws Exception {
        String phone = "13700000003";
        BaseApplication.setStartTime(0); // no code countdown left from an earlier screen
        android.os.Parcel empty = android.os.Parcel.obtain();
        WXUserInfo wx = WXUserInfo.CREATOR.createFromParcel(empty); // as WeChat's profile reply fills it
        empty.recycle();
        wx.openid = "openid-3";
        wx.nickname = "wx3";
        wx.headimgurl = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumActivity.class).putExtra("wxUserInfo", wx);
        BindPhoneNumActivity bind = Robolectric.buildActivity(BindPhoneNumActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_bind_phone_num)).setText(phone);
        click(bind, R.id.tv_login);
        // Tapping login on the bind screen starts the code screen at once, with no network wait.
        Intent toCode = shadowOf(bind).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), toCode.getComponent().getClassName());

        phoneScreen(); // the login screen the code screen closes when done
        VerificationCodeActivity code = codeScreen(toCode);
        // Waits until the stub backend holds a code for this number before typing it.
        await(() -> EnvApp.server().backend().smsCode(phone) != null);
        typeCode(code, EnvApp.server().backend().smsCode(phone));
        Intent[] opened = {null};
        await(() -> (opened[0] = started(code, null)) != null);
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        // isRegister "1" shows the openid is now bound on the server.
        assertEquals("1", ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent().uumMemberService()
                .isThirdBind("", "openid-3", "wx", "1").blockingFirst().getIsRegister());
    }

    @Test
    public void profileEditIsSavedOnServerAndShownOnTheMainScreen() throws Exception {
        String token = signIn("13700000004");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause(); // under the profile
        // The edit screen needs a UserInfo under "userinfo"; an empty one is enough here.
        UserInfo info = new UserInfo();
        Bundle extras = new Bundle();
        extras.putParcelable("userinfo", info);
        CompileActivity edit = Robolectric.buildActivity(CompileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompileActivity.class).putExtras(extras)).setup().get();
        ((EditText) edit.findViewById(R.id.et_compile_nickName)).setText("Rider4");
        click(edit, R.id.ll_user_tag);
        Intent toTags = shadowOf(edit).getNextStartedActivity();
        JobTagActivity tags = Robolectric.buildActivity(JobTagActivity.class, toTags).setup().get();
        android.widget.ListView list = tags.findViewById(R.id.lv_tag);
        // Row 11 is the tag the server later reports as the member industry; the tag screen must
        // finish with its result at once.
        list.performItemClick(null, 11, 11);
        assertTrue(tags.isFinishing());
        // The result is handed to the edit screen by hand, as the system would when the tag screen
        // closes.
        shadowOf(edit).receiveResult(toTags, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // Calls the save action directly, with a null view.
        edit.onRightItemClick(null);
        await(edit::isFinishing);
        assertEquals(123, shadowOf(edit).getResultCode());
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        com.meldaza.webapi.uum.v1.RetGetMemberInfo saved = app.getComponent().uumMemberService().getMemberInfo(token).blockingFirst();
        assertEquals("Rider4", saved.getNickName());
        assertEquals("教育", saved.getMemberIndustry());
        main.resume(); // back on the main screen, its side menu shows the new name
        await(() -> "Rider4".contentEquals(((TextView) main.get().findViewById(R.id.txt_nickname)).getText()));
    }

    @Test
    public void avatarPickedIsUploadedAndSaved() throws Exception {
        String token = signIn("13700000009");
        Bundle extras = new Bundle();
        extras.putParcelable("userinfo", new UserInfo());
        CompileActivity edit = Robolectric.buildActivity(CompileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompileActivity.class).putExtras(extras)).setup().get();
        // The tap starts a picker for a result, which is read back from the shadow below.
        click(edit, R.id.ll_compile_headImg);
        File photo = new File(edit.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Writes a real 40 by 40 PNG so that the upload has file content to send.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // the user picks the photo in the phone's picker
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // Waits until the latest dialog, shown while the upload runs, has closed, and only then
        // saves.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) edit.findViewById(R.id.et_compile_nickName)).setText("Rider9");
        edit.onRightItemClick(null);
        await(edit::isFinishing);
        String url = ((IxnoRioApp) RuntimeEnvironment.getApplication()).getComponent().uumMemberService()
                .getMemberInfo(token).blockingFirst().getAvatarURL();
        // The object key is whatever follows ".oss.local/" in the saved URL; for a URL ending in
        // ".oss.local/avatar/p.png" it is "avatar/p.png".
        String key = url.substring(url.indexOf(".oss.local/") + ".oss.local/".length());
        // The stub stores uploads under files/oss/richbike, so a non-empty file there shows the
        // image was sent.
        assertTrue(new File(edit.getFilesDir(), "oss/richbike/" + key).length() > 0);
    }

    @Test
    public void profileShowsMemberAndLinksWeChat() throws Exception {
        String token = signIn("13700000007");
        IxnoRioApp app = (IxnoRioApp) RuntimeEnvironment.getApplication();
        // Sets the nickname on the server first; the main screen must then fetch it.
        app.getComponent().uumMemberService().updateMemberInfo(token, "", "Rider7", "1", "", "", "").blockingFirst();
        // from the side menu's header, once the main screen has the member's info
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "Rider7".equals(((android.widget.TextView) main.findViewById(R.id.txt_nickname)).getText().toString()));
        click(main, R.id.cl_user_info);
        reqe.com.richbikeapp.ui.activity.PersonalActivity personal = Robolectric.buildActivity(
                reqe.com.richbikeapp.ui.activity.PersonalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rider7", ((android.widget.TextView) personal.findViewById(R.id.txt_nickname)).getText().toString());
        click(personal, R.id.tb_bind_WC);
        // Missing WeChat is reported, yet the answer delivered below still links the account.
        assertTrue(toasted("用户未安装微信"));
        weChatAnswers("wx7"); // linked to this member through ThirdSwitchBind
        await(() -> "1".equals(app.getComponent().uumMemberService().isThirdBind("", "openid-wx7", "wx", "1").blockingFirst().getIsRegister()));
    }

    @Test
    public void expiredLoginSendsToPhoneScreen() throws Exception {
        signIn("13700000005");
        // Replacing the token makes the save's server call fail as an expired session.
        CacheManager.get(RuntimeEnvironment.getApplication()).put("accessToken", "stale");
        Bundle extras = new Bundle();
        extras.putParcelable("userinfo", new UserInfo());
        CompileActivity edit = Robolectric.buildActivity(CompileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompileActivity.class).putExtras(extras)).setup().get();
        ((EditText) edit.findViewById(R.id.et_compile_nickName)).setText("Rider5");
        edit.onRightItemClick(null);
        Intent[] opened = {null};
        await(() -> (opened[0] = started(edit, null)) != null);
        assertEquals(InputPhoneActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(toasted("用户登录信息失效，请重新登录！"));
        // Besides opening the phone screen and showing the toast, the expired session clears the
        // cached user.
        assertNull(CacheManager.get(edit).getObject("user", User.class));
    }

    @Test
    public void settingsOpenPagesClearCacheAndLogOut() throws Exception {
        signIn("13700000006");
        ActivityController<MainActivity> under = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = under.get();
        click(main, R.id.ll_setting); // the side menu's settings row
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The main screen is paused and stopped while settings is in front, so it can be restarted
        // the way a returning user would see it.
        under.pause().stop();

        click(settings, R.id.txt_About_Us);
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // No contact has been published yet, so the about screen reports that.
        await(() -> toasted("no contact published"));
        server.ServletDesk.publishContact("help@richbike.test", "4000000000", "Station 1001");
        // Publishes contact details on the servlet stub; a freshly built about screen then shows
        // the phone number.
        aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        TextView phone = aboutUs.findViewById(R.id.aboutus_phone_tv);
        await(() -> "4000000000".equals(phone.getText().toString()));
        click(settings, R.id.txt_User_Agreement);
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement opens in WebActivity with an https URL, and that screen stays open after
        // setup.
        assertTrue(web.getStringExtra("url").startsWith("https://"));
        assertFalse(Robolectric.buildActivity(WebActivity.class, web).setup().get().isFinishing());

        File junk = new File(settings.getCacheDir(), "junk.bin");
        // Puts 4096 zero bytes in the cache dir; clearing the cache after the confirm must delete
        // the file.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        click(settings, R.id.ll_clear);
        confirmLatestDialog();
        assertFalse(junk.exists());

        click(settings, R.id.txt_logout);
        confirmLatestDialog();
        // peek leaves the intent queued, so the back-press step below can still take it.
        assertEquals(InputPhoneActivity.class.getName(), shadowOf(settings).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        CacheManager cache = CacheManager.get(settings);
        assertEquals("", cache.getString("accessToken"));
        assertNull(cache.getObject("user", User.class));
        // envUrl survives logout, so later app starts still reach the stub.
        assertNotEquals("", cache.getString("envUrl"));
        // backing out of the phone screen, the main screen comes back signed out
        Robolectric.buildActivity(InputPhoneActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get().onBackPressed();
        // Restarting the stopped main screen makes it show the signed-out state again.
        under.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Button text, tips row, empty phone text and tips text together make up the signed-out
        // layout.
        assertEquals("去登录", ((TextView) main.findViewById(R.id.tv_main_go_login_or_pay)).getText().toString());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.rl_main_login_tips).getVisibility());
        assertEquals("", ((TextView) main.findViewById(R.id.txt_phone)).getText().toString());
        assertEquals(main.getString(R.string.main_login_tips), ((TextView) main.findViewById(R.id.tv_tips)).getText().toString());
    }
}
