/*
 * Wraps one received lock frame as a response-type event with no second value, and returns its
 * byte array as given.
 */
package reqe.com.richbikeapp.common.bthbike;

/** A frame the lock sent, as its raw bytes. */
public class BthResponse extends BthEvent {
    private final byte[] data;

    public BthResponse(byte[] data) {
        super(TYPE_RESPONSE, null);
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
