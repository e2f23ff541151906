/*
 * Activity-scoped Dagger component for the shared web-share screen, combining SessionModule2
 * bindings with the objects AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.SessionModule2;
import reqe.com.richbikeapp.ui.baseui.BaseShareWebActivity;

/**
 模块:公用的分享网页界面
 依赖:{@link reqe.com.richbikeapp.di.SessionModule2}
 */
@Component(dependencies = AppComponent.class, modules = SessionModule2.class)
@ActivityScope
public interface BaseShareWebComponent2 {
    /**
     * Fills the injected members of the given BaseShareWebActivity.
     */
    void inject(BaseShareWebActivity instance);
}
