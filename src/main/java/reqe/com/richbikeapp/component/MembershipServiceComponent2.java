/*
 * Declares the activity-scoped Dagger component that injects a MembershipServiceActivity, using
 * MembershipServiceModule bindings plus the objects AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.MembershipServiceModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.MembershipServiceActivity;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MembershipServiceModule.class)
public interface MembershipServiceComponent2 {
    void inject(MembershipServiceActivity membershipServiceActivity);
}
