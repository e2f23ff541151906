/*
 * Declares an activity-scoped Dagger component that injects ReturnElectricBikeActivity using
 * PresenterModule bindings and AppComponent's exposed objects.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.PresenterModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.ReturnElectricBikeActivity;

@ActivityScope
@Component(modules = PresenterModule.class,dependencies = AppComponent.class)
public interface ReturnElectricBikeComponent {
    void inject(ReturnElectricBikeActivity activity);
}
