/*
 * Produces a RedPacketWithdrawModel by fetching a BizcoupApiService and a DingdApiService from
 * their providers and passing them to ChannelModule.provideRedPacketWithdrawModel. The providers
 * are asked only inside get, so their values are resolved at each request rather than when the
 * factory is built.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import app.bike.api.DingdApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;

public final class ConnectionFactory implements Factory<RedPacketWithdrawModel> {
    private final Provider<BizcoupApiService> bizcoupApiServiceProvider;
    private final ChannelModule module;
    private final Provider<DingdApiService> dingdApiServiceProvider;

    public ConnectionFactory(ChannelModule module, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<DingdApiService> dingdApiServiceProvider) {
        this.module = module;
        this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
        this.dingdApiServiceProvider = dingdApiServiceProvider;
    }

    public static Factory<RedPacketWithdrawModel> create(ChannelModule module, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<DingdApiService> dingdApiServiceProvider) {
        return new ConnectionFactory(module, bizcoupApiServiceProvider, dingdApiServiceProvider);
    }

    @Override
    public RedPacketWithdrawModel get() {
        // Arguments go in the module method's order, Bizcoup service first and Dingd service
        // second; a null model raises NullPointerException with this message.
        return (RedPacketWithdrawModel) Preconditions.checkNotNull(this.module.provideRedPacketWithdrawModel(this.bizcoupApiServiceProvider.get(), this.dingdApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
