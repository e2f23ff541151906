/*
 * Dagger factory for CardBindPresenter. Each get call builds a new presenter from an
 * IntimateBindCardModel and an IntimateBindCardView taken from their providers, then runs the
 * stored members injector on it before returning it.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;

/**
 * @Description 绑定亲情卡
 */

public final class CardBindPresenterFactory implements Factory<CardBindPresenter> {
    private final MembersInjector<CardBindPresenter> membersInjector;
    private final javax.inject.Provider<IntimateBindCardModel> modelProvider;
    private final javax.inject.Provider<IntimateBindCardView> viewProvider;

    public CardBindPresenterFactory(MembersInjector<CardBindPresenter> membersInjector, javax.inject.Provider<IntimateBindCardModel> modelProvider, javax.inject.Provider<IntimateBindCardView> viewProvider) {


        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;

    }

    public static Factory<CardBindPresenter> create(MembersInjector<CardBindPresenter> membersInjector, javax.inject.Provider<IntimateBindCardModel> modelProvider, javax.inject.Provider<IntimateBindCardView> viewProvider) {


        return new CardBindPresenterFactory(membersInjector, modelProvider, viewProvider);

    }


    @Override
    public CardBindPresenter get() {


        // Both providers are asked again on every call, so each get returns a separate presenter.
        final CardBindPresenter cardBindPresenter = new CardBindPresenter(modelProvider.get(), viewProvider.get());

        // The injector can only write onto a finished object, so this step has to follow the
        // constructor call.
        MembersInjectors.injectMembers(membersInjector, cardBindPresenter);

        return cardBindPresenter;

    }

}
