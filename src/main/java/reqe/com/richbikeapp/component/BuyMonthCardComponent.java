package reqe.com.richbikeapp.component;

import dagger.Component;

import reqe.com.richbikeapp.di.CardModule;
import reqe.com.richbikeapp.di.scope.FragmentScope;
import reqe.com.richbikeapp.ui.fragment.BuyMonthCardFragment;

/**
 * Fragment-scoped component with month-card bindings from CardModule, backed by
 * AppComponent.
 */
@FragmentScope
@Component(modules = CardModule.class, dependencies = AppComponent.class)
public interface BuyMonthCardComponent {
    void inject(BuyMonthCardFragment fragment);
}
