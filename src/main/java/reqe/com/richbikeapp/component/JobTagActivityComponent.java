/*
 * Activity-scoped Dagger component that injects JobTagActivity from ConfigModule2 and the bindings
 * its required AppComponent dependency exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ConfigModule2;
import reqe.com.richbikeapp.ui.activity.JobTagActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConfigModule2.class)
public interface JobTagActivityComponent {
    void inject(JobTagActivity jobTagActivity);
}
