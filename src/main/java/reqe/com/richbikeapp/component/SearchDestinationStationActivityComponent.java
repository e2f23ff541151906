/*
 * Activity-scoped Dagger component that injects SearchDestinationStationActivity from TokenModule
 * plus the bindings exposed by its required AppComponent dependency.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.TokenModule;
import reqe.com.richbikeapp.ui.activity.SearchDestinationStationActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TokenModule.class)
public interface SearchDestinationStationActivityComponent {
    void inject(SearchDestinationStationActivity searchDestinationStationActivity);
}
