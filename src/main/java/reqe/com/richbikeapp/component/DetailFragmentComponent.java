/*
 * Wires DetailFragment's presenter. The bizcoup client is pulled from AppComponent, ReportModule
 * turns it into a PointsRecordSource and supplies a PointsRecordView, and
 * RedpacRecordPresenterFactory combines both. No provider here is wrapped in DoubleCheck, so any
 * caching comes only from the factories and from AppComponent. The member injector is built last
 * on top of the presenter provider and runs when inject() is called.
 */
package reqe.com.richbikeapp.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizcoupApiService;
import reqe.com.richbikeapp.di.ReportFactory;
import reqe.com.richbikeapp.di.ReportHolderFactory;
import reqe.com.richbikeapp.di.ReportModule;
import reqe.com.richbikeapp.c.b.contract.PointsRecordSource;
import reqe.com.richbikeapp.c.b.contract.PointsRecordView;
import reqe.com.richbikeapp.presenter2.RedpacRecordPresenter;
import reqe.com.richbikeapp.presenter2.RedpacRecordPresenterFactory;
import reqe.com.richbikeapp.ui.fragment.DetailFragment;
import reqe.com.richbikeapp.ui.fragment.DetailFragmentMembersInjector;

public final class DetailFragmentComponent implements DetailFragmentComponent2 {
  private Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private Provider<PointsRecordSource> pointsRecordSourceProvider;

  private Provider<PointsRecordView> pointsRecordViewProvider;

  private Provider<RedpacRecordPresenter> redpacRecordPresenterProvider;

  private MembersInjector<DetailFragment> fragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private DetailFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order follows dependencies: the source needs the bizcoup provider, the presenter needs both
   * source and view, and the injector needs the presenter provider.
   */
  private void initialize(final Builder builder) {

    // Delegates to AppComponent.bizcoupApiService() on every get(). Caching here is whatever the
    // AppComponent does.
    this.bizcoupApiServiceProvider = new BizcoupApiServiceProvider(builder.appComponent);

    this.pointsRecordSourceProvider = ReportFactory.create(builder.fragmentModule, bizcoupApiServiceProvider);

    this.pointsRecordViewProvider = ReportHolderFactory.create(builder.fragmentModule);

    // MembersInjectors.noOp() means the presenter gets no field injection after it is constructed.
    this.redpacRecordPresenterProvider = RedpacRecordPresenterFactory.create(MembersInjectors.noOp(), pointsRecordSourceProvider, pointsRecordViewProvider);

    this.fragmentMembersInjector = DetailFragmentMembersInjector.create(redpacRecordPresenterProvider);
  }

  @Override
  public void inject(DetailFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ReportModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required and, unlike AppComponent2.Builder, nothing is defaulted. When both
     * are missing, the ReportModule error is thrown first.
     */
    public DetailFragmentComponent2 build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DetailFragmentComponent(this);
    }

    public Builder setFragmentModule(ReportModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider. A null from bizcoupApiService() becomes a
   * NullPointerException with this message instead of reaching ReportFactory.
   */
  private static class BizcoupApiServiceProvider implements Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      BizcoupApiService service = appComponent.bizcoupApiService();
      return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    }
  }
}
