package server;

/**
 * Stand-in server endpoints for the ride: Bluetooth lock, IoT lock, ride in progress and return; state lives in {@link Backend}.
 *
 * Rules the app's code does not give, so the plainest one is used:
 * - iottrip (a lock's report, sent without an access token) belongs to the rider whose open ride is on
 *   that DeviceId; it changes no state and answers that rider's bizStatus. No such ride: refused.
 */
class RideDesk {

    static void register(Backend b) {
        b.on("/api/iotca/business/iottrip", (q, r) -> {
            String bike = q.get("DeviceId", "");
            for (Backend.User u : b.usersByPhone.values()) {
                if (u.ride != null && u.ride.restoreTime == 0 && bike.equals(u.ride.bikeId)) {
                    Backend.set(r, "bizStatus", u.bizStatus);
                    return;
                }
            }
            throw new Backend.Refused("1", "no ride on this bike");
        });
    }
}
