package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Declares no methods of its own.
 */
public interface PlaceholderModel extends PresenterModel {
}
