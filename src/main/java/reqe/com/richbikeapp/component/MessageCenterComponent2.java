/*
 * Activity-scoped Dagger component that injects a MessageCenterActivity from PaymentModule
 * bindings and the objects exposed by its AppComponent dependency.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.PaymentModule;
import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.ui.activity.MessageCenterActivity;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PaymentModule.class)
public interface MessageCenterComponent2 {
    void inject(MessageCenterActivity messageCenterActivity);
}
