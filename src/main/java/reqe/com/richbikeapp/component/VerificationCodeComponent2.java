/*
 * Activity-scoped Dagger component injecting a VerificationCodeActivity, drawing on NetworkModule
 * bindings and on what its AppComponent dependency exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.NetworkModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.VerificationCodeActivity;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = NetworkModule.class)
public interface VerificationCodeComponent2 {
    void inject(VerificationCodeActivity codeActivity);
}
