/*
 * Activity-scoped Dagger component that injects RefundRecordActivity from StorageModule and the
 * services AppComponent exposes; building it requires an AppComponent instance.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.StorageModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.RefundRecordActivity;

@ActivityScope
@Component(modules = {StorageModule.class}, dependencies = AppComponent.class)
public interface RefundRecordComponent {
    void inject(RefundRecordActivity activity);
}
