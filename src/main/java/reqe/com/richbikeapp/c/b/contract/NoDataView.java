/*
 * View contract with a single callback that takes no data.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface NoDataView extends PresenterView {

    void showNoData();
}
