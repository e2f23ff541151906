/*
 * Supplies a RedPacketWithdrawView held from construction and builds a RedPacketWithdrawModel from
 * two API services that the graph supplies; PlatformFactory and ConnectionFactory call these two
 * methods.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import app.bike.api.DingdApiService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawView;
import reqe.com.richbikeapp.c.b.impl.RedpacketWithdrawImpl;

/**
 * describe:红包提现模块的Module
 */
@Module
public class ChannelModule {

    /**
     * Returned unchanged by providePlatform, so every injection of the view gets this one
     * reference.
     */
    RedPacketWithdrawView platform;

    public ChannelModule(RedPacketWithdrawView platform) {
        this.platform = platform;
    }

    @Provides
    public RedPacketWithdrawView providePlatform() {
        return platform;
    }

    /**
     * Creates a new RedpacketWithdrawImpl on every call; nothing here caches it.
     */
    @Provides
    public RedPacketWithdrawModel provideRedPacketWithdrawModel(BizcoupApiService bizcoupApiService, DingdApiService dingdApiService) {
        return new RedpacketWithdrawImpl(bizcoupApiService, dingdApiService);
    }
}
