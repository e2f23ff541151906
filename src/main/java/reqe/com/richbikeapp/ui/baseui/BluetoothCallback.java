/*
 * Listener that the Bluetooth lock code calls at each scan and connect step. Every method is an
 * empty default, so a caller overrides only the steps it needs.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.bluetooth.BluetoothDevice;

/**
 * What the Bluetooth lock service reports while it scans for a stake or connects to a lock. Each
 * caller overrides the steps it follows.
 */
public abstract class BluetoothCallback {

    public void onStakeFound(BluetoothDevice bluetoothDevice, int tag, String stakeId) {
    }

    public void onStakeNotFound() {
    }

    public void onScanFinished() {
    }

    public void onConnecting() {
    }

    public void onConnectResult(BluetoothDevice bluetoothDevice, int action, String message) {
    }

    public void onConnectFinished() {
    }
}
