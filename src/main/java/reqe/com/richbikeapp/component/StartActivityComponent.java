package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ConfigAdsModule;
import reqe.com.richbikeapp.ui.activity.StartActivity;

/**
 * Dagger generates the implementation. It injects StartActivity from ConfigAdsModule together with the
 * bindings AppComponent exposes.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConfigAdsModule.class)
public interface StartActivityComponent {
    void inject(StartActivity startActivity);
}
