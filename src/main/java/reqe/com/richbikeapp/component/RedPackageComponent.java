/*
 * Declares the activity-scoped graph that injects a RedPackageActivity, using the app component's
 * exposed bindings plus AccountModule2.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;
import reqe.com.richbikeapp.di.AccountModule2;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.RedPackageActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {
        AccountModule2.class
})
public interface RedPackageComponent {


    void inject(RedPackageActivity activity);
}
