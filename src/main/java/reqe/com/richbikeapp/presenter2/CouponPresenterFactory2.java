/*
 * Dagger factory whose get() builds a new ConsumeRecordPresenter from a WalletConsumeRecordModel
 * and a WalletConsumeRecordView taken from its providers. After construction it runs the stored
 * members injector on the instance and returns it. No instance is kept, so every call yields a
 * separate presenter and asks both providers again.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordView;

/**
 * The produced type is ConsumeRecordPresenter, so this factory is bound wherever that presenter is
 * requested.
 */
public final class CouponPresenterFactory2 implements Factory<ConsumeRecordPresenter> {
    private final MembersInjector<ConsumeRecordPresenter> membersInjector;
    private final Provider<WalletConsumeRecordModel> modelProvider;
    private final Provider<WalletConsumeRecordView> viewProvider;

    public CouponPresenterFactory2(MembersInjector<ConsumeRecordPresenter> membersInjector,
                                   Provider<WalletConsumeRecordModel> modelProvider,
                                   Provider<WalletConsumeRecordView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Static wrapper around the constructor; it keeps all three arguments as given.
     */
    public static Factory<ConsumeRecordPresenter> create(
                                                   MembersInjector<ConsumeRecordPresenter> membersInjector,
                                                   Provider<WalletConsumeRecordModel> modelProvider,
                                                   Provider<WalletConsumeRecordView> viewProvider) {
        return new CouponPresenterFactory2(membersInjector, modelProvider, viewProvider);
    }

    @Override
    public ConsumeRecordPresenter get() {
        MembersInjector<ConsumeRecordPresenter> localmembersInjector = this.membersInjector;
        ConsumeRecordPresenter instance =
                new ConsumeRecordPresenter(modelProvider.get(), viewProvider.get());
        // Injection follows construction, so any injected members of the presenter are set only
        // after its constructor returns.
        MembersInjectors.injectMembers(localmembersInjector,instance);
        return (ConsumeRecordPresenter)instance;
    }
}
