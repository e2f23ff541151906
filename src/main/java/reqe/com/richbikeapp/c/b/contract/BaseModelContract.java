package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Marker presenter contract; it adds nothing to PresenterModel.
 */
public interface BaseModelContract extends PresenterModel {

}
