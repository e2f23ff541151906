/*
 * Activity-scoped Dagger component for the payment screen, drawing bindings from PipelineModule
 * and from AppComponent's exposed methods.
 */
package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.ActivityScope;
import reqe.com.richbikeapp.di.PipelineModule;
import reqe.com.richbikeapp.ui.activity.PayBusinessActivity;

/**
 业务:支付业务界面
 依赖:{@link reqe.com.richbikeapp.di.PipelineModule}
 */
@Component(dependencies = AppComponent.class, modules = PipelineModule.class)
@ActivityScope
public interface PayBusinessComponent2 {
    /**
     * Fills the injected members of the given PayBusinessActivity.
     */
    void inject(PayBusinessActivity instance);
}
