/*
 * Dagger component that injects a DetailFragment using ReportModule bindings and AppComponent's
 * provision methods, under FragmentScope.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.di.ReportModule;
import reqe.com.richbikeapp.ui.fragment.DetailFragment;

@FragmentScope
@Component(dependencies = AppComponent.class,modules ={ReportModule.class})
public interface DetailFragmentComponent2 {
    void inject(DetailFragment fragment);
}
