/*
 * Activity-scoped Dagger component that injects CompileActivity using RepositoryModule together
 * with the bindings exposed by a required AppComponent dependency.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.RepositoryModule;
import reqe.com.richbikeapp.ui.activity.CompileActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RepositoryModule.class)
public interface CompileActivityComponent {

    void inject(CompileActivity compileActivity);
}
