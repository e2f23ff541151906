/*
 * Receives charge records as a list of the nested RetRecordInfo entries rather than the whole
 * RetGetChargeRecord response.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import java.util.List;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface ChargeRecordView extends PresenterView {
    void onChargeRecords(List<RetGetChargeRecord.RetRecordInfo> records);
}
