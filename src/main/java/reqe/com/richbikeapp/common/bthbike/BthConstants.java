/*
 * Holds the fixed values that the lock and stake flows share: the GATT UUIDs, the stake name
 * prefix, the scan time, and the trip cache key and device type strings.
 */
package reqe.com.richbikeapp.common.bthbike;

import java.util.UUID;

/** Values shared by the Bluetooth lock flows. */
public class BthConstants {
    /** The device type a Bluetooth trip reports. */
    public static final String DEVICE_TYPE = "1";
    /** Where the running Bluetooth trip is cached (ACache). */
    public static final String TRIP_CACHE_KEY = "bhtrip";

    /** The lock's GATT service, the characteristic written to and the one it notifies on. */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it turns on the lock's notifications.
     */
    public static final UUID CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** A parking stake advertises a name beginning so; the rest of the name is the stake id. */
    public static final String STAKE_NAME_PREFIX = "STAKE";
    /** How long a stake scan runs before it gives up. */
    public static final long STAKE_SCAN_MILLIS = 3000;
}
