/*
 * Activity-scoped Dagger component that injects ApproveRealNameActivity from RouteModule and the
 * services AppComponent exposes; building it requires an AppComponent instance.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.RouteModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameActivity;

@ActivityScope
@Component(modules = {RouteModule.class}, dependencies = AppComponent.class)
public interface ApproveRealNameComponent {
    void inject(ApproveRealNameActivity activity);
}
