/*
 * Builds RecommendActivity's graph from a RecommendModule and an AppComponent. The Builder insists
 * on both, the private constructor runs initialize once, and inject applies the resulting members
 * injector, which is built from the CommonConfigPresenter and Toast providers. The module supplies
 * both the CommonConfigModel factory and the CommonConfigView.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import reqe.com.richbikeapp.di.CommonConfigFactory;
import reqe.com.richbikeapp.di.ProvideCommonConfigViewFactory;
import reqe.com.richbikeapp.di.RecommendModule;
import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;
import reqe.com.richbikeapp.presenter2.CommonConfigPresenter;
import reqe.com.richbikeapp.presenter2.CommonConfigPresenterFactory;
import reqe.com.richbikeapp.ui.activity.RecommendActivity;
import reqe.com.richbikeapp.ui.activity.RecommendActivity_MembersInjector;

import app.bike.api.BikecaService;

/**
 * Wires RecommendActivity. The BikecaService from AppComponent feeds the CommonConfigModel
 * provider, which in turn feeds the presenter.
 */
public final class RecommendActivityComponent implements RecommendComponent {
  private Provider<BikecaService> bikecaServiceProvider;

  private Provider<CommonConfigModel> commonConfigProvider;

  private Provider<CommonConfigView> commonConfigViewProvider;

  private Provider<CommonConfigPresenter> recommendPresenterProvider;

  private MembersInjector<RecommendActivity> recommendActivityMembersInjector;

  private Provider<Toast> toastProvider;

  public static Builder builder() {
    return new Builder();
  }

  private RecommendActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Assignments follow dependencies. The BikecaService provider must exist before
   * CommonConfigFactory receives it, and the model and view providers must exist before the
   * presenter factory. Otherwise the factories would be handed null fields.
   */
  private void initialize(final Builder builder) {
    this.bikecaServiceProvider = new BikecaServiceProvider(builder.appComponent);
    this.commonConfigProvider =
        CommonConfigFactory.create(builder.module, bikecaServiceProvider);
    this.commonConfigViewProvider = ProvideCommonConfigViewFactory.create(builder.module);
    this.recommendPresenterProvider =
        CommonConfigPresenterFactory.create(
            MembersInjectors.<CommonConfigPresenter>noOp(),
            commonConfigProvider,
            commonConfigViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.recommendActivityMembersInjector =
        RecommendActivity_MembersInjector.create(recommendPresenterProvider, toastProvider);
  }

  @Override
  public void inject(RecommendActivity recommendActivity) {
    // Passes the activity to the injector built from the presenter and Toast providers.
    recommendActivityMembersInjector.injectMembers(recommendActivity);
  }

  public static final class Builder {
    private RecommendModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming RecommendModule or AppComponent when that setter was
     * never called. The module check runs first.
     */
    public RecommendComponent build() {
      if (module == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RecommendActivityComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's null checks only catch a setter
     * that was skipped.
     */
    public Builder setModule(RecommendModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.bikecaService() to a Provider. It is the only input CommonConfigFactory
   * takes besides the module.
   */
  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to bikecaService() on every call and rejects a null result with
     * NullPointerException.
     */
    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps toast() and rejects a null result with NullPointerException. Only the activity's members
   * injector uses it.
   */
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
