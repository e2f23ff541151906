/*
 * Builds a component whose only binding is a WeChatApi: build() creates a RetrofitModule when the
 * builder holds none, the private constructor runs initialize once, and getAppDependency() reads
 * the stored provider.
 */
package reqe.com.richbikeapp.component;

import javax.inject.Provider;

import reqe.com.richbikeapp.di.RetrofitModule;
import reqe.com.richbikeapp.di.SharedAppFactory;
import reqe.com.richbikeapp.wx.api.WeChatApi;

public final class DataComponent implements AppComponent3 {
    private Provider<WeChatApi> weChatApiProvider;

    private void initialize(final Builder builder) {
        // The factory is wrapped by dagger.internal.DoubleCheck.provider before being stored, and every
        // getAppDependency() call goes through that wrapper.
        this.weChatApiProvider =
                dagger.internal.DoubleCheck.provider(SharedAppFactory.create(builder.module));
    }

    public static Builder builder() {
        return new Builder();
    }

    private DataComponent(Builder builder) {
        this.initialize(builder);
    }

    @Override
    public WeChatApi getAppDependency() {
        // DoubleCheck memoizes, so the first call creates the WeChatApi through SharedAppFactory
        // and every later call returns that same instance, even across threads.
        return weChatApiProvider.get();
    }

    public static final class Builder {
        private RetrofitModule module;

        private Builder() {
        }

        public AppComponent3 build() {
            if (module == null) {
                this.module = new RetrofitModule();
            }
            return new DataComponent(this);
        }
    }
}
