/*
 * Declares a fragment-scoped Dagger component that injects BikeStrokeRouteFragment using
 * TripModule bindings and what AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.TripModule;
import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.ui.fragment.BikeStrokeRouteFragment;

@FragmentScope
@Component(modules = TripModule.class, dependencies = AppComponent.class)
public interface BikeStrokeRouteComponent {
    void inject(BikeStrokeRouteFragment fragment);
}
