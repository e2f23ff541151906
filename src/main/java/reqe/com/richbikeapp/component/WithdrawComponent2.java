/*
 * Declares the ActivityScope Dagger component that injects WithdrawActivity, using ChannelModule
 * and the bindings AppComponent exposes.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.ChannelModule;
import reqe.com.richbikeapp.ui.activity.WithdrawActivity;

@ActivityScope
@Component(modules = {ChannelModule.class},dependencies = {AppComponent.class})
public interface WithdrawComponent2 {
    void inject(WithdrawActivity withdrawActivity);
}
