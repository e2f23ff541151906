package server;

/** Stand-in server endpoints for battery charging (msc) and the bus QR code (cloudpos); state lives in {@link Backend}. */
class ChargeBusDesk {

    static void register(Backend b) {
    }
}
