/*
 * Delivers the answer at once: no user is asked to agree, and code and state are not checked
 * against any request.
 */
package device.wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * A stand-in for the WeChat app (not on this phone). When its user agrees to an auth request, it answers
 * as the WeChat app does: a SendAuth.Resp (errCode 0, the auth code and the request's state) sent through
 * the open SDK's own channel to the asking app's wxapi.WXEntryActivity, whose IWXAPI.handleIntent reads it.
 * It does not make the app think WeChat is installed: the app's own check still finds it missing.
 */
public class WeChatAppStandIn {

    public static void approve(Context app, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
    }
}
