/*
 * Activity-scoped Dagger component that injects CreditExemptionActivity from AccountModule and the
 * bindings exposed by its AppComponent dependency, which must be supplied when built.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.AccountModule;
import reqe.com.richbikeapp.ui.activity.CreditExemptionActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountModule.class)
public interface CreditExemptionActivityComponent {
    void inject(CreditExemptionActivity creditExemptionActivity);
}
