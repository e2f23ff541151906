package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import app.bike.api.DingdApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;

/**
 * Builds the red packet withdraw model through ChannelModule, resolving both API services on each
 * get.
 */
public final class ConnectionFactory implements Factory<RedPacketWithdrawModel> {
    private final Provider<BizcoupApiService> eventsProvider;
    private final ChannelModule module;
    private final Provider<DingdApiService> configProvider;

    /**
     * The module itself is held directly; only the two services are deferred through providers.
     */
    public ConnectionFactory(ChannelModule module, Provider<BizcoupApiService> eventsProvider, Provider<DingdApiService> configProvider) {
        this.module = module;
        this.eventsProvider = eventsProvider;
        this.configProvider = configProvider;
    }

    public static Factory<RedPacketWithdrawModel> create(ChannelModule module, Provider<BizcoupApiService> eventsProvider, Provider<DingdApiService> configProvider) {
        return new ConnectionFactory(module, eventsProvider, configProvider);
    }

    @Override
    public RedPacketWithdrawModel get() {
        // Arguments go in the order provideRedPacketWithdrawModel declares them; swapping them
        // would not compile, as the types differ. A null result throws.
        return (RedPacketWithdrawModel) Preconditions.checkNotNull(this.module.provideRedPacketWithdrawModel(this.eventsProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
