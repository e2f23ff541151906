/*
 * View contract with two callbacks that take no argument: empty content and refresh.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface RefreshView extends PresenterView {

    void showEmptyContent();

    void refreshContent();

}
