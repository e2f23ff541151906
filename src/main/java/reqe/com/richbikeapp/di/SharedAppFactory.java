/*
 * Supplies the WeChatApi returned by RetrofitModule.provideWeChatApi. The call takes no arguments
 * and its result is not stored here, so each get() calls the module method again.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.wx.api.WeChatApi;

public final class SharedAppFactory implements Factory<WeChatApi> {
    private final RetrofitModule module;

    public SharedAppFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public WeChatApi get() {
        WeChatApi shareApi = this.module.provideWeChatApi();
        // A null from the module throws NullPointerException instead of being injected.
        Preconditions.checkNotNull(shareApi, "Cannot return null from a non-@Nullable @Provides method");
        return shareApi;
    }

    public static Factory<WeChatApi> create(RetrofitModule module) {
        return new SharedAppFactory(module);
    }
}
