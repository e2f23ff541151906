package server;

/** Stand-in server endpoints for the Bluetooth lock (bikebht) and the IoT lock password; state lives in {@link Backend}. */
class BthDesk {

    static void register(Backend b) {
    }
}
