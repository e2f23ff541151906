/*
 * Wires the fields of WalletRechargeListFragment from a ProfileModule and an AppComponent.
 * initialize wraps AppComponent's BizcoupApiService in a provider and passes it, with the module,
 * to ProfileFactory for a WalletBuyRecordModel. ProfileHolderFactory supplies the
 * WalletBuyRecordView, and a BuyRecordPresenter is built from both. Unlike the activity components
 * beside it, the fragment's members injector receives only the presenter provider and no Toast.
 */
package reqe.com.richbikeapp.component;

import javax.inject.Provider;

import app.bike.api.BizcoupApiService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.ProfileFactory;
import reqe.com.richbikeapp.di.ProfileHolderFactory;
import reqe.com.richbikeapp.di.ProfileModule;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordView;
import reqe.com.richbikeapp.presenter2.BuyRecordPresenter;
import reqe.com.richbikeapp.presenter2.BuyRecordPresenterFactory;
import reqe.com.richbikeapp.ui.fragment.WalletRechargeListFragment;
import reqe.com.richbikeapp.ui.fragment.WalletRechargeListFragmentMembersInjector;

public final class WalletRechargeListComponent implements WalletRechargeListComponent2 {
    private Provider<BizcoupApiService> bizcoupApiServiceProvider;
    private Provider<WalletBuyRecordModel> walletBuyRecordModelProvider;
    private Provider<WalletBuyRecordView> viewProvider;
    private Provider<BuyRecordPresenter> buyRecordPresenterProvider;
    private MembersInjector<WalletRechargeListFragment> injector;

    public static Builder builder() {
        return new Builder();
    }

    private WalletRechargeListComponent(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(final Builder builder) {
        // The model factory captures bizcoupApiServiceProvider, so it must be assigned first.
        this.bizcoupApiServiceProvider = new WalletServiceProvider(builder.appComponent);
        this.walletBuyRecordModelProvider =
                ProfileFactory.create(builder.module, bizcoupApiServiceProvider);
        // The view needs only the module, so its place matters only relative to the presenter line
        // that reads it.
        this.viewProvider =
                ProfileHolderFactory.create(builder.module);
        // The no-op members injector leaves the presenter's fields alone after construction; the
        // model and view providers are all it receives.
        this.buyRecordPresenterProvider = BuyRecordPresenterFactory.create(
                MembersInjectors.<BuyRecordPresenter>noOp(), walletBuyRecordModelProvider, viewProvider);
        // This captures buyRecordPresenterProvider, so it must come after it.
        this.injector =
                WalletRechargeListFragmentMembersInjector.create(buyRecordPresenterProvider);
    }

    @Override
    public void inject(WalletRechargeListFragment fragment) {
        // The fragment gets a BuyRecordPresenter from buyRecordPresenterProvider through the
        // injector; no Toast is involved.
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ProfileModule module;

        private Builder() {}

        /**
         * Both parts are required; the module is checked first, so with neither set the message is
         * "reqe.com.richbikeapp.di.ProfileModule must be set".
         */
        public WalletRechargeListComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new WalletRechargeListComponent(this);
        }

        /**
         * A null AppComponent throws NullPointerException here, so the matching build() check only
         * fires when this setter is never called.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(ProfileModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Adapts AppComponent.bizcoupApiService() to a Provider for ProfileFactory, looking it up
     * again on every get() and storing no service.
     */
    private static class WalletServiceProvider implements Provider<BizcoupApiService> {
        private final AppComponent appComponent;

        WalletServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizcoupApiService get() {
            // The wallet service comes from bizcoupApiService(); a null result throws an NPE on
            // get().
            return Preconditions.checkNotNull(appComponent.bizcoupApiService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
