/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the launching intent to an
 * IWXAPI, which calls back onReq or onResp on this activity. Share responses go to the application
 * object, and login outcomes are posted on the app's EventBus. The activity finishes after every
 * request and every response.
 */
package reqe.com.richbikeapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.Code;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.rxbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public String TAG = "WXEntryActivity";
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);
        // wxApi has to exist before onNewIntent, which uses it without a check, and only onCreate
        // sets it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not processed, and the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // 分享结果直接交给 Application 处理
        if (baseResp.getType() == 2) {
            // Type 2 responses skip the error-code switch and are passed on by error code alone.
            IxnoRioApp.getInstance().dispatchEvent(baseResp.errCode);
            finish();
            return;
        }

        // Denied and cancelled outcomes post the bare int error code, while success posts a Code
        // object, so subscribers tell the outcomes apart by event type. Any other error code posts
        // nothing, and the activity still finishes.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 拒绝授权
                ToastUtils.showToast(this, "拒绝授权");
                EventBus.getInstance().post(baseResp.errCode);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消授权
                ToastUtils.showToast(this, "用户取消");
                EventBus.getInstance().post(baseResp.errCode);
                break;
            case BaseResp.ErrCode.ERR_OK:
                //同意授权
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                if (authResp != null) {
                    String code = authResp.code; //即为所需的code
                    Code codeEvent = new Code();
                    codeEvent.setCode(code);
                    EventBus.getInstance().post(codeEvent);
                }
                break;
        }
        finish();
    }
}
