/*
 * Wires the fields of MessageCenterActivity from a PaymentModule and an AppComponent. initialize
 * turns AppComponent's BizomClient into an ActivityListModel through PaymentFactory and takes an
 * ActivityListView from PaymentHolderFactory. SettingsPresenterFactory then joins the two in an
 * ActivityListPresenter. inject() hands the activity to a members injector that holds that
 * presenter provider and a Toast provider, both resolved through AppComponent lookups that this
 * component does not cache.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import javax.inject.Provider;

import app.bike.api.BizomClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.PaymentFactory;
import reqe.com.richbikeapp.di.PaymentHolderFactory;
import reqe.com.richbikeapp.di.PaymentModule;
import reqe.com.richbikeapp.c.b.contract.ActivityListModel;
import reqe.com.richbikeapp.c.b.contract.ActivityListView;
import reqe.com.richbikeapp.presenter2.ActivityListPresenter;
import reqe.com.richbikeapp.presenter2.SettingsPresenterFactory;
import reqe.com.richbikeapp.ui.activity.MessageCenterActivity;
import reqe.com.richbikeapp.ui.activity.MessageCenterActivityMembersInjector;

public final class MessageCenterComponent implements MessageCenterComponent2 {
    private Provider<BizomClient> serviceProvider;
    private Provider<ActivityListModel> activityListModelProvider;
    private Provider<ActivityListView> activityListViewProvider;
    private Provider<ActivityListPresenter> activityListPresenterProvider;
    private Provider<Toast> toastProvider;
    private MembersInjector<MessageCenterActivity> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private MessageCenterComponent(Builder builder) {
        this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The model is fed by appComponent.bizomClient(), which this provider reads.
        this.serviceProvider = new BizomClientProvider(builder.appComponent);
        // The factory is handed serviceProvider itself rather than a BizomClient, which is why the
        // provider must already be assigned on the line above.
        this.activityListModelProvider =
                PaymentFactory.create(builder.module, serviceProvider);
        this.activityListViewProvider =
                PaymentHolderFactory.create(builder.module);
        // With a no-op members injector, the presenter has no fields filled after construction;
        // the model and view providers are its only inputs.
        this.activityListPresenterProvider = SettingsPresenterFactory.create(
                MembersInjectors.<ActivityListPresenter>noOp(), activityListModelProvider, activityListViewProvider);
        this.toastProvider = new ToastProvider(builder.appComponent);
        // This is assigned last because it captures activityListPresenterProvider and toastProvider.
        this.membersInjector =
                MessageCenterActivityMembersInjector.create(activityListPresenterProvider, toastProvider);
    }

    @Override
    public void inject(MessageCenterActivity into) {
        // Delegates to the members injector, which draws a presenter from
        // activityListPresenterProvider and a Toast from toastProvider.
        membersInjector.injectMembers(into);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PaymentModule module;

        private Builder() {}

        /**
         * Requires both parts; the module is checked first, so when neither is set the exception
         * names reqe.com.richbikeapp.di.PaymentModule.
         */
        public MessageCenterComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must" +
                        " be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must " +
                        "be set");
            }
            return new MessageCenterComponent(this);
        }

        /**
         * Rejects null with a NullPointerException immediately, so the later build() check fires
         * only when this setter is skipped.
         */
        public Builder setModule(PaymentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds only the AppComponent reference; bizomClient() is called again on every get() and
     * nothing is kept between calls.
     */
    private static class BizomClientProvider implements Provider<BizomClient> {
        private final AppComponent appComponent;

        BizomClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizomClient get() {
            // BizomClient is supplied by bizomClient(), and a null from it fails at lookup time.
            return Preconditions.checkNotNull(appComponent.bizomClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.toast() the same way, throwing NullPointerException with the message
     * below when it returns null.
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
