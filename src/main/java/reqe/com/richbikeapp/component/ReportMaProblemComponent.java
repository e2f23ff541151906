/*
 * Declares an activity-scoped Dagger component that injects ReportMaProblemActivity, drawing on
 * DataModule and on what AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.DataModule;
import reqe.com.richbikeapp.ui.activity.ReportMaProblemActivity;

@ActivityScope
@Component(
        modules = DataModule.class,
        dependencies = AppComponent.class
)
public interface ReportMaProblemComponent {
    void inject(ReportMaProblemActivity activity);
}
