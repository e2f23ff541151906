/*
 * Built once per activity, it creates a WeChat API handle and a Tencent instance, then sends a web
 * page message to WeChat, a Bundle of link fields to QQ or Qzone, or a text intent through the
 * system chooser.
 */
package reqe.com.richbikeapp.mapservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Shares a link to WeChat (friend or moments), to QQ (friend or Qzone), or as plain text.
 * QQ results come back on the activity when it is an IUiListener; WeChat results through WXEntryActivity.
 */
public class ShareHelper {
    // QQ share parameter keys (QQShare / QzoneShare)
    private static final String KEY_TYPE = "req_type";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SUMMARY = "summary";
    private static final String KEY_TARGET_URL = "targetUrl";
    private static final String KEY_IMAGE_URL = "imageUrl";

    /**
     * Used by shareToQq and shareText; the QQ methods that take an Activity use their argument
     * instead.
     */
    private final Activity activity;
    private final IWXAPI wxApi;
    private final Tencent tencent;

    public ShareHelper(Activity activity) {
        this.activity = activity;
        this.wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        this.tencent = Tencent.createInstance("", activity.getApplicationContext());
    }

    /** scene 0: WeChat friend, 1: moments. */
    public void shareToWeChat(int scene, String title, String description, String url) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix keeps each request's transaction distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 0 goes to moments, so 1 and 2 both post to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * The activity and imageUrl arguments are ignored; only title, description and url reach
     * WeChat.
     */
    public void shareToWechatFriend(Activity activity, String title, String description, String url, String imageUrl) {
        shareToWeChat(0, title, description, url);
    }

    public void shareToWechatMoments(Activity activity, String title, String description, String url, String imageUrl) {
        shareToWeChat(1, title, description, url);
    }

    /**
     * Each call builds a fresh parameter Bundle, so one share's title and link never carry into
     * the next.
     */
    public void shareToQQ(Activity activity, String title, String summary, String url, String imageUrl) {
        tencent.shareToQQ(activity, qqParams(title, summary, url, imageUrl), listenerOf(activity));
    }

    public void shareToQzone(Activity activity, String title, String summary, String url, String imageUrl) {
        tencent.shareToQzone(activity, qqParams(title, summary, url, imageUrl), listenerOf(activity));
    }

    /** target 0: QQ friend, 1: Qzone. */
    public void shareToQq(int target, String title, String summary, String url) {
        // Any target other than 0 goes to Qzone; imageUrl is sent as an empty string.
        if (target == 0) {
            shareToQQ(activity, title, summary, url, "");
        } else {
            shareToQzone(activity, title, summary, url, "");
        }
    }

    public void shareText(String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // createChooser shows the title as the chooser heading and lets the user pick any app that
        // handles plain text.
        activity.startActivity(Intent.createChooser(intent, title));
    }

    private Bundle qqParams(String title, String summary, String url, String imageUrl) {
        Bundle params = new Bundle();
        // The same request type value is sent for QQ and Qzone alike.
        params.putInt(KEY_TYPE, 1);
        params.putString(KEY_TITLE, title);
        params.putString(KEY_SUMMARY, summary);
        params.putString(KEY_TARGET_URL, url);
        params.putString(KEY_IMAGE_URL, imageUrl);
        return params;
    }

    private IUiListener listenerOf(Activity activity) {
        // Returns null when the activity does not implement IUiListener, in which case no callback
        // object reaches the SDK.
        return activity instanceof IUiListener ? (IUiListener) activity : null;
    }
}
