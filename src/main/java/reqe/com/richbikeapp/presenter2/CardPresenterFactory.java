/*
 * Makes a new CardPresenter on each get call. It constructs the presenter from the model and view
 * providers, then runs the given MembersInjector on it, so injection only happens after the
 * constructor has finished. create is a static shorthand for the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.CardModel;
import reqe.com.richbikeapp.c.b.contract.CardView2;

public final class CardPresenterFactory implements dagger.internal.Factory<CardPresenter> {
    private final dagger.MembersInjector<CardPresenter> membersInjector;
    private final javax.inject.Provider<CardModel> modelProvider;
    private final javax.inject.Provider<CardView2> viewProvider;

    public CardPresenterFactory(dagger.MembersInjector<CardPresenter> membersInjector, javax.inject.Provider<CardModel> modelProvider, javax.inject.Provider<CardView2> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<CardPresenter> create(dagger.MembersInjector<CardPresenter> membersInjector, javax.inject.Provider<CardModel> modelProvider, javax.inject.Provider<CardView2> viewProvider) {
        return new CardPresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    public CardPresenter get() {
        CardPresenter cardPresenter =
                new CardPresenter(modelProvider.get(), viewProvider.get());
        // The presenter is returned only after the injector has run on it, and any exception from
        // the injector propagates out of get.
        MembersInjectors.injectMembers(this.membersInjector, cardPresenter);
        return cardPresenter;
    }
}
