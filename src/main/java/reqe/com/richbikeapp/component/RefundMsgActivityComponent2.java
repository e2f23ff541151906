/*
 * Dagger component that injects a RefundMsgActivity using ConfigModule bindings and AppComponent's
 * provision methods, under ActivityScope.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ConfigModule;
import reqe.com.richbikeapp.ui.activity.RefundMsgActivity;

@Component(dependencies = AppComponent.class,modules = ConfigModule.class)
@ActivityScope
public interface RefundMsgActivityComponent2 {
    void inject(RefundMsgActivity activity);
}
