/*
 * Dagger factory that builds a RechargePresenter on each get call. It takes a PlaceholderModel and
 * an EmptyView from their providers, constructs the presenter, and then runs the stored members
 * injector so the presenter's apiContext and bikeCaApi are set before it is returned.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.EmptyView;
import reqe.com.richbikeapp.c.b.contract.PlaceholderModel;

public final class RegisterPresenterFactory implements Factory<RechargePresenter> {
    private final MembersInjector<RechargePresenter> membersInjector;
    private final javax.inject.Provider<PlaceholderModel> modelProvider;
    private final javax.inject.Provider<EmptyView> viewProvider;
    public RegisterPresenterFactory(MembersInjector<RechargePresenter> membersInjector, javax.inject.Provider<PlaceholderModel> modelProvider, javax.inject.Provider<EmptyView> viewProvider) {


        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;

    }

    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector, javax.inject.Provider<PlaceholderModel> modelProvider, javax.inject.Provider<EmptyView> viewProvider) {


        return new RegisterPresenterFactory(membersInjector, modelProvider, viewProvider);

    }


    @Override
    public RechargePresenter get() {


        // Nothing is cached, so each call yields a new presenter with freshly provided model and
        // view.
        final RechargePresenter rechargePresenter = new RechargePresenter(modelProvider.get(), viewProvider.get());

        // This must come after construction, because the injector assigns fields on the existing
        // instance.
        MembersInjectors.injectMembers(membersInjector, rechargePresenter);

        return rechargePresenter;

    }

}
