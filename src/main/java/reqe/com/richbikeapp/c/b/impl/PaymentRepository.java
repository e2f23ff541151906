/*
 * Implements PlaceholderModel with a constructor over MopedcaApiService, IotcaApiService and
 * ThirdpartyClient, and adds no methods of its own.
 */
package reqe.com.richbikeapp.c.b.impl;

import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.ThirdpartyClient;
import reqe.com.richbikeapp.c.b.contract.PlaceholderModel;

public class PaymentRepository implements PlaceholderModel {

    public PaymentRepository(MopedcaApiService mopedcaApiService,
                             IotcaApiService iotcaApiService, ThirdpartyClient thirdpartyClient) {
    }
}
