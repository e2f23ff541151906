/*
 * The steps of one lock session; BthLockService goes back to GETSECRET on every connect.
 */
package reqe.com.richbikeapp.common.bthbike;

/** Where a Bluetooth lock conversation stands: ask the secret, verify it, open/close, done. */
public enum BlueLockStep {
    GETSECRET, VERIFY, LOCK_ACTION, FINISH
}
