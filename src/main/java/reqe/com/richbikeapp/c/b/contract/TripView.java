/*
 * Receives a countdown time as a long, plus retry, empty, start and stop notices, alert and notice
 * messages, and hideAlert to clear alerts.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface TripView extends PresenterView{
    void onRetry();
    void onCountdown(long time);
    void onEmpty();
    void onStart2();
    void onStop2();
    void showAlert(String message);
    void showNotice(String message);
    void hideAlert();
}
