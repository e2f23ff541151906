package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.di.ChargeRecordModule;
import reqe.com.richbikeapp.ui.activity.MaElectricFragment;

/**
 * Dagger generates the implementation, scoped to the fragment. It injects MaElectricFragment from
 * ChargeRecordModule together with the AppComponent bindings.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChargeRecordModule.class)
public interface MaElectricFragmentComponent {

  void inject(MaElectricFragment maElectricFragment);
}
