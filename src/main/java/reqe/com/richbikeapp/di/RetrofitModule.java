package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.wx.api.WeChatApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
public class RetrofitModule {
    /**
     * One Retrofit client per component; building it per call would repeat the setup.
     */
    @Singleton
    @Provides
    public WeChatApi provideWeChatApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL ends with a slash so relative paths in WeChatApi resolve under it; RxJava2
        // adapter enables Observable returns.
        // The WeChat sign-in service's address is a setting ("wxUrl"), read like envUrl; unset: WeChat's own.
        String wxUrl = CacheManager.get(IxnoRioApp.getInstance()).getString("wxUrl");
        builder.baseUrl(AppUtils.isNullOrEmpty(wxUrl) ? "https://api.weixin.qq.com/sns/" : wxUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build().create(WeChatApi.class);
    }
}
