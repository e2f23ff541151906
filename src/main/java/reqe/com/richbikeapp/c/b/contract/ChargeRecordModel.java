package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Model call for charge records in a date range.
 */
public interface ChargeRecordModel extends PresenterModel {

    /**
     * The dates are plain strings; their format is up to the implementation.
     */
    Observable<RetGetChargeRecord> getChargeRecord(String token, String version, String limit,String start);
}
