package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * Stand-in server endpoints for the Bluetooth lock (bikebht) and the IoT lock password; state lives in {@link Backend}.
 *
 * The fleet: bikes with a Bluetooth lock, each under one number (its QR code and device id alike), with
 * the lock's MAC, its passwords and whether the server holds it open. The operator puts a bike in the
 * fleet with {@link #addBike} (the stand-in for the operator's own registration); the lock itself is a
 * device (device.lock.BthLockStandIn) that a run sets up at that MAC.
 *
 * Rules the app's code does not give, so the plainest one is used (reqStatus values are the ones the
 * app's MainPresenter routes on):
 * - getbhtlockinfo: 4010 with the lock's MAC for a bike in the fleet, 4011 for any other number.
 * - bhtrequest, bizType 31 (rent): 1001/1002 while the service is not open, 1005 while a ride waits for
 *   payment, 4102 for a number not in the fleet, 4004 when another rider has the bike, 4001 when the
 *   rider already rides this bike (the app opens it again), 4002 while the rider rides another one;
 *   otherwise the ride starts (Backend.startRide) and the answer is 4000 with its operId and bikeId.
 *   bizType 32 (return) and 35 (park) answer 4001, 36 (open after parking) 4003, all only for the
 *   rider's own bike (else 4102); other bizTypes 4006.
 * - bhttrip reports what the lock did for the rider's own bike (else 4102): dataType 1 (opened for the
 *   rent) and 6 (opened after parking) mark it open, 5 (parked) closed, 2 (returned) closed and the
 *   ride ended (Backend.endRide), 3 (the lock never answered the rent) cancels the ride; then 4000.
 *   The ride's hireStatus (bizinfo's bizExtra) follows: 31 rented, 35 parked, 36 opened after parking.
 * - thirdparty hirerequest of a fleet bike starts its ride as a Bluetooth rent (hireStatus 31), which the
 *   app opens with bhtrequest 31 (4001); a fleet bike another rider has is refused.
 * - A bike registered with {@link #addIotBike} has an IoT lock: the same Bluetooth lock, which the server
 *   also reaches over its own network. Hired by its number it rides as an IoT-lock ride (hireStatus 61),
 *   its lock opened by the server; the app closes and opens it for a stop and a resume (iotca hirerequest
 *   65/66) and closes it for the return (62), which frees the bike.
 * - getLockPwd answers the bike's two passwords (six random digits each, made when it joins the fleet).
 */
public class BthDesk {

    static class Bike {
        String bikeId, mac, cityCode, openPwd, closePwd, battery = "", lockStatus = "1";
        boolean open, iot;
        Backend.User rider;
    }

    private static final Map<Backend, Map<String, Bike>> FLEETS = new WeakHashMap<Backend, Map<String, Bike>>();
    private static final Random RANDOM = new Random();

    /** Puts a bike with a Bluetooth lock in the fleet under this number; returns its lock's MAC. */
    public static synchronized String addBike(Backend b, String bikeId) {
        Map<String, Bike> fleet = fleet(b);
        Bike k = new Bike();
        k.bikeId = bikeId;
        int n = fleet.size() + 1;
        k.mac = String.format("C0:4B:00:00:%02X:%02X", n >> 8 & 0xFF, n & 0xFF);
        k.cityCode = Backend.SERVICE;
        k.openPwd = String.format("%06d", RANDOM.nextInt(1000000));
        k.closePwd = String.format("%06d", RANDOM.nextInt(1000000));
        fleet.put(bikeId, k);
        b.bikes.put(bikeId, new Backend.Bike(bikeId));
        return k.mac;
    }

    /** Puts a bike with an IoT lock (a Bluetooth lock the server also reaches) in the fleet; returns its lock's MAC. */
    public static synchronized String addIotBike(Backend b, String bikeId) {
        String mac = addBike(b, bikeId);
        fleet(b).get(bikeId).iot = true;
        return mac;
    }

    private static synchronized Map<String, Bike> fleet(Backend b) {
        Map<String, Bike> fleet = FLEETS.get(b);
        if (fleet == null) {
            fleet = new LinkedHashMap<String, Bike>();
            FLEETS.put(b, fleet);
        }
        return fleet;
    }

    static void register(Backend b) {
        final Map<String, Bike> fleet = fleet(b);
        b.on("/api/bikebht/device/getbhtlockinfo", (q, r) -> {
            b.user(q);
            Bike k = fleet.get(q.get("QrCode", q.get("DeviceId", "")));
            if (k == null) {
                Backend.set(r, "reqStatus", "4011", "retmsg", "no Bluetooth lock for this bike");
                return;
            }
            Backend.set(r, "reqStatus", "4010", "deviceId", k.bikeId, "qrCode", k.bikeId, "devMac", k.mac,
                    "cityCode", k.cityCode, "devStatus", k.open ? "0" : "1", "batteryCap", k.battery);
        });
        b.on("/api/bikebht/business/bhtrequest", (q, r) -> {
            Backend.User u = b.user(q);
            Bike k = fleet.get(q.get("DeviceId", ""));
            String type = q.get("BizType", "");
            Backend.Trip ride = u.ride != null && u.ride.restoreTime == 0 ? u.ride : null;
            boolean own = k != null && ride != null && k.bikeId.equals(ride.bikeId);
            String status;
            if ("1001".equals(u.bizStatus) || "1002".equals(u.bizStatus) || "1005".equals(u.bizStatus)) {
                status = u.bizStatus;
            } else if (k == null) {
                status = "4102";
            } else if ("31".equals(type)) {
                if (k.rider != null && k.rider != u) {
                    status = "4004";
                } else if (own) {
                    status = "4001";
                } else if (ride != null) {
                    status = "4002";
                } else {
                    ride = b.startRide(u, b.bike(k.bikeId), q.get("CityCode"));
                    ride.hireStatus = type;
                    k.rider = u;
                    status = "4000";
                }
            } else if ("32".equals(type) || "35".equals(type)) {
                status = own ? "4001" : "4102";
            } else if ("36".equals(type)) {
                status = own ? "4003" : "4102";
            } else {
                status = "4006";
            }
            Backend.set(r, "reqStatus", status, "bizStatus", u.bizStatus, "serviceId", q.get("ServiceId", Backend.SERVICE),
                    "retmsg", message(status));
            if (ride != null && k != null && k.bikeId.equals(ride.bikeId)) {
                Backend.set(r, "orderId", ride.orderId, "operId", ride.operId, "bikeId", ride.bikeId);
            }
        });
        b.on("/api/bikebht/device/bhttrip", (q, r) -> {
            Backend.User u = b.user(q);
            Bike k = fleet.get(q.get("DeviceId", ""));
            Backend.Trip ride = u.ride;
            if (k == null || ride == null || ride.restoreTime != 0 || !k.bikeId.equals(ride.bikeId)) {
                Backend.set(r, "reqStatus", "4102", "retmsg", "no ride on this bike");
                return;
            }
            k.battery = q.get("BatteryLevel", k.battery);
            k.lockStatus = q.get("LockStatus", k.lockStatus);
            String type = q.get("DataType", "");
            if ("1".equals(type) || "6".equals(type)) {
                k.open = true;
                ride.hireStatus = "1".equals(type) ? "31" : "36";
            } else if ("5".equals(type)) {
                k.open = false;
                ride.hireStatus = "35";
            } else if ("2".equals(type)) {
                k.open = false;
                k.rider = null;
                b.endRide(u, "", q.get("Coordinate"));
            } else if ("3".equals(type)) {
                k.rider = null;
                b.cancelRide(u);
            }
            Backend.set(r, "reqStatus", "4000", "orderId", ride.orderId, "operTime", Backend.now(),
                    "serviceId", q.get("ServiceId", Backend.SERVICE));
        });
        // a bike of the fleet hired by its number (a scan or the typed number) rides on its Bluetooth lock:
        // hireStatus 31, the app opens the lock (bhtrequest 31 then answers 4001); another rider's is refused
        final Backend.Handler hire = b.handlers.get("/api/thirdparty/business/hirerequest");
        b.on("/api/thirdparty/business/hirerequest", (q, r) -> {
            Bike k = fleet.get(q.get("DeviceId", ""));
            Backend.User u = b.user(q);
            if (k != null && k.rider != null && k.rider != u) {
                throw new Backend.Refused("1", message("4004"));
            }
            hire.answer(q, r);
            if (k != null) {
                u.ride.hireStatus = k.iot ? "61" : "31";
                k.rider = u;
                k.open = k.iot;
            }
        });
        final Backend.Handler iotHire = b.handlers.get("/api/iotca/business/hirerequest");
        b.on("/api/iotca/business/hirerequest", (q, r) -> {
            iotHire.answer(q, r);
            Bike k = fleet.get(q.get("DeviceId", ""));
            if (k != null && "62".equals(q.get("BizType"))) {
                k.rider = null;
                k.open = false;
            }
        });
        b.on("/api/iotca/business/getLockPwd", (q, r) -> {
            Bike k = fleet.get(q.get("DeviceId", ""));
            if (k == null) {
                throw new Backend.Refused("1", "no lock with this number");
            }
            Backend.set(r, "openPwd", k.openPwd, "closePwd", k.closePwd);
        });
    }

    private static String message(String status) {
        switch (status) {
            case "4000":
            case "4001":
            case "4003":
                return "ok";
            case "4004":
                return "the bike is rented";
            case "4002":
                return "an order is still open";
            case "4102":
                return "no such Bluetooth bike, or not yours";
            case "1005":
                return "pay for the last ride first";
            default:
                return "the request is refused";
        }
    }
}
