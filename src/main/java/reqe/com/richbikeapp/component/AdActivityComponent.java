/*
 * Activity-scoped Dagger component that injects AdActivity from CoreModule plus the bindings
 * AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.CoreModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.AdActivity;

@ActivityScope
@Component(modules = {CoreModule.class}, dependencies = AppComponent.class)
public interface AdActivityComponent {
    void inject(AdActivity activity);
}
