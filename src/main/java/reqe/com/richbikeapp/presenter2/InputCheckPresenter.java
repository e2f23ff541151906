/*
 * Checks the input text with PhoneUtils.isPhoneNumber on each change, telling the view to refresh
 * its content when it is a phone number and to show empty content otherwise; the model is not
 * touched here.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.PhoneUtils;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.RefreshView;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;

public class InputCheckPresenter extends BasePresenter<SimpleModel, RefreshView> {

    @Inject
    public InputCheckPresenter(SimpleModel model, RefreshView view) {
        super(model, view);
    }

    public void onInputChanged(String text) {
        if (PhoneUtils.isPhoneNumber(text)) {
            view.refreshContent();
        } else {
            view.showEmptyContent();
        }
    }

}
