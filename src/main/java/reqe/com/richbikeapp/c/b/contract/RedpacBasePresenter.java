/*
 * Empty model contract that adds nothing to PresenterModel.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface RedpacBasePresenter extends PresenterModel {
}
