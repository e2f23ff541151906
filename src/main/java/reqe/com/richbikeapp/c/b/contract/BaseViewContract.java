/*
 * Empty view contract whose implementers need only satisfy PresenterView.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface BaseViewContract extends PresenterView {
}
