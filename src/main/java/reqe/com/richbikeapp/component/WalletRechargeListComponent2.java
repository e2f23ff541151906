/*
 * Fragment-scoped Dagger component for the wallet recharge list, drawing bindings from
 * ProfileModule and from AppComponent's exposed methods.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.di.ProfileModule;
import reqe.com.richbikeapp.ui.fragment.WalletRechargeListFragment;

/**
 模块:我的钱包--充值列表
 依赖:{@link reqe.com.richbikeapp.di.ProfileModule}
 */
@Component(dependencies = AppComponent.class ,modules = ProfileModule.class)
@FragmentScope
public interface WalletRechargeListComponent2 {
    /**
     * Fills the injected members of the given WalletRechargeListFragment.
     */
    void inject(WalletRechargeListFragment instance);
}
