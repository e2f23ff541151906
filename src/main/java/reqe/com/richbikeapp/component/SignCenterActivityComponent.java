/*
 * Activity-scoped Dagger component that injects SignCenterActivity from HubModule plus the
 * bindings exposed by its required AppComponent dependency.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.HubModule;
import reqe.com.richbikeapp.ui.activity.SignCenterActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HubModule.class)
public interface SignCenterActivityComponent {
    void inject(SignCenterActivity signCenterACtivity);
}
