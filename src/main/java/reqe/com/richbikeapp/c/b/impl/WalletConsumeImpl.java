package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import io.reactivex.Observable;

import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordModel;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

import app.bike.api.BizcoupApiService;

/**
 * Model for the wallet spending history. The start and limit bounds are forwarded unchanged to the
 * bizcoup service.
 */
public class WalletConsumeImpl implements WalletConsumeRecordModel {

    BizcoupApiService bizcoupApi;

    public WalletConsumeImpl(BizcoupApiService bizcoupApi) {
        super();
        this.bizcoupApi = bizcoupApi;
    }

    @Override
    public Observable<RetUserWalletConsumeRecord>
    queryWalletConsumeRecord(String token, String start, String limit) {
        return bizcoupApi.getUserWalletConsumeRecord(token, start, limit)
                .compose(RxTransformers.commonTransformer());
    }
}
