/*
 * Builds the dependencies of a MaElectricFragment by hand: a Builder collects a ChargeRecordModule
 * and an AppComponent, the constructor wires providers in initialize, and inject hands the
 * fragment to a members injector. The AppComponent's MscOrderClient feeds the module's model
 * provider. That provider and the module's ChargeRecordView then feed a ChargeRecordPresenter
 * provider, which the fragment's injector consumes. Both builder inputs must be set before
 * build(), and each provider field is assigned once, during construction.
 */
package reqe.com.richbikeapp.component;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.di.ChargeRecordModule;
import reqe.com.richbikeapp.di.ProvideChargeRecordPresenterFactory;
import reqe.com.richbikeapp.di.ProvideChargeRecordViewFactory;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;
import reqe.com.richbikeapp.presenter2.ChargeRecordPresenter;
import reqe.com.richbikeapp.presenter2.ChargeRecordPresenterFactory;
import reqe.com.richbikeapp.ui.activity.MaElectricFragment;
import reqe.com.richbikeapp.ui.activity.MaElectricFragmentMembersInjector;

public final class MaElectricFragmentComponent2 implements MaElectricFragmentComponent {
  /**
   * Supplies the ChargeRecordModel, not a presenter, that the presenter factory receives as its
   * second argument.
   */
  private Provider<reqe.com.richbikeapp.c.b.contract.ChargeRecordModel>
      chargeRecordPresenter;

  private Provider<ChargeRecordView> chargeRecordView;

  private Provider<ChargeRecordPresenter> presenterProvider;

  private MembersInjector<MaElectricFragment> membersInjector;

  private Provider<MscOrderClient> mscOrderClient;

  public static Builder builder() {
    return new Builder();
  }

  private MaElectricFragmentComponent2(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the model factory on the next step takes this field's current value;
    // assigned later, it would receive null.
    this.mscOrderClient = new MscOrderClientProvider(builder.appComponent);
    this.chargeRecordPresenter =
        ProvideChargeRecordPresenterFactory.create(builder.module, mscOrderClient);
    this.chargeRecordView = ProvideChargeRecordViewFactory.create(builder.module);
    // The noOp injector means nothing is injected into the presenter beyond what the factory
    // passes it.
    this.presenterProvider =
        ChargeRecordPresenterFactory.create(
            MembersInjectors.<ChargeRecordPresenter>noOp(),
            chargeRecordPresenter,
            chargeRecordView);
    this.membersInjector = MaElectricFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MaElectricFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChargeRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; for example, calling build() after only setModule throws
     * IllegalStateException naming AppComponent's canonical class name. Each call creates a new
     * component that shares the same module and AppComponent.
     */
    public MaElectricFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChargeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MaElectricFragmentComponent2(this);
    }

    public Builder setModule(ChargeRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts mscOrderClient(); a null return throws NullPointerException when get() is called, not at
   * build time.
   */
  private static class MscOrderClientProvider implements Provider<MscOrderClient> {
    private final AppComponent appComponent;

    MscOrderClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscOrderClient get() {
      return Preconditions.checkNotNull(
          appComponent.mscOrderClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
