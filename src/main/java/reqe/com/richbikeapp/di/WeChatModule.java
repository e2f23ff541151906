/*
 * Supplies the member info screen's dependencies from one MemberInfoView2. It is returned
 * directly, cast to Activity to create the WeChat API, and cast to PersonalActivity to serve as
 * BaseActivity. MemberInfoSource is built fresh from the injected BizomClient and
 * UumMemberService.
 */
package reqe.com.richbikeapp.di;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BizomClient;
import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView2;
import reqe.com.richbikeapp.c.b.impl.UserRemoteImpl;
import reqe.com.richbikeapp.ui.activity.PersonalActivity;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

@Module
public class WeChatModule {
    /**
     * Must be an Activity for provideWxApi and a PersonalActivity for provideBaseUi, otherwise
     * that method throws ClassCastException.
     */
    MemberInfoView2 activity;

    public WeChatModule(MemberInfoView2 activity) {
        this.activity = activity;
    }

    @Provides
    public MemberInfoSource provideMemberInfoSource(BizomClient bizomClient, UumMemberService uumMemberService) {
        return new UserRemoteImpl(bizomClient, uumMemberService);
    }

    @Provides
    public IWXAPI provideWxApi() {
        return WXAPIFactory.createWXAPI((Activity) activity, "YOUR_WECHAT_APP_ID", true);
    }

    @Provides
    public MemberInfoView2 provideMemberInfoView() {
        return activity;
    }

    @Provides
    public BaseActivity provideBaseUi() {
        return (PersonalActivity) activity;
    }
}
