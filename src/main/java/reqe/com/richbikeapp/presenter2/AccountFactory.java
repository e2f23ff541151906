/*
 * Builds IntimateBindPresenter instances for Dagger. get pulls a model and a view from the two
 * providers and passes them to the presenter's constructor. It then hands the new object to the
 * members injector, so the injected fields are filled only after construction.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.IntimateBindModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindView;

public final class AccountFactory implements Factory<IntimateBindPresenter> {
    private final MembersInjector<IntimateBindPresenter> membersInjector;
    private final Provider<IntimateBindModel> model;
    private final Provider<IntimateBindView> view;

    public AccountFactory(MembersInjector<IntimateBindPresenter> presenterDagger, Provider<IntimateBindModel> presenterProvider, Provider<IntimateBindView> intimateBindViewProvider) {
        this.membersInjector = presenterDagger;
        this.model = presenterProvider;
        this.view = intimateBindViewProvider;
    }

    /**
     * Only wraps the three arguments; no provider is asked for a value until get is called.
     */
    public static Factory<IntimateBindPresenter> create(MembersInjector<IntimateBindPresenter> presenterDagger, Provider<IntimateBindModel> presenterProvider, Provider<IntimateBindView> intimateBindViewProvider) {
        return new AccountFactory(presenterDagger, presenterProvider, intimateBindViewProvider);
    }

    /**
     * Each call makes a new presenter. MembersInjectors.injectMembers runs
     * membersInjector.injectMembers on it and returns that same object, so fields set by the
     * injector are still unset while the constructor runs.
     */
    @Override
    public IntimateBindPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new IntimateBindPresenter(this.model.get(), view.get()));
    }
}
