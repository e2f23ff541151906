package reqe.com.richbikeapp.di;

import app.bike.api.BizomClient;
import app.bike.api.UumMemberService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;

/**
 * Dagger factory that builds a MemberInfoSource from WeChatModule, using a BizomClient and a
 * UumMemberService.
 */
public final class SessionRepositoryFactory implements Factory<MemberInfoSource> {
    private final WeChatModule module;
    private final Provider<BizomClient> userProvider;
    private final Provider<UumMemberService> cacheProvider;

    /**
     * Providers are kept unresolved until get() runs.
     */
    public SessionRepositoryFactory(WeChatModule module, Provider<BizomClient> userProvider, Provider<UumMemberService> cacheProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
    }

    public static Factory<MemberInfoSource> create(WeChatModule module, Provider<BizomClient> userProvider, Provider<UumMemberService> cacheProvider) {
        return new SessionRepositoryFactory(module, userProvider, cacheProvider);
    }

    @Override
    public MemberInfoSource get() {
        // Both providers are resolved on every call, and the order must match
        // provideMemberInfoSource's parameters.
        MemberInfoSource result = this.module.provideMemberInfoSource(this.userProvider.get(), this.cacheProvider.get());
        // A null result from the module throws here instead of being injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (MemberInfoSource) result;
    }
}
