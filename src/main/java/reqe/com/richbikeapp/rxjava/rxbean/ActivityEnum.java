package reqe.com.richbikeapp.rxjava.rxbean;

/** Activity lifecycle events that a request can be bound to. */
public enum ActivityEnum {
    ONSTAR, ONRESUME, ONPUSE, ONSTOP, ONDESTORY, onCameraChange
}
