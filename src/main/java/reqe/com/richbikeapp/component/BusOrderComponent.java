/*
 * Declares a fragment-scoped Dagger component injecting BusOrderFragment with ProtocolModule
 * bindings and AppComponent's exposed objects.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.ProtocolModule;
import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.ui.fragment.BusOrderFragment;

@FragmentScope
@Component(modules = ProtocolModule.class, dependencies = AppComponent.class)
public interface BusOrderComponent {
    void inject(BusOrderFragment fragment);
}
