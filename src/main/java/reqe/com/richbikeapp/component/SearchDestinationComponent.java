/*
 * Wires the providers that fill a SearchDestinationStationActivity's injected members from a
 * TokenModule and the app component. The module combines the BikecaService from the app component
 * into the device list model, and supplies the device list view on its own. Both go into the
 * QueryDevicesPresenter that the activity receives. Both builder setters must be called before
 * build(), then inject() for each activity.
 */
package reqe.com.richbikeapp.component;

import app.bike.api.BikecaService;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.DeviceListModel;
import reqe.com.richbikeapp.c.b.contract.DeviceListView;
import reqe.com.richbikeapp.di.TokenModule;
import reqe.com.richbikeapp.di.TokenStoreFactory;
import reqe.com.richbikeapp.di.ProvideTokenStoreFactory;
import reqe.com.richbikeapp.presenter2.QueryDevicesFactory;
import reqe.com.richbikeapp.presenter2.QueryDevicesPresenter;
import reqe.com.richbikeapp.ui.activity.SearchDestinationStationActivity;
import reqe.com.richbikeapp.ui.activity.SearchDestinationStationActivityMembersInjector;

public final class SearchDestinationComponent implements SearchDestinationStationActivityComponent {
    private Provider<BikecaService> bikecaServiceProvider;

    private Provider<DeviceListModel> deviceListModelProvider;

    private Provider<DeviceListView> deviceListViewProvider;

    private Provider<QueryDevicesPresenter> queryDevicesPresenterProvider;

    private MembersInjector<SearchDestinationStationActivity> searchDestinationInjector;

    private SearchDestinationComponent(SearchDestinationComponentBuilder builder) {
        initialize(builder);
    }

    public static SearchDestinationComponentBuilder builder() {
        return new SearchDestinationComponentBuilder();
    }

    /**
     * bikecaServiceProvider must be assigned first because the model factory takes it. A reordered
     * statement would pass null and fail only when get() runs.
     */
    private void initialize(final SearchDestinationComponentBuilder builder) {

        this.bikecaServiceProvider = new BikecaServiceProvider(builder.appComponent);

        this.deviceListModelProvider = TokenStoreFactory.create(builder.tokenModule, bikecaServiceProvider);

        this.deviceListViewProvider = ProvideTokenStoreFactory.create(builder.tokenModule);

        // With a no-op members injector, the presenter is built from the model and view alone, and
        // nothing is injected into its fields afterwards.
        this.queryDevicesPresenterProvider =
                QueryDevicesFactory.create(
                        MembersInjectors.<QueryDevicesPresenter>noOp(),
                        deviceListModelProvider,
                        deviceListViewProvider);

        // The activity's only injected dependency is the presenter, taken from this provider when
        // inject() runs.
        this.searchDestinationInjector =
                SearchDestinationStationActivityMembersInjector.create(queryDevicesPresenterProvider);
    }

    @Override
    public void inject(SearchDestinationStationActivity searchDestinationStationActivity) {
        searchDestinationInjector.injectMembers(searchDestinationStationActivity);
    }

    public static final class SearchDestinationComponentBuilder {
        private TokenModule tokenModule;

        private AppComponent appComponent;

        private SearchDestinationComponentBuilder() {
        }

        /**
         * tokenModule is checked first, so a builder with neither value set throws naming
         * TokenModule.
         */
        public SearchDestinationStationActivityComponent build() {
            if (tokenModule == null) {
                throw new IllegalStateException(TokenModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchDestinationComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException immediately on null, so build() sees null only
         * for a setter never called.
         */
        public SearchDestinationComponentBuilder tokenModule(TokenModule tokenModule) {
            this.tokenModule = Preconditions.checkNotNull(tokenModule);
            return this;
        }

        public SearchDestinationComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class BikecaServiceProvider implements Provider<BikecaService> {
        private final AppComponent appComponent;

        BikecaServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaService get() {
            // bikecaService() is asked on every get(). A null result throws NullPointerException
            // with this message instead of reaching the model factory.
            return Preconditions.checkNotNull(
                    appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
