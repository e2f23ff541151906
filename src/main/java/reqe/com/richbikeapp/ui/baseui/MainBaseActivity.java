/*
 * Abstract base of the main map screen. onEvent2 builds an AdInjectorComponent from a MainModule
 * that wraps this activity as the MainView, together with the app component. That component then
 * injects the MainPresenter and Toast. Subclasses implement refreshBizStatus, and mapView is
 * filled in by MainBaseActivity_ViewBinding.
 */
package reqe.com.richbikeapp.ui.baseui;

import com.amap.api.maps.MapView;

import reqe.com.richbikeapp.c.b.contract.MainView;
import reqe.com.richbikeapp.component.AdInjectorComponent;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.di.MainModule;
import reqe.com.richbikeapp.presenter.impl.MainPresenter;

/**
 * Base of the main screen (the map, bound by MainBaseActivity_ViewBinding): builds its component with itself as the MainView and gets the
 * MainPresenter injected.
 */
public abstract class MainBaseActivity extends BaseInjectActivity<MainPresenter> implements MainView {

    /** The map the main screen draws on. */
    public MapView mapView;

    @Override
    public void onEvent2(AppComponent appComponent) {
        // A new component is built for each activity instance, with this activity passed to
        // MainModule; inject then fills the presenter and toast fields.
        AdInjectorComponent.newBuilder()
                .setMainModule(new MainModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    /** The cached user's service state changed (an order was paid): show it again. */
    public abstract void refreshBizStatus();
}
