/*
 * Marker model contract that adds no methods to PresenterModel.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface NoOpModel extends PresenterModel {
}
