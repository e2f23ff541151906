/*
 * Declares an activity-scoped Dagger component injecting RouteRecordActivity with SessionModule
 * bindings and AppComponent's exposed objects.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.SessionModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;

@ActivityScope
@Component(modules = SessionModule.class,dependencies = AppComponent.class)
public interface RouteRecordComponent {
    void inject(RouteRecordActivity activity);
}
