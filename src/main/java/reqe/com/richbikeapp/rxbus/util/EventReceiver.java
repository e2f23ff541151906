package reqe.com.richbikeapp.rxbus.util;

/** A screen that takes the events IxnoRioApp.dispatchEvent hands to every open activity. */
public interface EventReceiver {
    void onEvent(int tag);
}
