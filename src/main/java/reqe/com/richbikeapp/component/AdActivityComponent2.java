/*
 * Wires the object graph for AdActivity. The Builder collects a CoreModule and an AppComponent,
 * the private constructor builds every provider once in initialize, and inject passes the activity
 * to a members injector. CoreModule supplies the BasePresenter and BaseViewContract providers,
 * which feed the WalletPresenter provider. Toast comes from AppComponent. A component exists only
 * after build succeeds, since the constructor is private.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import reqe.com.richbikeapp.di.CallbackFactory;
import reqe.com.richbikeapp.di.ComponentFactory;
import reqe.com.richbikeapp.di.CoreModule;
import reqe.com.richbikeapp.mvp.core.contract.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.BaseViewContract;
import reqe.com.richbikeapp.mvp.presenter.AdWalletPresenterFactory;
import reqe.com.richbikeapp.presenter2.WalletPresenter;
import reqe.com.richbikeapp.ui.activity.AdActivity;
import reqe.com.richbikeapp.ui.activity.AdActivity_MembersInjector;

public final class AdActivityComponent2 implements AdActivityComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<BaseViewContract> baseViewContractProvider;

  private Provider<WalletPresenter> adPresenterProvider;

  private MembersInjector<AdActivity> adActivityMembersInjector;

  private Provider<Toast> toastProvider;

  public static Builder builder() {
    return new Builder();
  }

  private AdActivityComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Fields are assigned in dependency order. The WalletPresenter factory is handed the two
   * CoreModule providers, and the members injector is handed the presenter and Toast providers.
   * Moving an assignment below the line that uses it would pass a null field instead.
   */
  private void initialize(final Builder builder) {
    this.basePresenterProvider = CallbackFactory.create(builder.module);
    this.baseViewContractProvider = ComponentFactory.create(builder.module);
    this.adPresenterProvider =
        AdWalletPresenterFactory.create(
            MembersInjectors.<WalletPresenter>noOp(),
            basePresenterProvider,
            baseViewContractProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.adActivityMembersInjector =
        AdActivity_MembersInjector.create(adPresenterProvider, toastProvider);
  }

  @Override
  public void inject(AdActivity adActivity) {
    adActivityMembersInjector.injectMembers(adActivity);
  }

  public static final class Builder {
    private CoreModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both inputs before any provider exists. A missing one throws IllegalStateException
     * with the type's canonical name followed by must be set, for example for CoreModule.
     */
    public AdActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AdActivityComponent2(this);
    }

    public Builder setModule(CoreModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
