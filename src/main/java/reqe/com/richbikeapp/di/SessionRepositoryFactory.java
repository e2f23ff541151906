/*
 * Supplies a MemberInfoSource for Dagger. Each get() resolves the BizomClient and UumMemberService
 * providers and passes them to WeChatModule.provideMemberInfoSource. It returns the result after a
 * null check. Nothing is cached, so whether instances are reused depends on the module and on how
 * the providers are scoped.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizomClient;
import app.bike.api.UumMemberService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;

public final class SessionRepositoryFactory implements Factory<MemberInfoSource> {
    private final WeChatModule module;
    private final Provider<BizomClient> bizomClientProvider;
    private final Provider<UumMemberService> uumMemberServiceProvider;

    public SessionRepositoryFactory(WeChatModule module, Provider<BizomClient> bizomClientProvider, Provider<UumMemberService> uumMemberServiceProvider) {
        this.module = module;
        this.bizomClientProvider = bizomClientProvider;
        this.uumMemberServiceProvider = uumMemberServiceProvider;
    }

    public static Factory<MemberInfoSource> create(WeChatModule module, Provider<BizomClient> bizomClientProvider, Provider<UumMemberService> uumMemberServiceProvider) {
        return new SessionRepositoryFactory(module, bizomClientProvider, uumMemberServiceProvider);
    }

    @Override
    public MemberInfoSource get() {
        // BizomClient is resolved before UumMemberService, matching the order of the module
        // method's parameters. A failing provider stops the call before the module runs.
        MemberInfoSource result = this.module.provideMemberInfoSource(this.bizomClientProvider.get(), this.uumMemberServiceProvider.get());
        // A null result throws NullPointerException here instead of reaching the injection site.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (MemberInfoSource) result;
    }
}
