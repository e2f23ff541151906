/*
 * Fragment-scoped Dagger component for the wallet's recent-use list, drawing bindings from
 * BillingModule and from AppComponent's exposed methods.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.di.BillingModule;
import reqe.com.richbikeapp.ui.fragment.WalletUsedListFragment;

/**
 模块:钱包 -- 最近使用列表
 依赖：{@link reqe.com.richbikeapp.di.BillingModule}
 */
@Component(dependencies = AppComponent.class , modules = BillingModule.class)
@FragmentScope
public interface WalletUsedListComponent2 {
    /**
     * Fills the injected members of the given WalletUsedListFragment.
     */
    void inject(WalletUsedListFragment instance);
}
