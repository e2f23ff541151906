/*
 * Declares an activity-scoped Dagger component injecting CaptureActivity with CaptureModule
 * bindings and AppComponent's exposed objects.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.CaptureModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;

@ActivityScope
@Component(modules = CaptureModule.class,dependencies = AppComponent.class)
public interface CaptureComponent {
    void inject(CaptureActivity activity);
}
