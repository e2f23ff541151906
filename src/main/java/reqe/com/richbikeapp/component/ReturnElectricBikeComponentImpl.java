/*
 * Wires a ReturnElectricBikeActivity to a TripPresenter through a short chain. thirdpartyClient()
 * from AppComponent feeds ReturnBikeModelFactory together with PresenterModule. The model and
 * PresenterModule's view then feed TripPresenterFactory. Finally the presenter and Toast providers
 * feed the activity's injector. Builder.build() requires both inputs, and inject() delegates to
 * the injector assigned at the end of initialize().
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import app.bike.api.ThirdpartyClient;
import javax.inject.Provider;
import reqe.com.richbikeapp.di.PresenterModule;
import reqe.com.richbikeapp.di.ReturnBikeModelFactory;
import reqe.com.richbikeapp.di.ReturnBikeViewFactory;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeModel;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeView;
import reqe.com.richbikeapp.presenter2.TripPresenter;
import reqe.com.richbikeapp.presenter2.TripPresenterFactory;
import reqe.com.richbikeapp.ui.activity.ReturnElectricBikeActivity;
import reqe.com.richbikeapp.ui.activity.ReturnElectricBikeActivity_MembersInjector;

/**
 * Dagger component for ReturnElectricBikeActivity. PresenterModule supplies the model and view,
 * and AppComponent supplies thirdpartyClient() and toast().
 */
public final class ReturnElectricBikeComponentImpl implements ReturnElectricBikeComponent {
  /**
   * Apart from toast(), the only binding this graph takes from AppComponent.
   */
  private Provider<ThirdpartyClient> serviceProvider;

  private Provider<ThirdPartyBikeModel> thirdPartyBikeModelProvider;

  private Provider<ThirdPartyBikeView> thirdPartyBikeViewProvider;

  private Provider<TripPresenter> tripPresenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<ReturnElectricBikeActivity> returnElectricBikeActivityMembersInjector;

  private ReturnElectricBikeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because the model factory below captures this field's value when create()
    // runs; assigned later, it would be null there.
    this.serviceProvider =
        new ThirdpartyClientProvider(builder.appComponent);

    this.thirdPartyBikeModelProvider =
        ReturnBikeModelFactory.create(builder.presenterModule, serviceProvider);

    this.thirdPartyBikeViewProvider = ReturnBikeViewFactory.create(builder.presenterModule);

    // With MembersInjectors.noOp(), the presenter receives only the model and view through its
    // constructor, and nothing is injected afterwards.
    this.tripPresenterProvider =
        TripPresenterFactory.create(
            MembersInjectors.noOp(), thirdPartyBikeModelProvider, thirdPartyBikeViewProvider);

    this.toastProvider =
        new ToastProvider(builder.appComponent);

    // Assigned last because it needs tripPresenterProvider and toastProvider.
    this.returnElectricBikeActivityMembersInjector =
        ReturnElectricBikeActivity_MembersInjector.create(tripPresenterProvider, toastProvider);
  }

  @Override
  public void inject(ReturnElectricBikeActivity activity) {
    returnElectricBikeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * PresenterModule is checked first, so when both inputs are missing the message names
     * PresenterModule.
     */
    public ReturnElectricBikeComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReturnElectricBikeComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException here rather than surfacing in build().
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores AppComponent and calls thirdpartyClient() on every get(), caching nothing.
   */
  private static class ThirdpartyClientProvider implements Provider<ThirdpartyClient> {
    private final AppComponent appComponent;

    ThirdpartyClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdpartyClient get() {
      // A null thirdpartyClient() fails fast here rather than inside the model.
      return Preconditions.checkNotNull(appComponent.thirdpartyClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls toast() on every get() and throws NullPointerException if it returns null.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
