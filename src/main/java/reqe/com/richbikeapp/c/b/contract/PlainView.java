/*
 * Marker view contract that adds no methods to PresenterView.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface PlainView extends PresenterView {
}
