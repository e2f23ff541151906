/*
 * Wires the providers that fill a JobTagActivity's injected members. The ConfigModule2 supplies
 * both the RedpacBasePresenter and the BalanceBaseView, which go into the ServicePresenter; the
 * app component supplies only the Toast. Both builder setters must be called before build(), then
 * inject() is called per activity.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.BalanceBaseView;
import reqe.com.richbikeapp.c.b.contract.RedpacBasePresenter;
import reqe.com.richbikeapp.presenter2.ServicePresenterFactory;
import reqe.com.richbikeapp.presenter2.ServicePresenter;
import reqe.com.richbikeapp.di.ConfigFactory2;
import reqe.com.richbikeapp.di.ConfigModule2;
import reqe.com.richbikeapp.di.ProvideBalanceBaseViewFactory;
import reqe.com.richbikeapp.ui.activity.JobTagActivity;
import reqe.com.richbikeapp.ui.activity.JobTagActivityMembersInjector;

public final class JobTagComponent implements JobTagActivityComponent {
    private Provider<RedpacBasePresenter> redpacBasePresenterProvider;

    private Provider<BalanceBaseView> balanceBaseViewProvider;

    private Provider<ServicePresenter> servicePresenterProvider;

    private Provider<Toast> toastProvider;

    private MembersInjector<JobTagActivity> jobTagActivityInjector;

    private JobTagComponent(JobTagComponentBuilder builder) {
        initialize(builder);
    }

    public static JobTagComponentBuilder builder() {
        return new JobTagComponentBuilder();
    }

    /**
     * The module-backed providers are created before the presenter factory that takes them. The
     * toast provider depends on nothing here, so it only needs to come before the activity
     * injector.
     */
    private void initialize(final JobTagComponentBuilder builder) {

        this.redpacBasePresenterProvider = ConfigFactory2.create(builder.configModule);

        this.balanceBaseViewProvider = ProvideBalanceBaseViewFactory.create(builder.configModule);

        // With the no-op injector, the ServicePresenter receives only its two constructor inputs
        // and no field injection.
        this.servicePresenterProvider =
                ServicePresenterFactory.create(
                        MembersInjectors.<ServicePresenter>noOp(),
                        redpacBasePresenterProvider,
                        balanceBaseViewProvider);

        this.toastProvider = new JobTagToastProvider(builder.appComponent);

        // The activity gets the presenter and Toast from these providers each time inject() runs.
        this.jobTagActivityInjector =
                JobTagActivityMembersInjector.create(servicePresenterProvider, toastProvider);
    }

    @Override
    public void inject(JobTagActivity jobTagActivity) {
        jobTagActivityInjector.injectMembers(jobTagActivity);
    }

    public static final class JobTagComponentBuilder {
        private ConfigModule2 configModule;

        private AppComponent appComponent;

        private JobTagComponentBuilder() {
        }

        /**
         * configModule is checked first, so with neither set the exception names ConfigModule2.
         */
        public JobTagActivityComponent build() {
            if (configModule == null) {
                throw new IllegalStateException(ConfigModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new JobTagComponent(this);
        }

        /**
         * Null is rejected at once by checkNotNull with a NullPointerException.
         */
        public JobTagComponentBuilder configModule(ConfigModule2 configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public JobTagComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds only the app component and caches nothing, so whatever toast() returns at the time is
     * what the next get() yields.
     */
    private static class JobTagToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        JobTagToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            // toast() is called on every get(). A null result throws NullPointerException with
            // this message.
            return Preconditions.checkNotNull(
                    appComponent.toast(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
