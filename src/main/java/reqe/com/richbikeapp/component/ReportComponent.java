/*
 * Activity-scoped Dagger component that injects ReportActivity from WebApiModule and
 * AppComponent's exposed services; building it needs an AppComponent.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.WebApiModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.ReportActivity;

@ActivityScope
@Component(modules = {WebApiModule.class}, dependencies = AppComponent.class)
public interface ReportComponent {
    void inject(ReportActivity activity);
}
