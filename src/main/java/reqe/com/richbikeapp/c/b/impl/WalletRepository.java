/*
 * Implements NoOpModel with a constructor over BikecaService, MscOrderClient and BizpayClient, and
 * adds no methods of its own.
 */
package reqe.com.richbikeapp.c.b.impl;

import app.bike.api.BikecaService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.c.b.contract.NoOpModel;

public class WalletRepository implements NoOpModel {

    public WalletRepository(BikecaService bikecaService, MscOrderClient mscOrderClient, BizpayClient bizpayClient) {
    }
}
