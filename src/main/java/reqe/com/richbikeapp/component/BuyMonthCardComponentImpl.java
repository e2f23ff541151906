/*
 * Wires the dependencies of BuyMonthCardFragment. A Builder needs a CardModule and a parent
 * AppComponent, and build fails if either is absent. initialize connects the providers in
 * sequence: a BikecaService from the parent, a CardModel from the module and that service, a
 * CardView2 from the module, a CardPresenter from the model and the view, and a members injector.
 * inject runs that injector on the given fragment.
 */
package reqe.com.richbikeapp.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BikecaService;

import reqe.com.richbikeapp.di.CardModule;
import reqe.com.richbikeapp.di.ProvideCardModelFactory;
import reqe.com.richbikeapp.di.ProvideCardViewFactory;
import reqe.com.richbikeapp.c.b.contract.CardModel;
import reqe.com.richbikeapp.c.b.contract.CardView2;
import reqe.com.richbikeapp.presenter2.CardPresenter;
import reqe.com.richbikeapp.presenter2.CardPresenterFactory;
import reqe.com.richbikeapp.ui.fragment.BuyMonthCardFragment;
import reqe.com.richbikeapp.ui.fragment.BuyMonthCardFragmentMembersInjector;

public final class BuyMonthCardComponentImpl implements BuyMonthCardComponent {
  private Provider<BikecaService> bikecaServiceProvider;

  private Provider<CardModel> cardModelProvider;

  private Provider<CardView2> cardView2Provider;

  private Provider<CardPresenter> cardPresenterProvider;

  private MembersInjector<BuyMonthCardFragment> injector;

  /**
   * Private; only Builder.build calls it, once both required inputs have been checked.
   */
  private BuyMonthCardComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters, because each factory is given providers created on earlier lines; a
   * provider used before its assignment would be null.
   */
  private void initialize(final Builder builder) {

    this.bikecaServiceProvider = new BikecaServiceProvider(builder.component);

    this.cardModelProvider =
        ProvideCardModelFactory.create(builder.module, bikecaServiceProvider);

    this.cardView2Provider =
        ProvideCardViewFactory.create(builder.module);

    // With the no-op members injector, the presenter is built only from the card model and card
    // view providers.
    this.cardPresenterProvider =
        CardPresenterFactory.create(
            MembersInjectors.<CardPresenter>noOp(), cardModelProvider, cardView2Provider);

    this.injector =
        BuyMonthCardFragmentMembersInjector.create(cardPresenterProvider);
  }

  @Override
  public void inject(BuyMonthCardFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private CardModule module;
    private AppComponent component;

    private Builder() {}

    /**
     * Validation runs module first, then component; the first one missing is named in the
     * IllegalStateException.
     */
    public BuyMonthCardComponent build() {
      if (module == null) {
        throw new IllegalStateException(CardModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BuyMonthCardComponentImpl(this);
    }

    /**
     * Null is rejected on the spot with NullPointerException; the builder is returned so calls can
     * be chained.
     */
    public Builder setModule(CardModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Turns the parent's bikecaService method into a Provider; every get queries the component and
   * throws NullPointerException on a null result.
   */
  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent component;

    BikecaServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BikecaService get() {
      BikecaService result = component.bikecaService();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
