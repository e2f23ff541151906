/*
 * Creates a DisableTradePresenter each time get is called. The model and view providers supply the
 * constructor arguments, and the supplied MembersInjector, such as
 * DisableTradePresenterMembersInjector, then sets the two injected fields. disableTrade passes
 * those fields to loadBizInfo. A presenter built by calling the constructor directly keeps them
 * null until an injector is run on it.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.DisableTradeModel;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;

public final class DisableTradePresenterFactory implements dagger.internal.Factory<DisableTradePresenter> {
    private final dagger.MembersInjector<DisableTradePresenter> membersInjector;
    private final javax.inject.Provider<DisableTradeModel> modelProvider;
    private final javax.inject.Provider<DisableTradeView> viewProvider;

    public DisableTradePresenterFactory(dagger.MembersInjector<DisableTradePresenter> membersInjector, javax.inject.Provider<DisableTradeModel> modelProvider, javax.inject.Provider<DisableTradeView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<DisableTradePresenter> create(dagger.MembersInjector<DisableTradePresenter> membersInjector, javax.inject.Provider<DisableTradeModel> modelProvider, javax.inject.Provider<DisableTradeView> viewProvider) {
        return new DisableTradePresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    /**
     * Construction first, then injection, so apiContext and bikeCaApi are set only after the
     * constructor returns.
     */
    public DisableTradePresenter get() {
        // Each call asks both providers again, the model first, so the factory itself keeps no
        // presenter between calls.
        DisableTradePresenter presenter =
                new DisableTradePresenter(modelProvider.get(), viewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
