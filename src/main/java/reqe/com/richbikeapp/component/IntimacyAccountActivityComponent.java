/*
 * Activity-scoped Dagger component that injects IntimacyAccountActivity from SessionModule3
 * together with the bindings exposed by its required AppComponent dependency.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.SessionModule3;
import reqe.com.richbikeapp.ui.activity.IntimacyAccountActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SessionModule3.class)
public interface IntimacyAccountActivityComponent {
    void inject(IntimacyAccountActivity intimacyAccountActivity);
}
