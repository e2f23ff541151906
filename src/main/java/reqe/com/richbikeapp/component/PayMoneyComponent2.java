/*
 * Declares the ActivityScope Dagger component that injects PayMoneyActivity, using ContextModule
 * and the bindings AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ContextModule;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;

@ActivityScope
@Component(
    dependencies =AppComponent.class,
    modules = {ContextModule.class}
)
public interface PayMoneyComponent2 {
    void inject(PayMoneyActivity activity);
}
