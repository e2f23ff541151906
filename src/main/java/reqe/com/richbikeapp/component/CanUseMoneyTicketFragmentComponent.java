/*
 * Declares a fragment-scoped component that injects CanUseMoneyTicketFragment using GatewayModule
 * bindings plus the objects AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.di.GatewayModule;
import reqe.com.richbikeapp.ui.fragment.CanUseMoneyTicketFragment;

@FragmentScope
@Component(dependencies = {AppComponent.class},modules = GatewayModule.class)
public interface CanUseMoneyTicketFragmentComponent {
    void inject(CanUseMoneyTicketFragment activity);
}
