package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in server endpoints for battery charging (msc) and the bus QR code (cloudpos); the orders
 * they make live in {@link Backend#orders}, so the wallet and the payment stand-in settle them.
 *
 * Rules the app's code does not give, so the plainest one is used:
 * - Charging prices (getMscPriceConfig): the same three rows for every pile, 1, 2 and 4 hours at
 *   100 fen an hour. A charge (requestCharge, requestRent) needs a pile id and one of those rows;
 *   it makes an order to pay (reqStatus "4000" with its orderId). One unpaid charge order at a time:
 *   another request answers reqStatus "4001". Charging starts when its order is paid.
 * - A charge record: recordType "0"; chargeStatus "0" until paid, "1" while its hours run, "2" after;
 *   payStatus "0"/"1". getMscBizInfo: bizStatus "1005" (to pay) with the unpaid order, else "1003".
 * - Bus QR code (qrcoderequest): a new code each call, only the latest one valid; while a bus ride is
 *   unpaid no code is given, only the ride's order (bizExtra posOrderId). The bus's reader is not
 *   here: {@link #posRead} stands in for it reading a code and billing the fare.
 * - Bus orders have order type "13" (what the app's bus tab asks getOrders for).
 * Order states (checkMscOrder, checkCloudPosOrderStatus): "1013" paid, "0" not yet.
 */
public class ChargeBusDesk {

    static final String BUS = "13";
    static final String CHARGE = "msc";
    static final long[][] PRICES = {{1, 1, 100}, {2, 2, 200}, {3, 4, 400}}; // id, hours, fen

    private static final Map<Backend, ChargeBusDesk> DESKS = new WeakHashMap<Backend, ChargeBusDesk>();

    static class Charge {
        String orderId, deviceId, portId;
        long hours, money, openTime;
    }

    final Backend b;
    /** the latest bus code of each user (userId -> code) */
    final Map<String, String> busCodes = new HashMap<String, String>();
    /** charges of each user, newest first */
    final Map<String, List<Charge>> charges = new HashMap<String, List<Charge>>();

    ChargeBusDesk(Backend b) {
        this.b = b;
    }

    /** the desk of a server's state */
    public static synchronized ChargeBusDesk of(Backend b) {
        return DESKS.get(b);
    }

    static void register(Backend b) {
        ChargeBusDesk d = new ChargeBusDesk(b);
        synchronized (ChargeBusDesk.class) {
            DESKS.put(b, d);
        }
        d.routes();
    }

    /**
     * Stand-in for the bus's card reader (cloud POS): it reads a shown code and bills the fare (fen)
     * to its user as an order to pay. Returns the order id; a code that is not a user's latest is refused.
     */
    public synchronized String posRead(String code, long fare) {
        for (Map.Entry<String, String> e : busCodes.entrySet()) {
            if (e.getValue().equals(code)) {
                busCodes.remove(e.getKey());
                Backend.Order o = order(e.getKey(), BUS, "Bus ride", fare);
                Backend.log("bus reader: code " + code + " -> order " + o.id);
                return o.id;
            }
        }
        throw new IllegalArgumentException("not a valid bus code: " + code);
    }

    Backend.Order order(String userId, String kind, String item, long money) {
        Backend.Order o = new Backend.Order();
        o.id = b.id(BUS.equals(kind) ? "P" : "M");
        o.userId = userId;
        o.kind = kind;
        o.item = item;
        o.money = money;
        b.orders.put(o.id, o);
        return o;
    }

    Backend.Order unpaid(Backend.User u, String kind) {
        for (Backend.Order o : b.orders.values()) {
            if (o.userId.equals(u.userId) && kind.equals(o.kind) && !o.paid) {
                return o;
            }
        }
        return null;
    }

    Backend.Order own(Backend.User u, String orderId, String kind) {
        Backend.Order o = orderId == null ? null : b.orders.get(orderId);
        if (o == null || !o.userId.equals(u.userId) || !kind.equals(o.kind)) {
            throw new Backend.Refused("1", "no such order");
        }
        return o;
    }

    List<Charge> charges(Backend.User u) {
        List<Charge> list = charges.get(u.userId);
        if (list == null) {
            list = new ArrayList<Charge>();
            charges.put(u.userId, list);
        }
        return list;
    }

    /** requestCharge and requestRent: a charge at a pile (and port) for a price row, as an order to pay */
    void charge(Backend.Req q, Object r, boolean port) {
        Backend.User u = b.user(q);
        String deviceId = q.get("DeviceId");
        if (deviceId == null || (port && q.get("PortId") == null)) {
            throw new Backend.Refused("1", "no charging pile given");
        }
        long[] price = null;
        for (long[] p : PRICES) {
            if (String.valueOf(p[0]).equals(q.get("PriceConfigId"))) {
                price = p;
            }
        }
        if (price == null) {
            throw new Backend.Refused("1", "no such price");
        }
        if (unpaid(u, CHARGE) != null) {
            Backend.set(r, "reqStatus", "4001", "retmsg", "an earlier charge is not paid yet");
            return;
        }
        Charge c = new Charge();
        c.deviceId = deviceId;
        c.portId = q.get("PortId", "");
        c.hours = price[1];
        c.money = price[2];
        c.openTime = System.currentTimeMillis();
        c.orderId = order(u.userId, CHARGE, "Charge " + deviceId, c.money).id;
        charges(u).add(0, c);
        Backend.set(r, "reqStatus", "4000", "orderId", c.orderId);
    }

    void routes() {
        // --- charging (msc)
        b.on("/api/msc/business/getMscPriceConfig", (q, r) -> {
            if (q.get("DeviceId") == null) {
                throw new Backend.Refused("1", "no charging pile given");
            }
            for (long[] p : PRICES) {
                Backend.set(Backend.add(r, "Data"), "id", p[0], "hireTime", p[1], "price", p[2]);
            }
            Backend.set(r, "datacount", PRICES.length);
        });
        b.on("/api/msc/business/requestCharge", (q, r) -> charge(q, r, false));
        b.on("/api/msc/business/requestRent", (q, r) -> charge(q, r, true));
        b.on("/api/msc/business/checkMscOrder", (q, r) -> {
            Backend.Order o = own(b.user(q), q.get("OrderId"), CHARGE);
            Backend.set(r, "orderStatus", o.paid ? "1013" : "0");
        });
        b.on("/api/msc/business/useWalletPay", (q, r) -> {
            Backend.User u = b.user(q);
            Backend.Order o = own(u, q.get("OrderId"), CHARGE);
            if (o.paid) {
                throw new Backend.Refused("1", "the order is paid");
            }
            if (u.wallet + u.giveMoney < o.money) {
                throw new Backend.Refused("1", "wallet balance is too low");
            }
            long fromGive = Math.min(u.giveMoney, o.money);
            u.giveMoney -= fromGive;
            u.wallet -= o.money - fromGive;
            b.settle(u, o, "wallet");
        });
        b.on("/api/msc/business/getMscBizInfo", (q, r) -> {
            Backend.Order o = unpaid(b.user(q), CHARGE);
            Backend.set(r, "bizStatus", o == null ? "1003" : "1005",
                    "bizExtra", o == null ? "{}" : "{\"mscOrderId\":\"" + o.id + "\"}");
        });
        b.on("/api/msc/business/getChargeRecord", (q, r) -> {
            List<Charge> list = charges(b.user(q));
            int start = Integer.parseInt(q.get("Start", "0"));
            int limit = Integer.parseInt(q.get("Limit", "20"));
            long now = System.currentTimeMillis();
            for (int i = start; i < list.size() && i < start + limit; i++) {
                Charge c = list.get(i);
                boolean paid = b.orders.get(c.orderId).paid;
                String status = !paid ? "0" : now < c.openTime + c.hours * 3600000 ? "1" : "2";
                Backend.set(Backend.add(r, "Data"), "id", c.orderId, "hireTime", c.hours * 60, "payOrderId", c.orderId,
                        "stationId", c.deviceId, "stationName", "Pile " + c.deviceId + (c.portId.isEmpty() ? "" : "-" + c.portId),
                        "deviceId", c.deviceId, "money", c.money, "stationCoord", "", "chargeStatus", status,
                        "payStatus", paid ? "1" : "0", "openTime", c.openTime, "createTime", c.openTime, "recordType", "0");
            }
            Backend.set(r, "dataCount", list.size());
        });

        // --- bus QR code (cloudpos)
        b.on("/api/cloudpos/business/qrcoderequest", (q, r) -> {
            Backend.User u = b.user(q);
            Backend.Order o = unpaid(u, BUS);
            if (o != null) {
                busCodes.remove(u.userId);
                Backend.set(r, "bizStatus", u.bizStatus, "bizExtra", "{\"posOrderId\":\"" + o.id + "\"}", "QRCodeStr", "");
                return;
            }
            String code = b.id("CP" + u.userId + "-");
            busCodes.put(u.userId, code);
            Backend.set(r, "bizStatus", u.bizStatus, "bizExtra", "", "QRCodeStr", code);
        });
        b.on("/api/bikeca/business/checkCloudPosOrderStatus", (q, r) -> {
            Backend.Order o = own(b.user(q), q.get("OrderId"), BUS);
            Backend.set(r, "orderStatus", o.paid ? "1013" : "0");
        });
    }
}
