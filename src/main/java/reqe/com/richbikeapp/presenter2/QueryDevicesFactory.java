/*
 * Builds QueryDevicesPresenter instances for Dagger. get asks the two providers for a
 * DeviceListModel and a DeviceListView and constructs the presenter with them. It then lets the
 * members injector fill its injected fields, so those fields are unset during construction.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.DeviceListModel;
import reqe.com.richbikeapp.c.b.contract.DeviceListView;

public final class QueryDevicesFactory implements Factory<QueryDevicesPresenter> {
    private final MembersInjector<QueryDevicesPresenter> membersInjector;
    private final Provider<DeviceListModel> deviceModelProvider;
    private final Provider<DeviceListView> deviceViewProvider;

    public QueryDevicesFactory(MembersInjector<QueryDevicesPresenter> presenterDagger, Provider<DeviceListModel> deviceModelProvider, Provider<DeviceListView> deviceViewProvider) {
        this.membersInjector = presenterDagger;
        this.deviceModelProvider = deviceModelProvider;
        this.deviceViewProvider = deviceViewProvider;
    }

    /**
     * Only wraps the arguments; providers are first used when get is called.
     */
    public static Factory<QueryDevicesPresenter> create(MembersInjector<QueryDevicesPresenter> presenterDagger, Provider<DeviceListModel> deviceModelProvider, Provider<DeviceListView> deviceViewProvider) {
        return new QueryDevicesFactory(presenterDagger, deviceModelProvider, deviceViewProvider);
    }

    /**
     * Every call returns a new presenter. MembersInjectors.injectMembers runs the injector on it
     * and returns that same instance.
     */
    @Override
    public QueryDevicesPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new QueryDevicesPresenter(this.deviceModelProvider.get(), this.deviceViewProvider.get()));
    }
}
