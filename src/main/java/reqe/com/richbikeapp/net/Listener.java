/*
 * Callback pair delivering either an error string or a response string.
 */
package reqe.com.richbikeapp.net;

public interface Listener {
    void onErrorListener(String error);

    void onResponseListener(String response);
}
