/*
 * Wires the fields of MembershipServiceActivity. The builder demands a MembershipServiceModule and
 * an AppComponent. initialize then chains providers: MembershipModelFactory turns AppComponent's
 * BikecaService into an IntimateBindCardModel, MembershipViewFactory supplies the view, and
 * CardBindPresenterFactory combines both. inject() passes the activity to a members injector that
 * holds the presenter and Toast providers. No provider here is wrapped in DoubleCheck, so the
 * component keeps provider references, not instances.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import javax.inject.Provider;

import app.bike.api.BikecaService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.MembershipModelFactory;
import reqe.com.richbikeapp.di.MembershipServiceModule;
import reqe.com.richbikeapp.di.MembershipViewFactory;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;
import reqe.com.richbikeapp.presenter2.CardBindPresenter;
import reqe.com.richbikeapp.presenter2.CardBindPresenterFactory;
import reqe.com.richbikeapp.ui.activity.MembershipServiceActivity;
import reqe.com.richbikeapp.ui.activity.MembershipServiceActivityMembersInjector;

public final class MembershipServiceComponent implements MembershipServiceComponent2 {
    private Provider<BikecaService> accountServiceProvider;
    private Provider<IntimateBindCardModel> intimateBindCardModelProvider;
    private Provider<IntimateBindCardView> intimateBindCardViewProvider;
    private Provider<CardBindPresenter> cardBindPresenterProvider;
    private Provider<Toast> toastProvider;
    private MembersInjector<MembershipServiceActivity> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private MembershipServiceComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * The model line must follow accountServiceProvider, and the presenter line must follow both
     * the model and the view lines; moving one earlier would hand a null provider to its factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The provider reads appComponent.bikecaService() on each get() call and does not cache it,
        // so every lookup goes back to AppComponent.
        this.accountServiceProvider = new AccountServiceProvider(builder.appComponent);
        this.intimateBindCardModelProvider =
                MembershipModelFactory.create(builder.module, accountServiceProvider);
        this.intimateBindCardViewProvider =
                MembershipViewFactory.create(builder.module);
        // A no-op members injector means nothing is injected into the presenter's fields after
        // construction; all its inputs arrive through the model and view providers.
        this.cardBindPresenterProvider = CardBindPresenterFactory.create(
                MembersInjectors.<CardBindPresenter>noOp(), intimateBindCardModelProvider, intimateBindCardViewProvider);
        this.toastProvider = new ToastProvider(builder.appComponent);
        // This has to come last, because it captures cardBindPresenterProvider and toastProvider, which are
        // only set on the lines above.
        this.membersInjector =
                MembershipServiceActivityMembersInjector.create(cardBindPresenterProvider, toastProvider);
    }

    @Override
    public void inject(MembershipServiceActivity into) {
        membersInjector.injectMembers(into);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MembershipServiceModule module;

        private Builder() {}

        /**
         * Both parts are mandatory here and there is no default module; the module is checked
         * first, so with neither set the message reads
         * "reqe.com.richbikeapp.di.MembershipServiceModule must be set".
         */
        public MembershipServiceComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(MembershipServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MembershipServiceComponent(this);
        }

        /**
         * A null argument throws NullPointerException right here, so build()'s
         * IllegalStateException only reports a setter that was never called.
         */
        public Builder setModule(MembershipServiceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.bikecaService() to the Provider interface so the model factory can take
     * it like any other provider.
     */
    private static class AccountServiceProvider implements Provider<BikecaService> {
        private final AppComponent appComponent;

        AccountServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaService get() {
            // A null from AppComponent becomes a NullPointerException with this message at lookup
            // time instead of reaching the model.
            return Preconditions.checkNotNull(appComponent.bikecaService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for AppComponent.toast(), with the same null check on each get().
     */
    private static class ToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        ToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            return Preconditions.checkNotNull(appComponent.toast(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
