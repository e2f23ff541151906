package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.PayResultView;
import reqe.com.richbikeapp.c.b.contract.PaymentFlowModel;

/**
 * Builds a PaymentPresenter by constructor injection, then fills its injected fields. A new
 * presenter is made on every get() call.
 */
public final class PresenterOneFactory implements Factory<PaymentPresenter> {
    private final MembersInjector<PaymentPresenter> membersInjector;
    private final Provider<PaymentFlowModel> paymentFlowModelProvider;
    private final Provider<PayResultView> payResultViewProvider;

    public PresenterOneFactory(MembersInjector<PaymentPresenter> membersInjector, Provider<PaymentFlowModel> paymentFlowModelProvider, Provider<PayResultView> payResultViewProvider) {
        this.membersInjector = membersInjector;
        this.paymentFlowModelProvider = paymentFlowModelProvider;
        this.payResultViewProvider = payResultViewProvider;
    }

    /**
     * The constructor runs first and field injection second, so fields set by the members injector
     * are still unset inside the constructor.
     */
    @Override
    public PaymentPresenter get() {
        PaymentPresenter presenter = new PaymentPresenter(this.paymentFlowModelProvider.get(), this.payResultViewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point used by the generated component to wire this factory.
     */
    public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> membersInjector, Provider<PaymentFlowModel> paymentFlowModelProvider, Provider<PayResultView> payResultViewProvider) {
        return new PresenterOneFactory(membersInjector, paymentFlowModelProvider, payResultViewProvider);
    }
}
