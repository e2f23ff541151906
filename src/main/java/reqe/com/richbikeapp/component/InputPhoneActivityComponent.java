/*
 * Activity-scoped Dagger component that injects InputPhoneActivity from WxModule plus the bindings
 * its required AppComponent dependency exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.WxModule;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WxModule.class)
public interface InputPhoneActivityComponent {
    void inject(InputPhoneActivity inputPhoneActivity);
}
