/*
 * Activity-scoped Dagger component for the wallet screen, resolving bindings from ServiceModule2
 * and from the objects AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ServiceModule2;
import reqe.com.richbikeapp.ui.activity.MyWalletActivity;

/**
 模块:钱包 -- 我的钱包界面
 依赖:{@link reqe.com.richbikeapp.di.ServiceModule2}
 */
@Component(dependencies = AppComponent.class ,modules = ServiceModule2.class)
@ActivityScope
public interface MyWalletComponent2 {
    /**
     * Fills the injected members of the given MyWalletActivity.
     */
    void inject(MyWalletActivity instance);
}
