/*
 * Declares the activity-scoped graph that injects a RechargeActivity, using the app component's
 * exposed bindings plus ServiceBindingModule.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;
import reqe.com.richbikeapp.di.ServiceBindingModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.RechargeActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {
        ServiceBindingModule.class
})
public interface RechargeComponent {

    void inject(RechargeActivity activity);


}
