/*
 * Declares the activity-scoped graph that injects a RecommendActivity, using the app component's
 * exposed bindings plus RecommendModule.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;
import reqe.com.richbikeapp.di.RecommendModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.RecommendActivity;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {
        RecommendModule.class
})
public interface RecommendComponent {

    void inject(RecommendActivity activity);
}
