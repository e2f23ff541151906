/*
 * Declares an activity-scoped component that injects SuggestActivity with SuggestModule bindings
 * plus the objects AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.SuggestModule;
import reqe.com.richbikeapp.ui.activity.SuggestActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuggestModule.class)
public interface SuggestActivityComponent {
    void inject(SuggestActivity activity);
}
