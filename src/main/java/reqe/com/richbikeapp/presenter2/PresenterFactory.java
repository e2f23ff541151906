/*
 * Builds CertifyPresenter instances for dependency injection. On every get() call, a fresh model
 * and view are pulled from their providers, the presenter is constructed with them, and the
 * members injector then fills its injected members before it is returned. create is a static
 * shorthand for the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CertifyModel;
import reqe.com.richbikeapp.c.b.contract.TradeView;

public final class PresenterFactory implements Factory<CertifyPresenter> {
    private final MembersInjector<CertifyPresenter> membersInjector;
    private final Provider<CertifyModel> modelProvider;
    private final Provider<TradeView> viewProvider;

    public PresenterFactory(MembersInjector<CertifyPresenter> membersInjector,
                            Provider<CertifyModel> modelProvider,
                            Provider<TradeView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<CertifyPresenter> create(
            MembersInjector<CertifyPresenter> membersInjector,
            Provider<CertifyModel> modelProvider,
            Provider<TradeView> viewProvider) {
        return new PresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    @Override
    public CertifyPresenter get() {
        MembersInjector<CertifyPresenter> injector = membersInjector;
        // Constructor injection happens before member injection, so injected fields are still
        // unset while the constructor runs.
        CertifyPresenter presenter = new CertifyPresenter(modelProvider.get(), viewProvider.get());
        MembersInjectors.injectMembers(injector, presenter);
        return presenter;
    }
}
