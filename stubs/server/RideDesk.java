package server;

/** Stand-in server endpoints for the ride: Bluetooth lock, IoT lock, ride in progress and return; state lives in {@link Backend}. */
class RideDesk {

    static void register(Backend b) {
    }
}
