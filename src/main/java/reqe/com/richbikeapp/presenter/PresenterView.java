/*
 * Contract presenters use to show text, given directly or as a string resource.
 */
package reqe.com.richbikeapp.presenter;

import androidx.annotation.StringRes;

public interface PresenterView {

    void showMessage(String message);

    void showMessageRes(@StringRes int resId);
}
