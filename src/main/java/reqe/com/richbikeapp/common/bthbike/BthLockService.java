/*
 * Runs one GATT session at a time, driven by Android's Bluetooth callbacks. connect closes any old
 * session and opens a new one, the connection callback starts service discovery, and discovery
 * finds the write and notify characteristics and turns on notifications. The first command sent is
 * always the secret request. The step field is read and set from outside through getStep and
 * setStep while the app answers the lock. Replies and errors reach subscribers only through the
 * main-thread handler, while a BluetoothCallback hears connection and scan progress directly.
 */
package reqe.com.richbikeapp.common.bthbike;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.ui.baseui.BluetoothCallback;

/**
 * The Bluetooth lock conversation over GATT. connect(mac) opens the lock's GATT service and asks for the
 * secret; every frame the lock notifies is posted on the event bus as a BthResponse, which
 * BaseApplication decodes and answers through writeData (verify, then open or close). Errors are posted as
 * a BthEvent with their code. scanStake looks for a parking stake nearby by its advertised name.
 */
public class BthLockService extends Service {
    /**
     * Connect and discovery always put it back to GETSECRET; only setStep moves it further.
     */
    private BlueLockStep step = BlueLockStep.GETSECRET;
    /**
     * Every use here checks for null, so connection progress goes unreported until setCallback is
     * called.
     */
    private BluetoothCallback callback;
    /**
     * The one open connection; null when there is none, and replaced by each connect.
     */
    private BluetoothGatt gatt;
    /**
     * Null until services are discovered and again after a disconnect; writeData refuses to write
     * while it is null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Uses the main looper, so bus posts and the stake scan timeout run on the main thread,
     * whatever thread triggered them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * For binding within the same process: getService hands the caller this service object itself.
     */
    public class LocalBinder extends Binder {
        public BthLockService getService() {
            return BthLockService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The app decodes the lock's replies against this service's step, so it is handed the service. */
    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).setBthService(this);
    }

    @Override
    public void onDestroy() {
        // Closes any open GATT connection before the service goes away.
        disconnect();
        super.onDestroy();
    }

    public BlueLockStep getStep() {
        return step;
    }

    public void setStep(BlueLockStep step) {
        this.step = step;
    }

    public void setCallback(BluetoothCallback callback) {
        this.callback = callback;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (callback != null) {
                    // The connection is reported first; setup then continues in
                    // onServicesDiscovered once discovery completes.
                    callback.onConnectResult(g.getDevice(), newState, "");
                }
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The characteristic belonged to the lost connection, so writes post writeFailure
                // until a new discovery.
                writeCharacteristic = null;
                if (callback != null) {
                    callback.onConnectFinished();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(BthConstants.SERVICE_UUID);
            if (service == null) {
                // Without the lock's service nothing can be written, so the session stops with a
                // serviceNotFound error and sends no secret request.
                post(new BthEvent(BthEvent.TYPE_ERROR, "serviceNotFound"));
                return;
            }
            // May be null if the lock lacks this characteristic, and then the later writeData
            // posts writeFailure.
            writeCharacteristic = service.getCharacteristic(BthConstants.WRITE_UUID);
            BluetoothGattCharacteristic notify = service.getCharacteristic(BthConstants.NOTIFY_UUID);
            if (notify != null) {
                // Turning notifications on takes both the local setCharacteristicNotification call
                // and a write of the descriptor on the lock.
                g.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor descriptor = notify.getDescriptor(BthConstants.CONFIG_DESCRIPTOR_UUID);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // Android runs one GATT operation at a time, so a command written now would
                    // clash with the pending descriptor write.
                    if (g.writeDescriptor(descriptor)) {
                        // The secret is asked for once the descriptor write has completed.
                        step = BlueLockStep.GETSECRET;
                        return;
                    }
                }
            }
            // The conversation starts by asking the lock for its secret.
            step = BlueLockStep.GETSECRET;
            // Reached when there is no notify characteristic, no descriptor, or the descriptor
            // write was refused; the secret is then asked for at once.
            writeData(BthCommandBytes.GET_SECRET);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Runs whatever the status is, so a failed descriptor write still goes on to the
            // secret request.
            step = BlueLockStep.GETSECRET;
            writeData(BthCommandBytes.GET_SECRET);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value != null && value.length > 0) {
                // The copy keeps the posted frame fixed even if the characteristic's value changes
                // before the main thread handles it. Null and empty values are dropped.
                post(new BthResponse(value.clone()));
            }
        }
    };

    /** Replies are handed to the main thread, where the bus subscribers run. */
    private void post(final BthEvent event) {
        // Events keep their order but arrive after the Bluetooth callback has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        });
    }

    /** Opens a GATT connection to the lock with this MAC; with Bluetooth off or absent it fails at once. */
    public void connect(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A malformed MAC also ends here with enableFailure, because getRemoteDevice would throw
        // on it.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            post(new BthEvent(BthEvent.TYPE_ERROR, "enableFailure"));
            return;
        }
        // Any earlier session is closed first, so only one gatt exists at a time.
        disconnect();
        // A new session always starts from the secret request, whatever step the old one reached.
        step = BlueLockStep.GETSECRET;
        if (callback != null) {
            callback.onConnecting();
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // With autoConnect false, Android tries a direct connection now; the result comes later in
        // onConnectionStateChange.
        gatt = device.connectGatt(this, false, gattCallback);
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            // Setting gatt to null lets connect and writeData see that there is no session.
            gatt = null;
        }
        writeCharacteristic = null;
    }

    /** Writes one frame to the lock; without a connection or a frame it posts writeFailure. */
    public void writeData(byte[] data) {
        // Covers three cases: no frame, no session, or no write characteristic yet, such as a
        // write before discovery has completed.
        if (data == null || gatt == null || writeCharacteristic == null) {
            post(new BthEvent(BthEvent.TYPE_ERROR, "writeFailure"));
            return;
        }
        writeCharacteristic.setValue(data);
        // False means Android did not queue the write, for example while another GATT operation is
        // still pending; true only means the write was queued.
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            post(new BthEvent(BthEvent.TYPE_ERROR, "writeFailure"));
        }
    }

    /**
     * Scans for a parking stake for STAKE_SCAN_MILLIS. The first stake seen ends the scan with
     * onStakeFound; if none is seen, or Bluetooth is off, the callback hears onStakeNotFound. onScanFinished
     * follows in every case.
     */
    public void scanStake(final BluetoothCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // When Bluetooth is off or absent the scanner is null, so that case takes the same
        // not-found path as a scan that finds nothing.
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onStakeNotFound();
            callback.onScanFinished();
            return;
        }
        // A one-element array gives the scan callback and the timeout a flag that both can change;
        // whichever sets it first wins, and the other then does nothing.
        final boolean[] done = {false};
        final ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                // A result without a scan record or an advertised name is skipped.
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                // done also drops results that arrive after the scan has ended.
                if (done[0] || name == null || !name.startsWith(BthConstants.STAKE_NAME_PREFIX)) {
                    return;
                }
                done[0] = true;
                scanner.stopScan(this);
                // The stake id is the name after the prefix; for example, "STAKE0123" gives
                // "0123".
                callback.onStakeFound(device, callbackType, name.substring(BthConstants.STAKE_NAME_PREFIX.length()));
                callback.onScanFinished();
            }
        };
        scanner.startScan(scanCallback);
        // The timeout is always posted, even after a find; done makes it do nothing in that case.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                // The same callback object that started the scan is passed to stop it, because
                // Android identifies a scan by its callback.
                scanner.stopScan(scanCallback);
                callback.onStakeNotFound();
                callback.onScanFinished();
            }
        }, BthConstants.STAKE_SCAN_MILLIS);
    }
}
