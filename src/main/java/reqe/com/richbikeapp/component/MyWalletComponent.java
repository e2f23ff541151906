/*
 * Wires the fields of MyWalletActivity from a ServiceModule2 and an AppComponent. Three
 * AppComponent services (BizcoupApiService, BikecaService and BizpayClient) are each wrapped in a
 * small provider and fed to ServiceImplFactory to produce a PaymentModel. ProvideServiceFactory
 * gives the PaymentView, and WalletPresenterFactory2 combines the two into a WalletPresenter3.
 * inject() passes the activity to a members injector holding that presenter provider and a Toast
 * provider; no provider is wrapped in DoubleCheck, so this component caches nothing.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import javax.inject.Provider;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.ProvideServiceFactory;
import reqe.com.richbikeapp.di.ServiceImplFactory;
import reqe.com.richbikeapp.di.ServiceModule2;
import reqe.com.richbikeapp.c.b.contract.PaymentModel;
import reqe.com.richbikeapp.c.b.contract.PaymentView;
import reqe.com.richbikeapp.presenter2.WalletPresenter3;
import reqe.com.richbikeapp.presenter2.WalletPresenterFactory2;
import reqe.com.richbikeapp.ui.activity.MyWalletActivity;
import reqe.com.richbikeapp.ui.activity.MyWalletActivityMembersInjector;

public final class MyWalletComponent implements MyWalletComponent2 {
    private Provider<BizcoupApiService> bizcoupApiServiceProvider;
    private Provider<BikecaService> accountServiceProvider;
    private Provider<BizpayClient> bizpayClientProvider;
    private Provider<PaymentModel> paymentModelProvider;
    private Provider<PaymentView> paymentViewProvider;
    private Provider<WalletPresenter3> walletPresenter3Provider;
    private Provider<Toast> toastProvider;
    private MembersInjector<MyWalletActivity> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private MyWalletComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * The three service providers must be assigned before the model line, since ServiceImplFactory
     * captures all of them; the presenter line in turn needs the model and view providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.bizcoupApiServiceProvider = new WalletServiceProvider(builder.appComponent);
        this.accountServiceProvider = new AccountServiceProvider(builder.appComponent);
        this.bizpayClientProvider = new BizpayClientProvider(builder.appComponent);
        this.paymentModelProvider =
                ServiceImplFactory.create(builder.module, bizcoupApiServiceProvider, accountServiceProvider, bizpayClientProvider);
        // The view comes from the module alone and needs no AppComponent service.
        this.paymentViewProvider =
                ProvideServiceFactory.create(builder.module);
        // The no-op members injector leaves the presenter's fields untouched after construction,
        // so paymentModelProvider and paymentViewProvider supply everything it receives.
        this.walletPresenter3Provider = WalletPresenterFactory2.create(MembersInjectors.<WalletPresenter3>noOp(),
                        paymentModelProvider, paymentViewProvider);
        this.toastProvider = new ToastProvider(builder.appComponent);
        // This is assigned last, since it captures walletPresenter3Provider and toastProvider.
        this.membersInjector =
                MyWalletActivityMembersInjector.create(walletPresenter3Provider, toastProvider);
    }

    @Override
    public void inject(MyWalletActivity activity) {
        // Delegates to the members injector, which draws a WalletPresenter3 and a Toast from the
        // two providers captured in initialize.
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ServiceModule2 module;

        private Builder() {}

        /**
         * Both parts must be set; the module is checked first, so with neither set the message is
         * "reqe.com.richbikeapp.di.ServiceModule2 must be set".
         */
        public MyWalletComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(ServiceModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyWalletComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException, leaving build()'s
         * IllegalStateException to catch only a skipped setter.
         */
        public Builder setModule(ServiceModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.bizcoupApiService() to a Provider; the service is looked up again on
     * every get() and never stored.
     */
    private static class WalletServiceProvider implements Provider<BizcoupApiService> {
        private final AppComponent appComponent;

        WalletServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizcoupApiService get() {
            // A null from AppComponent turns into a NullPointerException with this message at
            // lookup time.
            return Preconditions.checkNotNull(appComponent.bizcoupApiService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.bikecaService() for ServiceImplFactory, with the same per-call lookup
     * and null check.
     */
    private static class AccountServiceProvider implements Provider<BikecaService> {
        private final AppComponent appComponent;

        AccountServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaService get() {
            // BikecaService comes from bikecaService(), the same source MembershipServiceComponent
            // uses.
            return Preconditions.checkNotNull(appComponent.bikecaService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.bizpayClient(), the third service input of the PaymentModel factory.
     */
    private static class BizpayClientProvider implements Provider<BizpayClient> {
        private final AppComponent appComponent;

        BizpayClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizpayClient get() {
            // BizpayClient is supplied by bizpayClient().
            return Preconditions.checkNotNull(appComponent.bizpayClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.toast() for the activity's members injector; a null result throws
     * NullPointerException on get().
     */
    private static class ToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        ToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            return Preconditions.checkNotNull(appComponent.toast(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
