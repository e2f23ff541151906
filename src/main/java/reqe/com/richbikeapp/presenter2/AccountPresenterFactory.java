/*
 * Dagger factory that builds a RefundPresenter each time get is called. It constructs the
 * presenter from a RefundModel and a ProgressView taken from their providers, then gives the new
 * instance to the stored members injector so its injected fields are set before it is returned.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.ProgressView;
import reqe.com.richbikeapp.c.b.contract.RefundModel;

public final class AccountPresenterFactory implements Factory<RefundPresenter> {
    private final MembersInjector<RefundPresenter> membersInjector;
    private final javax.inject.Provider<RefundModel> modelProvider;
    private final javax.inject.Provider<ProgressView> viewProvider;

    public AccountPresenterFactory(MembersInjector<RefundPresenter> membersInjector, javax.inject.Provider<RefundModel> modelProvider, javax.inject.Provider<ProgressView> viewProvider) {


        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;

    }

    public static Factory<RefundPresenter> create(MembersInjector<RefundPresenter> membersInjector, javax.inject.Provider<RefundModel> modelProvider, javax.inject.Provider<ProgressView> viewProvider) {


        return new AccountPresenterFactory(membersInjector, modelProvider, viewProvider);

    }


    @Override
    public RefundPresenter get() {


        // Each call asks both providers again and makes a new presenter, so nothing is cached
        // here; whether model or view objects are shared depends only on those providers.
        final RefundPresenter refundPresenter = new RefundPresenter(modelProvider.get(), viewProvider.get());

        // Field injection has to come after construction, because the injector writes onto an
        // existing object.
        MembersInjectors.injectMembers(membersInjector, refundPresenter);

        return refundPresenter;

    }

}
