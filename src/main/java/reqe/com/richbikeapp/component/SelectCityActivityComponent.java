/*
 * Activity-scoped Dagger component that injects SelectCityActivity from OrderModule together with
 * the bindings its required AppComponent dependency exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.OrderModule;
import reqe.com.richbikeapp.ui.activity.SelectCityActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface SelectCityActivityComponent {
    void inject(SelectCityActivity selectCityActivity);
}
