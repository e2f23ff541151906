/*
 * Reports a RetQueryProgress result plus three string channels that keep ordinary messages,
 * warnings and errors apart.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetQueryProgress;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface ProgressView extends PresenterView{
    void showProgressMessage(String message);
    void showWarning(String message);
    void showProgressError(String message);
    void onQueryProgress(RetQueryProgress progress);
}
