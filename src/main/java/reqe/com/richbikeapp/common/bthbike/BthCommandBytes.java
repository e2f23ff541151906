package reqe.com.richbikeapp.common.bthbike;

/**
 * The lock's command frames: header AA, the command, a status byte (00 when the phone sends), then the
 * values the caller inserts (MainPresenter inserts the user type after the status byte).
 */
public class BthCommandBytes {
    /** 01: ask the lock for its secret. */
    public static final byte[] GET_SECRET = {(byte) 0xAA, 0x01, 0x00};
    /** 10: open the lock. */
    public static final byte[] OPEN_LOCK = {(byte) 0xAA, 0x10, 0x00};
    /** 11: close the lock. */
    public static final byte[] CLOSE_LOCK = {(byte) 0xAA, 0x11, 0x00};
}
