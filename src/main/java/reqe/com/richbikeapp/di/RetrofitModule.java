package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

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
        builder.baseUrl("https://api.weixin.qq.com/sns/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build().create(WeChatApi.class);
    }
}
