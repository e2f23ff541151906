/*
 * Receives a RetIntimateBind result, an error message, or an unbind notice that carries no data.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface IntimateBindView extends PresenterView {
    void onIntimateBind(RetIntimateBind intimateBind);
    void showIntimateError(String errMsg);
    void onUnbind();
}
