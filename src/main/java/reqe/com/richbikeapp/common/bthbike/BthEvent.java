/*
 * An immutable event whose type and error code are fixed at construction. BthLockService posts
 * BthResponse objects through this type for lock replies, and builds errors with TYPE_ERROR and a
 * code. Replies carry no error code of their own here.
 */
package reqe.com.richbikeapp.common.bthbike;

/**
 * What the lock service posts on the event bus: type 0 is a reply from the lock (BthResponse), any other
 * type an error named by its code ("enableFailure", "writeFailure", ...).
 */
public class BthEvent {
    public static final int TYPE_RESPONSE = 0;
    public static final int TYPE_ERROR = 1;

    private final int type;
    private final String errorCode;

    public BthEvent(int type, String errorCode) {
        this.type = type;
        this.errorCode = errorCode;
    }

    public int getType() {
        return type;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
