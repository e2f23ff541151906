package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.MainModule;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivity;

/**
 * Activity-scoped component whose bindings come from MainModule plus whatever AppComponent
 * exposes.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainBaseActivityComponent {
    void inject(MainBaseActivity activity);
}
