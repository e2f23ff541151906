/*
 * Wires the providers that fill an IntimacyAccountActivity's injected members from a
 * SessionModule3 and the app component. Lookups on the app component supply the web API context,
 * BikeCaApi, BikecaService and Toast. The session module supplies the bind view and, combined with
 * the service, the bind model. The IntimateBindPresenter is built from model and view and then has
 * the context and API injected into its fields; the activity receives that presenter and the
 * Toast. Both builder setters must be called before build().
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.IntimateBindModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindView;
import reqe.com.richbikeapp.presenter2.IntimateBindPresenter;
import reqe.com.richbikeapp.di.SessionFactory2;
import reqe.com.richbikeapp.di.SessionModule3;
import reqe.com.richbikeapp.di.SessionProvider;
import reqe.com.richbikeapp.presenter2.AccountFactory;
import reqe.com.richbikeapp.presenter2.AccountMembersInjector;
import reqe.com.richbikeapp.ui.activity.IntimacyAccountActivity;
import reqe.com.richbikeapp.ui.activity.IntimacyAccountActivityMembersInjector;

public final class IntimacyAccountComponent implements IntimacyAccountActivityComponent {
    private Provider<BikecaWebAPIContext> webApiContextProvider;

    private Provider<BikeCaApi> clientProvider;

    private MembersInjector<IntimateBindPresenter> intimateBindPresenterInjector;

    private Provider<BikecaService> bikecaServiceProvider;

    private Provider<IntimateBindModel> intimateBindModelProvider;

    private Provider<IntimateBindView> intimateBindViewProvider;

    private Provider<IntimateBindPresenter> accountPresenterProvider;

    private Provider<Toast> toastProvider;

    private MembersInjector<IntimacyAccountActivity> intimacyAccountActivityInjector;

    private IntimacyAccountComponent(IntimacyAccountComponentBuilder builder) {
        initialize(builder);
    }

    public static IntimacyAccountComponentBuilder builder() {
        return new IntimacyAccountComponentBuilder();
    }

    /**
     * Each provider exists before any factory that receives it. The view and model statements may
     * swap with each other, but both must come before accountPresenterProvider.
     */
    private void initialize(final IntimacyAccountComponentBuilder builder) {

        this.webApiContextProvider = new IntimacyAccountWebApiContextProvider(builder.appComponent);

        this.clientProvider = new BikeCaApiProvider(builder.appComponent);

        // This injector targets the presenter, not the activity: it fills the presenter's fields
        // with the web API context and BikeCaApi.
        this.intimateBindPresenterInjector =
                AccountMembersInjector.create(webApiContextProvider, clientProvider);

        this.bikecaServiceProvider = new BikecaServiceProvider(builder.appComponent);

        this.intimateBindViewProvider = SessionProvider.create(builder.sessionModule);

        this.intimateBindModelProvider =
                SessionFactory2.create(builder.sessionModule, bikecaServiceProvider);

        // The factory gets a real injector instead of a no-op. The presenter therefore needs both
        // its constructor inputs and the two member providers before it is complete.
        this.accountPresenterProvider =
                AccountFactory.create(
                        intimateBindPresenterInjector, intimateBindModelProvider, intimateBindViewProvider);

        this.toastProvider = new IntimacyAccountToastProvider(builder.appComponent);

        // The activity reads the presenter and Toast from these providers when inject() runs, not
        // from values captured during initialize.
        this.intimacyAccountActivityInjector =
                IntimacyAccountActivityMembersInjector.create(
                        accountPresenterProvider, toastProvider);
    }

    @Override
    public void inject(IntimacyAccountActivity intimacyAccountActivity) {
        intimacyAccountActivityInjector.injectMembers(intimacyAccountActivity);
    }

    public static final class IntimacyAccountComponentBuilder {
        private SessionModule3 sessionModule;

        private AppComponent appComponent;

        private IntimacyAccountComponentBuilder() {
        }

        /**
         * sessionModule is checked before appComponent, so if both are missing the exception names
         * SessionModule3.
         */
        public IntimacyAccountActivityComponent build() {
            if (sessionModule == null) {
                throw new IllegalStateException(
                        SessionModule3.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new IntimacyAccountComponent(this);
        }

        /**
         * checkNotNull throws at once for null, so build() only reports a setter that was never
         * called.
         */
        public IntimacyAccountComponentBuilder sessionModule(SessionModule3 sessionModule) {
            this.sessionModule = Preconditions.checkNotNull(sessionModule);
            return this;
        }

        public IntimacyAccountComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class IntimacyAccountWebApiContextProvider implements Provider<BikecaWebAPIContext> {
        private final AppComponent appComponent;

        IntimacyAccountWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaWebAPIContext get() {
            // The context is fetched from the app component on every get(). A null return throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                    appComponent.bikecaWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BikeCaApiProvider implements Provider<BikeCaApi> {
        private final AppComponent appComponent;

        BikeCaApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikeCaApi get() {
            // The BikeCaApi is read from bikeCaApi().
            return Preconditions.checkNotNull(
                    appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BikecaServiceProvider implements Provider<BikecaService> {
        private final AppComponent appComponent;

        BikecaServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaService get() {
            // Reads bikecaService() on every call; nothing is cached.
            return Preconditions.checkNotNull(
                    appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IntimacyAccountToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        IntimacyAccountToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            // The Toast is looked up on each get(). A null toast() fails here with the message
            // rather than later inside the activity.
            return Preconditions.checkNotNull(
                    appComponent.toast(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
