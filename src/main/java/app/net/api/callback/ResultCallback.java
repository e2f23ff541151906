/*
 * Receives sendAsync results: the response body text, or a failure with no details.
 */
package app.net.api.callback;

public interface ResultCallback {

    void onSuccess(String json);

    void onFailure();
}
