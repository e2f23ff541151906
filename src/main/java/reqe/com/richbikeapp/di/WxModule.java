/*
 * Serves one WxLoginView, given at construction, under three types: as itself, as an Activity used
 * to create an IWXAPI, and as an InputPhoneActivity typed BaseActivity. It also builds a new
 * VCodeRepository per VcodeSource request. The casts require the stored view to be an
 * InputPhoneActivity for both provideWxApi and provideInputPhoneView to succeed.
 */
package reqe.com.richbikeapp.di;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import reqe.com.richbikeapp.c.b.contract.WxLoginView;
import reqe.com.richbikeapp.c.b.impl.VCodeRepository;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import app.bike.api.UumMemberService;

@Module
public class WxModule {

    WxLoginView activity;

    public WxModule(WxLoginView activity) {
        this.activity = activity;
    }

    @Provides
    public VcodeSource provideWxCallback(UumMemberService api) {
        return new VCodeRepository(api);
    }


    @Provides
    public IWXAPI provideWxApi() {
        // The cast needs the stored WxLoginView to be an Activity, otherwise ClassCastException; a
        // new createWXAPI call is made each time.
        return WXAPIFactory.createWXAPI((Activity) activity, "YOUR_WECHAT_APP_ID", true);
    }

    @Provides
    public WxLoginView provideWxActivityHost() {
        return activity;
    }

    @Provides
    public BaseActivity provideInputPhoneView() {
        // The cast throws ClassCastException unless the stored view is an InputPhoneActivity; a
        // null view passes the cast and is returned as null.
        return (InputPhoneActivity) activity;
    }

}
