/*
 * Activity-scoped Dagger component for unlocking by number, drawing bindings from PageModule and
 * from AppComponent's exposed methods.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.PageModule;
import reqe.com.richbikeapp.ui.activity.OpenLockByNumActivity;

/**
 模块:按编号开锁
 依赖:{@link reqe.com.richbikeapp.di.PageModule}
 */
@Component(dependencies = AppComponent.class, modules = PageModule.class)
@ActivityScope
public interface OpenLockByNumComponent2 {
    /**
     * Fills the injected members of the given OpenLockByNumActivity.
     */
    void inject(OpenLockByNumActivity instance);
}
