/*
 * Supplies the charge record screen's view and model. The view is the object given at construction
 * and is returned unchanged each time. Every model request wraps the injected MscOrderClient in a
 * new ChargeRecordRepository.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordModel;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;
import reqe.com.richbikeapp.c.b.impl.ChargeRecordRepository;

@Module
public class ChargeRecordModule {

    ChargeRecordView view;

    public ChargeRecordModule(ChargeRecordView instance) {
        this.view = instance;
    }

    @Provides
    public ChargeRecordView provideChargeRecordView() {
        return view;
    }

    @Provides
    public ChargeRecordModel provideChargeRecordPresenter(MscOrderClient mscOrderClient) {
        return new ChargeRecordRepository(mscOrderClient);
    }


}
