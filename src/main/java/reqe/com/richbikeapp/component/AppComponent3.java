package reqe.com.richbikeapp.component;

import dagger.Component;

import javax.inject.Singleton;

import reqe.com.richbikeapp.di.RetrofitModule;
import reqe.com.richbikeapp.wx.api.WeChatApi;

/**
 * 单例组件，实例由 {@link RetrofitModule} 提供。
 */
@Component(modules = {RetrofitModule.class})
@Singleton
public interface AppComponent3 {
    /**
     构造一个获取 接口的方法
     */
     WeChatApi getAppDependency();

}
