/*
 * Declares an activity-scoped component that injects MemberCenterActivity from ServiceModule
 * bindings and the objects AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ServiceModule;
import reqe.com.richbikeapp.ui.activity.MemberCenterActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ServiceModule.class})
public interface MemberCenterActivityComponent {

    void inject(MemberCenterActivity activity);
}
