/*
 * Declares the ActivityScope Dagger component that injects PersonalActivity from WeChatModule and
 * the bindings AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.WeChatModule;
import reqe.com.richbikeapp.ui.activity.PersonalActivity;

@Component(dependencies = AppComponent.class,modules = WeChatModule.class)
@ActivityScope
public interface PersonalComponent {
    void inject(PersonalActivity activity);
}
