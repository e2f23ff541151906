/*
 * Routes each request path to a handler lambda, registered here and by the desk classes in the
 * constructor, and all of them share this object's in-memory maps of users, tokens, stations,
 * bikes and orders. answer wraps the Post* body in a Req, runs the handler, and fills the Ret*
 * body through set and add; all three find their getters, setters and list adders by name with
 * reflection. A Refused thrown on the way becomes the reply's retcode and retmsg. A ride passes
 * through startRide, endRide and settle in that order, and an order paid outside the wallet waits
 * for markPaid.
 */
package server;

import com.meldaza.webapi.WebAPIBody;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's business state and rules, all in memory. Every answer is made from the
 * request (the decoded Post* body) and this state; values are set on the Ret* body by field name.
 *
 * Rules that the app's code does not give, so the plainest one is used:
 * - One service, the one the app asks for (its serviceId; "194", the app's product id, when none);
 *   the city list holds "194", a second city "195" (its own code; its IC-card fee: see {@link MoneyDesk})
 *   and each service a service lookup (getServiceInfo) has named.
 * - Stations: four (ids 1001..1004) are laid out once, around the first place a request gives (a map
 *   query or a hire), about 300 m from it; each has 20 docks and 6 bikes (the app counts a station
 *   that lists 10 docks or fewer as 30). A request without a range gets the stations within NEAR
 *   (2 km) of its place, so a place far away gets none.
 * - A station's docks (getdevicestatus posinfos), as the app parses them: each dock's 3-digit number,
 *   then for a free dock its lock's 8-character state "00000001" (a place to return), nothing for a
 *   dock holding a bike.
 * - Electric fences (return areas): each station has one, the square about 200 m a side whose
 *   south-west corner is about 30 m south-west of the station, sent as its outline ("[lng,lat]," each
 *   corner). A return request (returnBikeReq) is inside when its place is in a fence; confirmTheLock
 *   then ends the ride there (the fence's station name, that place) and docks the bike at that station.
 * - The fleet: each station's bikes, numbered station id + 4-digit dock (10010001..10010006 at 1001),
 *   and the bikes registered with BthDesk.addBike. Any other number is refused with a message. A bike
 *   is docked, ridden, or stands where its last ride ended: a ride ended within 100 m of a station
 *   with a free dock docks it there. Battery: 100 when laid out, then what a return reports.
 * - Price: one row, 100 fen per started hour (getPriceList serves it); a ride's fee follows it. With a
 *   month or year card running (MemberDesk) the first two hours of each ride are free.
 * - Renewal: a ride in progress may be renewed by 1 to 10 hours at the hour price each; its fee is the
 *   first hour (free with a card, as is the second), the renewals, and each started hour beyond those.
 * - Temporary stop (iotca hirerequest 55/65) and resume (56/66): the ride's hireStatus becomes the
 *   request's type; a stop needs a running ride, a resume a stopped one. 62 returns the ride (an IoT
 *   lock's return, which the app then closes): it ends where the request's Coordinate is, to pay.
 * - Opening the service, its deposit, the card bindings and the year card: see {@link MoneyDesk}.
 * - Money is in fen. The wallet starts at 0; wallet payment settles an order when the balance covers
 *   it. Orders paid with an outside channel (Ping++) are paid only when {@link #markPaid} is called
 *   (the stand-in for the payment callback): the payment stand-in answers unpaid.
 * - A recharge (userBuyCard with a WalletConfigId) is the request's Money, or, with none, the money of
 *   the wallet config it names (queryWalletConfigList: 1000, 2000, 5000 fen, no gift).
 * - A coupon named with a wallet payment (CoupUsedId) is one of the user's unused ones: its money comes
 *   off the order (down to 0) and it is used. One named with an outside-channel charge (getCharge's
 *   CouponId) comes off the charge's amount and is used when the charge is paid; a charge of 0 is paid.
 * - Cancelling the service (disabletrade) takes RefundMsgActivity's fee, 200 fen, from the wallet's
 *   money (all it holds when less). The deposit's refund is then under way (none for a service held with
 *   a card, the year card or free) until the service opens again.
 * - Times go in the form their readers take: epoch milliseconds where the app formats them, a date
 *   text ("yyyy-MM-dd HH:mm:ss") where it shows them as given (a trip list's hireTime, the refund's
 *   steps, red packet records, a station's dock update time); memLoginLog's expire is in seconds (30 days).
 * - A trip's hireStatus: "0" riding, "2" returned.
 * - The SMS code is 6 random digits, written to the log instead of being sent.
 * - Agreements: unsigned until openBizAgree signs its bizType (1 MSC, 2 YJ, 3 CP); renting is open to all
 *   (rentFlag "true"); no MQTT keys are given (baseExtra "{}").
 * - The new-user coupon: one per member, 100 fen, a ride coupon (class "1", which the coupon centre and
 *   the pay screen list); the request's CouponType carries the user's phone, not a class.
 * - Sign-in: once a day, 10 fen into the wallet's gift money (coinNum). Red packet money moved to the
 *   wallet is done at once; a withdrawal stays in progress (no payout here).
 * - The mobile card's white list (whiteListStatus "MobileCard"): members whose phone number is the
 *   mobile carrier's (134-139, 147/148, 150-152, 157-159, 172/178, 182-184/187/188, 195/197/198).
 * - Fault reports and feedback are listed by the types a query names (all when none).
 * Codes: retcode "0" done, "105" unknown accessToken (login expired), "1" refused with a retmsg.
 * bizStatus: "1001" service not open, "1003" open and idle, "1004" riding, "1005" ride to pay.
 */
public class Backend {

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    interface Handler {
        void answer(Req q, WebAPIBody r);
    }

    /** a refusal: retcode and retmsg go back to the caller */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        String userId, phone, nickName = "", avatarURL = "", memberSex = "", memberBirthday = "",
                memberIndustry = "", memberTags = "", bindId = "", thirdBindType = "";
        String bizStatus = "1001", bizMoney = "", certStatus = "4000", openTime = "", closeTime = "";
        String realName = "", idCard = "", refundStatus = "", refundTime = "";
        long wallet, giveMoney, redpac, redpacObtained, redpacWithdrawn, points;
        boolean edited;
        String signDate;
        /** the agreements signed, by openBizAgree's bizType: 1 MSC, 2 YJ, 3 CP (bus) */
        final java.util.Set<String> agreed = new java.util.HashSet<String>();
        String signDays = "";
        Trip ride;
        final List<Trip> trips = new ArrayList<Trip>();
        final List<String[]> walletUse = new ArrayList<String[]>();
        final List<String[]> walletBuy = new ArrayList<String[]>();
        final List<String[]> redpacGot = new ArrayList<String[]>();
        /** red packet money used: channel (1 to the wallet, 2 withdrawn), fen, time, status (1 in progress, 2 done) */
        final List<String[]> redpacUsed = new ArrayList<String[]>();
        final List<String[]> pointsLog = new ArrayList<String[]>();
        final List<String[]> reports = new ArrayList<String[]>();
        final List<Coupon> coupons = new ArrayList<Coupon>();
        final Map<String, Long> cardEnd = new HashMap<String, Long>();
    }

    static class Trip {
        String orderId, operId, bikeId, stationId = "", stationName = "", parkNum = "", coord = "",
                restoreStationName = "", restoreCoord = "", cityCode = "", lockType = "1", hireStatus = "";
        long hireTime, restoreTime, money;
        int relets, reletHours;
        boolean paid;
        Bike bike;
    }

    static class Station {
        String id, name, lng, lat;
        final Bike[] docks = new Bike[20];

        int bikes() {
            int n = 0;
            for (Bike k : docks) {
                n += k == null ? 0 : 1;
            }
            return n;
        }
    }

    /** a bike of the fleet: at a station's dock, ridden, or standing at lng,lat */
    static class Bike {
        final String id;
        String lng = "", lat = "", battery = "100";
        Station station;
        int dock;
        User rider;

        Bike(String id) {
            this.id = id;
        }
    }

    static class Order {
        String id, userId, kind, item;
        long money;
        boolean paid;
        Coupon coupon;
    }

    static class Coupon {
        String id, title, type;
        long money;
        boolean used;
    }

    static final String SERVICE = "194", SECOND_CITY = "195";
    static final long HOUR_PRICE = 100;
    static final int RELET_HOURS = 10;
    static final long SIGN_REWARD = 10;
    /** the wallet configs' money (ids 1..3) and cancelling the service's fee, in fen */
    static final long[] RECHARGES = {1000, 2000, 5000};
    static final long CLOSE_FEE = 200;
    static final String MOBILE_CARRIER = "1(3[4-9]|4[78]|5[0-27-9]|7[28]|8[2-478]|9[578])\\d{8}";
    static final double NEAR = 2000;

    final Map<String, User> usersByPhone = new HashMap<String, User>();
    final Map<String, User> usersByToken = new HashMap<String, User>();
    final Map<String, String> vcodes = new HashMap<String, String>();
    final Map<String, Station> stations = new LinkedHashMap<String, Station>();
    final Map<String, Bike> bikes = new LinkedHashMap<String, Bike>();
    /** the services (cities) the server runs: the app's own, and each one a service lookup names */
    final java.util.Set<String> services = new java.util.LinkedHashSet<String>(java.util.Arrays.asList(SERVICE, SECOND_CITY));
    final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    final Map<String, Handler> handlers = new HashMap<String, Handler>();
    final Map<String, String[]> ads = new HashMap<String, String[]>();
    private final Random random = new Random();
    private long next = 1;

    Backend() {
        register();
        RideDesk.register(this);
        BthDesk.register(this);
        ChargeBusDesk.register(this);
        MoneyDesk.register(this);
        MemberDesk.register(this);
        MessageDesk.register(this);
    }

    boolean handles(String path) {
        return handlers.containsKey(path);
    }

    /** the last SMS code made for a phone (what the SMS gateway would have delivered) */
    public String smsCode(String phone) {
        return vcodes.get(phone);
    }

    /** the operator publishes an ad on a channel (getAPPAds' type): its title, image URL and link */
    public void publishAd(String channel, String title, String media1, String linkURL) {
        ads.put(channel, new String[]{title, media1, linkURL});
    }

    /** stand-in for the payment callback: the outside channel reports the order paid */
    public void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o != null) {
            settle(usersById(o.userId), o, "channel");
        }
    }

    /**
     * retcode "0" is written only after the handler returns, so a Refused keeps whatever the
     * handler had already set on ret beside its own code and message. retmsg becomes "ok" only
     * when the handler left it empty.
     */
    void answer(String path, WebAPIBody post, WebAPIBody ret) {
        Req q = new Req(post);
        try {
            handlers.get(path).answer(q, ret);
            ret.setRetcode("0");
            if (isEmpty(ret.getRetmsg())) {
                ret.setRetmsg("ok");
            }
        } catch (Refused e) {
            ret.setRetcode(e.code);
            ret.setRetmsg(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** the request's fields, read by name through the Post* getters */
    static class Req {
        final Object body;

        Req(Object body) {
            this.body = body;
        }

        /**
         * A field is absent (null) when the body has no getter of that name, or when its value is
         * blank or the text "null", so the two-argument form's default covers all three cases.
         */
        String get(String field) {
            Method m = method(body.getClass(), "get" + field, 0);
            if (m == null) {
                return null;
            }
            try {
                Object v = m.invoke(body);
                return v == null || isEmpty(v.toString()) ? null : v.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        String get(String field, String orElse) {
            String v = get(field);
            return v == null ? orElse : v;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    /**
     * Names match without regard to case, so "getphoneno" finds getPhoneNO. The first public
     * method with that name and parameter count wins.
     */
    static Method method(Class<?> type, String name, int params) {
        for (Method m : type.getMethods()) {
            if (m.getName().equalsIgnoreCase(name) && m.getParameterTypes().length == params) {
                return m;
            }
        }
        return null;
    }

    /** sets fields on a Ret* body (or a nested record): set(r, "name", value, "name2", value2...) */
    static void set(Object target, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Method m = method(target.getClass(), "set" + pairs[i], 1);
            if (m == null) {
                throw new IllegalStateException(target.getClass().getSimpleName() + " has no field " + pairs[i]);
            }
            // Every value goes through its text, and null stays null. A setter taking Integer,
            // Long or Double gets the text parsed, so set(r, "datacount", 3) gives a
            // setDatacount(Integer) the number 3 and a String setter "3".
            Object v = pairs[i + 1] == null ? null : String.valueOf(pairs[i + 1]);
            try {
                Class<?> p = m.getParameterTypes()[0];
                if (v != null && p == Integer.class) v = Integer.valueOf((String) v);
                if (v != null && p == Long.class) v = Long.valueOf((String) v);
                if (v != null && p == Double.class) v = Double.valueOf((String) v);
                m.invoke(target, v);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** adds a new record to a list field (add<Field>(T) or set<Field>(List<T>)) and returns it */
    @SuppressWarnings("unchecked")
    static Object add(Object target, String field) {
        try {
            Method adder = method(target.getClass(), "add" + field, 1);
            Class<?> type;
            List<Object> list = null;
            if (adder != null) {
                type = adder.getParameterTypes()[0];
            } else {
                Method setter = method(target.getClass(), "set" + field, 1);
                type = (Class<?>) ((ParameterizedType) setter.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
                list = (List<Object>) method(target.getClass(), "get" + field, 0).invoke(target);
                if (list == null) {
                    list = new ArrayList<Object>();
                    setter.invoke(target, list);
                }
            }
            Object item;
            // A list item whose type is a non-static inner class needs an enclosing instance, and
            // the target itself is passed as that instance.
            if (type.getEnclosingClass() != null && !Modifier.isStatic(type.getModifiers())) {
                Constructor<?> c = type.getDeclaredConstructor(type.getEnclosingClass());
                c.setAccessible(true);
                item = c.newInstance(target);
            } else {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                item = c.newInstance();
            }
            if (adder != null) {
                adder.invoke(target, item);
            } else {
                list.add(item);
            }
            return item;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ids are the prefix, the current milliseconds and a running counter, so two ids made in the
     * same millisecond still differ through the counter.
     */
    String id(String prefix) {
        return prefix + System.currentTimeMillis() + (next++);
    }

    User user(Req q) {
        String token = q.get("AccessToken");
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) {
            throw new Refused("105", "login expired, please log in again");
        }
        return u;
    }

    User usersById(String userId) {
        for (User u : usersByPhone.values()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /**
     * A phone seen for the first time becomes a member numbered 100000 plus the member count, so
     * the first member is 100001. Each login adds a fresh random token and keeps the older ones,
     * which all stay valid.
     */
    User login(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.userId = String.valueOf(100000 + usersByPhone.size() + 1);
            u.phone = phone;
            usersByPhone.put(phone, u);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        usersByToken.put(token, u);
        lastToken = token;
        return u;
    }

    /** the token the last login made, which fillLogin hands out */
    private String lastToken;

    /**
     * Hands out lastToken, so it must follow the login for the same user with no other login in
     * between.
     */
    void fillLogin(WebAPIBody r, User u) {
        set(r, "userId", u.userId, "phoneNO", u.phone, "avatarURL", u.avatarURL, "userToken", lastToken,
                "exchangeKey", "", "accessToken", lastToken);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** a time as the screens that show it as given take it */
    static String date(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(ms));
    }

    /**
     * The amount stays in fen; nothing is divided by 100.
     */
    static String yuan(long fen) {
        return String.valueOf(fen);
    }

    /** lng,lat of a "lng,lat" text */
    static double[] coord(String text) {
        if (isEmpty(text) || !text.contains(",")) {
            return null;
        }
        String[] p = text.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    void layStations(double[] at) {
        if (!stations.isEmpty() || at == null) {
            return;
        }
        double[][] offsets = {{0.003, 0}, {-0.003, 0}, {0, 0.003}, {0, -0.003}};
        for (int i = 0; i < offsets.length; i++) {
            Station s = new Station();
            s.id = String.valueOf(1001 + i);
            s.name = "Station " + s.id;
            s.lng = String.format(java.util.Locale.US, "%.6f", at[0] + offsets[i][0]);
            s.lat = String.format(java.util.Locale.US, "%.6f", at[1] + offsets[i][1]);
            stations.put(s.id, s);
            for (int dock = 1; dock <= 6; dock++) {
                Bike k = new Bike(s.id + String.format("%04d", dock));
                bikes.put(k.id, k);
                park(k, s, dock);
            }
        }
    }

    /** a bike of the fleet by its number, else refused */
    Bike bike(String id) {
        Bike k = id == null ? null : bikes.get(id);
        if (k == null) {
            throw new Refused("1", "no bike numbered " + id);
        }
        return k;
    }

    static void park(Bike k, Station s, int dock) {
        s.docks[dock - 1] = k;
        k.station = s;
        k.dock = dock;
        k.lng = s.lng;
        k.lat = s.lat;
    }

    /** a returned bike takes the station's first free dock, unless it is docked already */
    static void dock(Bike k, Station s) {
        // The loop ends as soon as park sets k.station, so the bike takes only one dock. A full
        // station leaves the bike undocked.
        for (int dock = 1; dock <= s.docks.length && k.station == null; dock++) {
            if (s.docks[dock - 1] == null) {
                park(k, s, dock);
            }
        }
    }

    /** a bike taken off its dock: it stands where it was */
    static void undock(Bike k) {
        if (k.station != null) {
            k.station.docks[k.dock - 1] = null;
            k.station = null;
        }
    }

    /** the stations near a place (all with no place) */
    List<Station> near(double[] at, double range) {
        List<Station> list = new ArrayList<Station>();
        for (Station s : stations.values()) {
            if (at == null || distance(at, Double.parseDouble(s.lng), Double.parseDouble(s.lat)) <= range) {
                list.add(s);
            }
        }
        return list;
    }

    /** a station's fence: the square about 200 m a side whose south-west corner is about 30 m south-west of it */
    static double[][] fence(Station s) {
        double west = Double.parseDouble(s.lng) - 0.0003, south = Double.parseDouble(s.lat) - 0.0003;
        return new double[][]{{west, south}, {west + 0.002, south}, {west + 0.002, south + 0.002}, {west, south + 0.002}};
    }

    static boolean inFence(Station s, double[] at) {
        double[][] f = fence(s);
        return at != null && at[0] >= f[0][0] && at[0] <= f[2][0] && at[1] >= f[0][1] && at[1] <= f[2][1];
    }

    /**
     * A flat estimate with 111 km per degree, with east-west distance shrunk by the cosine of the
     * station's latitude. For example, 0.003 degrees of longitude at latitude 30 gives 0.003 ×
     * 111000 × 0.866 ≈ 288 m.
     */
    static double distance(double[] a, double lng, double lat) {
        double dx = (a[0] - lng) * 111000 * Math.cos(Math.toRadians(lat));
        double dy = (a[1] - lat) * 111000;
        return Math.sqrt(dx * dx + dy * dy);
    }

    // ---------------------------------------------------------------- ride and money

    Trip startRide(User u, Bike k, String cityCode) {
        if (u.ride != null && !u.ride.paid) {
            throw new Refused("1", "an order is still open");
        }
        if (!"1003".equals(u.bizStatus)) {
            throw new Refused("1", "the rental service is not open");
        }
        if (k.rider != null) {
            throw new Refused("1", "bike " + k.id + " is rented");
        }
        Trip t = new Trip();
        t.orderId = id("T");
        t.operId = id("OP");
        t.bike = k;
        t.bikeId = k.id;
        t.stationId = k.station == null ? "" : k.station.id;
        t.stationName = k.station == null ? "" : k.station.name;
        t.parkNum = k.station == null ? "" : String.format("%04d", k.dock);
        t.cityCode = cityCode == null ? "" : cityCode;
        t.coord = k.lng.isEmpty() ? "" : k.lng + "," + k.lat;
        t.hireTime = System.currentTimeMillis();
        undock(k);
        k.rider = u;
        u.ride = t;
        u.trips.add(0, t);
        u.bizStatus = "1004";
        return t;
    }

    /** a ride dropped without a fee: its bike goes back to its dock when that is still free */
    void cancelRide(User u) {
        Trip t = u.ride;
        Station s = stations.get(t.stationId);
        // parkNum is empty only when stationId is, and then no station is found, so parseInt only
        // ever sees a dock number.
        if (s != null && s.docks[Integer.parseInt(t.parkNum) - 1] == null) {
            park(t.bike, s, Integer.parseInt(t.parkNum));
        }
        t.bike.rider = null;
        u.trips.remove(t);
        u.ride = null;
        u.bizStatus = "1003";
    }

    Trip endRide(User u, String stationName, String coord) {
        Trip t = u.ride;
        if (t == null || t.restoreTime != 0) {
            throw new Refused("1", "no ride to end");
        }
        t.restoreTime = System.currentTimeMillis();
        t.restoreStationName = stationName == null ? "" : stationName;
        t.restoreCoord = coord == null ? "" : coord;
        Bike k = t.bike;
        k.rider = null;
        double[] at = coord(coord);
        if (at != null) {
            k.lng = String.valueOf(at[0]);
            k.lat = String.valueOf(at[1]);
            for (Station s : near(at, 100)) {
                dock(k, s);
            }
        }
        // Counts started hours, rounded up and at least one. For example, 2 h 10 min is 7800000
        // ms, and (7800000 + 3599999) / 3600000 gives 3.
        long hours = Math.max(1, (t.restoreTime - t.hireTime + 3599999) / 3600000);
        boolean card = MemberDesk.holdsCard(u);
        // Charges the first hour (free with a card) plus each started hour beyond the free and
        // renewed ones; renewals were already added to money. For example, with no card, 3 hours
        // and one 2-hour renewal: 200 + 100 + max(0, 3 − 1 − 2) × 100 gives 300.
        t.money += (card ? 0 : HOUR_PRICE) + Math.max(0, hours - (card ? 2 : 1) - t.reletHours) * HOUR_PRICE;
        Order o = new Order();
        o.id = t.orderId;
        o.userId = u.userId;
        o.kind = "trip";
        o.money = t.money;
        orders.put(o.id, o);
        u.bizStatus = "1005";
        return t;
    }

    /** The user's unused coupon of that id; null for no id, refused for an unknown or used one. */
    private static Coupon coupon(User u, String id) {
        Coupon c = null;
        for (Coupon x : u.coupons) {
            // The last matching unused coupon wins. An id that matches none is refused, while a
            // null id means no coupon.
            c = !x.used && x.id.equals(id) ? x : c;
        }
        if (c == null && id != null && !id.isEmpty()) {
            throw new Refused("1", "no such coupon");
        }
        return c;
    }

    void settle(User u, Order o, String channel) {
        // A paid order is never settled twice, so markPaid after a wallet payment changes nothing.
        if (o.paid || u == null) {
            return;
        }
        o.paid = true;
        if (o.coupon != null && !o.coupon.used) {
            o.coupon.used = true;
            o.money = Math.max(0, o.money - o.coupon.money);
        }
        if ("trip".equals(o.kind)) {
            for (Trip t : u.trips) {
                if (t.orderId.equals(o.id)) {
                    t.paid = true;
                }
            }
            // The ride is cleared only when its own order was paid; paying any other order leaves
            // it in place.
            if (u.ride != null && u.ride.paid) {
                u.ride = null;
                u.bizStatus = "1003";
            }
            // Gives one point per full 100 fen paid, counted after the coupon, so 250 fen gives 2
            // points.
            u.points += o.money / 100;
            u.pointsLog.add(0, new String[]{now(), String.valueOf(o.money / 100), "ride"});
        } else if ("recharge".equals(o.kind)) {
            u.wallet += o.money;
            u.walletBuy.add(0, new String[]{yuan(o.money), "0", "recharge", now(), channel});
        } else if ("card".equals(o.kind)) {
            MemberDesk.cardPaid(u, o);
        } else if ("open".equals(o.kind)) {
            MoneyDesk.opened(u, o);
        }
        if ("wallet".equals(channel)) {
            u.walletUse.add(0, new String[]{"1", now(), yuan(o.money), channel});
        }
    }

    /** the user's state as bean/User reads it from bizinfo's bizExtra: the ride, unpaid orders, a refund */
    String bizExtra(User u) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        Trip t = u.ride;
        if (t != null) {
            m.put("orderId", t.orderId);
            m.put("tripId", t.orderId);
            m.put("newOrderId", t.orderId);
            m.put("orderMoney", t.money);
            m.put("bikeId", t.bikeId);
            m.put("hireStatus", t.hireStatus);
            m.put("hireTime", t.hireTime);
            m.put("rentTime", t.hireTime);
            m.put("returnTime", t.restoreTime == 0 ? "" : t.restoreTime);
            m.put("isRelet", t.relets == 0 ? "0" : "1");
        }
        for (Map.Entry<String, Long> card : u.cardEnd.entrySet()) {
            if (MemberDesk.daysLeft(card.getValue()) > 0) {
                m.put("cardOrderIdAndCardId", "_" + MemberDesk.heldCard(u, card.getKey()));
            }
        }
        for (Order o : orders.values()) {
            if (!o.paid && o.userId.equals(u.userId)) {
                if ("recharge".equals(o.kind)) {
                    m.put("orderIdAndWalletId", o.id + "_" + o.item);
                } else if ("card".equals(o.kind)) {
                    // An unpaid card order replaces the running card's entry, since both use the
                    // key cardOrderIdAndCardId.
                    m.put("cardOrderIdAndCardId", o.id + "_" + o.item);
                } else if ("open".equals(o.kind)) {
                    m.put("openOrderId", o.id);
                }
            }
        }
        m.put("refund", u.refundStatus.isEmpty() ? "0" : "1");
        StringBuilder json = new StringBuilder();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            // Every value is written between quotes with no escaping, so numbers such as
            // orderMoney arrive as text.
            json.append(json.length() == 0 ? "{" : ",").append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
        }
        return json.append('}').toString();
    }

    // ---------------------------------------------------------------- endpoints

    void on(String path, Handler h) {
        handlers.put(path, h);
    }

    private void register() {
        // --- login and member (uum)
        on("/api/uum/security/getVcode", (q, r) -> {
            String phone = q.get("PhoneNO");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Refused("1", "invalid phone number");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            vcodes.put(phone, code);
            log("SMS code for " + phone + ": " + code);
        });
        on("/api/uum/security/vcodeLogin", (q, r) -> {
            String phone = q.get("LoginName");
            String code = q.get("Vcode");
            if (phone == null || code == null || !code.equals(vcodes.get(phone))) {
                throw new Refused("1", "wrong verification code");
            }
            vcodes.remove(phone);
            fillLogin(r, login(phone));
        });
        on("/api/uum/security/thirdBindLogin", (q, r) -> {
            String phone = q.get("UserPhone");
            String code = q.get("Vcode");
            if (phone == null || code == null || !code.equals(vcodes.get(phone))) {
                throw new Refused("1", "wrong verification code");
            }
            vcodes.remove(phone);
            User u = login(phone);
            u.bindId = q.get("BindId", "");
            u.thirdBindType = q.get("ThirdBindType", "");
            if (u.nickName.isEmpty()) u.nickName = q.get("MemberName", "");
            if (u.avatarURL.isEmpty()) u.avatarURL = q.get("AvatarURL", "");
            fillLogin(r, u);
        });
        on("/api/uum/member/isThirdBind", (q, r) -> {
            String bindId = q.get("BindId");
            for (User u : usersByPhone.values()) {
                if (bindId != null && bindId.equals(u.bindId)) {
                    login(u.phone);
                    set(r, "isRegister", "1");
                    fillLogin(r, u);
                    return;
                }
            }
            set(r, "isRegister", "0");
        });
        on("/api/uum/member/ThirdSwitchBind", (q, r) -> {
            User u = usersByPhone.get(q.get("MemberPhone", ""));
            if (u == null) {
                throw new Refused("1", "no such member");
            }
            boolean bind = "1".equals(q.get("SwitchType")); // the app sends 1 to bind, 2 to unbind
            u.bindId = bind ? q.get("BindId", "") : "";
            u.thirdBindType = bind ? q.get("ThirdBindType", "") : "";
            set(r, "result", "true");
        });
        on("/api/uum/security/memLoginLog", (q, r) -> {
            user(q);
            set(r, "loginFlag", "1", "expire", String.valueOf(30L * 24 * 3600));
        });
        on("/api/uum/member/getMemberInfo", (q, r) -> {
            User u = user(q);
            set(r, "bizStatus", u.bizStatus, "userId", u.userId, "phoneNo", u.phone, "nickName", u.nickName,
                    "avatarURL", u.avatarURL, "memberAlias", u.nickName, "memberSex", u.memberSex,
                    "memberBirthday", u.memberBirthday, "memberIndustry", u.memberIndustry,
                    "memberTags", u.memberTags, "firstEditFlag", u.edited ? "1" : "0");
        });
        on("/api/uum/member/updateMemberInfo", (q, r) -> {
            User u = user(q);
            u.avatarURL = q.get("AvatarURL", u.avatarURL);
            u.nickName = q.get("MemberAlias", q.get("NickName", u.nickName));
            u.memberSex = q.get("MemberSex", u.memberSex);
            u.memberBirthday = q.get("MemberBirthday", u.memberBirthday);
            u.memberIndustry = q.get("MemberIndustry", u.memberIndustry);
            u.memberTags = q.get("MemberTags", u.memberTags);
            u.edited = true;
        });

        // --- service, config, map
        on("/api/bizloc/service/getServiceInfo", (q, r) -> {
            layStations(coord(q.get("Coordinate")));
            String serviceId = q.get("ServiceId", SERVICE);
            services.add(serviceId);
            // the side menu's offers: IC-card binding (MoneyDesk), and month cards when one is sold (MemberDesk)
            String menu = "bind";
            for (String[] card : MemberDesk.CARDS) {
                // Appends ",month" once, the first time it finds a card with "0" in its second
                // field.
                menu += "0".equals(card[1]) && !menu.contains("month") ? ",month" : "";
            }
            set(r, "serviceId", serviceId, "cityCode", serviceId, "serviceName", "Service " + serviceId,
                    "serviceType", "9", "serviceLeftMenu", menu);
        });
        on("/api/bikeca/config/getCommonConfigList", (q, r) -> {
            String[][] config = {{"openMoney", String.valueOf(MoneyDesk.OPEN_MONEY)}, {"hourPrice", String.valueOf(HOUR_PRICE)},
                    {"mobileDDCardFee", String.valueOf(MoneyDesk.CARD_FEE)},
                    {"serviceId", q.get("ServiceId", SERVICE)}};
            for (String[] c : config) {
                set(add(r, "Data"), "name", c[0], "value", c[1]);
            }
            set(r, "datacount", config.length);
        });
        on("/api/bikeca/business/getPriceList", (q, r) -> {
            set(add(r, "Data"), "hireTimes", "60", "price", HOUR_PRICE, "bikeType", "1");
            set(r, "datacount", 1);
        });
        on("/api/bikeca/business/serviceInfo", (q, r) -> {
            String serviceId = q.get("ServiceId", SERVICE);
            set(r, "serviceId", serviceId, "serviceName", "Service " + serviceId, "openMoney", MoneyDesk.OPEN_MONEY, "serviceExtra", "");
        });
        on("/bikemt/manager/sysinfo", (q, r) -> set(r, "appver", "", "suminfo", String.valueOf(usersByPhone.size())));
        on("/bikemt/business/citylistinfo", (q, r) -> {
            for (String service : services) {
                set(add(r, "CityList"), "cityid", service, "cityname", "Service " + service, "citycode", service,
                        "serviceinfo", service);
            }
        });
        on("/api/bikeca/business/querydevices", (q, r) -> {
            double[] at = coord(q.get("Coordinate"));
            layStations(at);
            double range = Double.parseDouble(q.get("Range", "1000"));
            String keyword = q.get("Keyword");
            int n = 0;
            for (Station s : near(at, range)) {
                if (keyword == null || s.name.contains(keyword) || s.id.contains(keyword)) {
                    set(add(r, "Data"), "deviceId", s.id, "deviceName", s.name, "coordinate", s.lng + "," + s.lat,
                            "coordType", "2", "address", s.name, "status", "1", "updatetime", now(),
                            "totalcount", s.docks.length, "rentcount", s.bikes(), "restorecount", s.docks.length - s.bikes(),
                            "type", q.get("Type", "1"), "redpacPileFlag", "0");
                    n++;
                }
            }
            set(r, "datacount", n);
        });
        on("/api/bikeca/business/getdevicestatus", (q, r) -> {
            Station s = stations.get(q.get("DeviceId", ""));
            if (s == null) {
                throw new Refused("1", "no such station");
            }
            StringBuilder pos = new StringBuilder();
            for (int i = 1; i <= s.docks.length; i++) {
                // A free dock 3 gives "00300000001" and a dock 4 holding a bike gives "004", so
                // three docks might read "001,00200000001,003".
                pos.append(pos.length() == 0 ? "" : ",").append(String.format("%03d", i)).append(s.docks[i - 1] != null ? "" : "00000001");
            }
            set(r, "deviceId", s.id, "deviceName", s.name, "coordinate", s.lng + "," + s.lat, "coordType", "2",
                    "address", s.name, "status", "1", "updatetime", date(System.currentTimeMillis()), "totalcount", s.docks.length,
                    "rentcount", s.bikes(), "restorecount", s.docks.length - s.bikes(), "posinfos", pos);
        });
        on("/api/thirdparty/business/getStations", (q, r) -> {
            double[] at = coord(q.get("Coordinate"));
            layStations(at);
            List<Station> near = near(at, NEAR);
            for (Station s : near) {
                Object st = add(r, "Data");
                set(st, "name", s.name);
                set(add(st, "Vertexes"), "lng", s.lng, "lat", s.lat);
            }
            set(r, "datacount", near.size());
        });
        on("/api/thirdparty/business/businessScopesNew", (q, r) -> {
            // the service area: the box around the laid-out stations, about 300 m wider on each side
            if (stations.isEmpty()) {
                set(r, "datacount", 0);
                return;
            }
            // Starts from the opposite limits so that the first station sets all four edges.
            double west = 180, east = -180, south = 90, north = -90;
            for (Station st : stations.values()) {
                west = Math.min(west, Double.parseDouble(st.lng));
                east = Math.max(east, Double.parseDouble(st.lng));
                south = Math.min(south, Double.parseDouble(st.lat));
                north = Math.max(north, Double.parseDouble(st.lat));
            }
            Object scope = add(r, "Data");
            set(scope, "name", "Service area " + q.get("CityCode", SERVICE));
            double[][] corners = {{west - 0.003, south - 0.003}, {east + 0.003, south - 0.003},
                    {east + 0.003, north + 0.003}, {west - 0.003, north + 0.003}};
            for (double[] c : corners) {
                set(add(scope, "Boundary"), "lng", String.format(java.util.Locale.US, "%.6f", c[0]),
                        "lat", String.format(java.util.Locale.US, "%.6f", c[1]));
            }
            set(r, "datacount", 1);
        });
        on("/api/device/bike/getElectricFence", (q, r) -> {
            for (Station s : near(coord(q.get("LngLat")), NEAR)) {
                StringBuilder loc = new StringBuilder();
                for (double[] c : fence(s)) {
                    loc.append(String.format(java.util.Locale.US, "[%.6f,%.6f],", c[0], c[1]));
                }
                set(add(r, "Data"), "siteId", s.id, "serviceId", SERVICE, "cityCode", q.get("CityCode", ""),
                        "electricFenceId", s.id, "name", s.name, "loc", loc);
            }
        });

        // --- state, agreements
        on("/api/bikeca/business/bizinfo", (q, r) -> {
            User u = user(q);
            set(r, "sysTime", now(), "userId", u.userId, "phoneNum", u.phone, "bizStatus", u.bizStatus,
                    "bizExtra", bizExtra(u), "bizMoney", u.bizMoney, "certStatus", u.certStatus,
                    "openTime", u.openTime, "closeTime", u.closeTime, "operId", u.ride == null ? "" : u.ride.operId,
                    "openServiceId", q.get("ServiceId", SERVICE));
        });
        on("/api/bikeca/business/getBizAgree", (q, r) -> {
            // a signed agreement reads "1", an unsigned one "" (MainPresenter takes any non-empty value as signed)
            User u = user(q);
            String[] a = new String[4];
            for (int i = 1; i < a.length; i++) {
                a[i] = u.agreed.contains(String.valueOf(i)) ? "1" : "";
            }
            set(r, "rentFlag", "true", "agreeExtra",
                    "{\"MSC\":\"" + a[1] + "\",\"YJ\":\"" + a[2] + "\",\"CP\":\"" + a[3] + "\"}", "baseExtra", "{}");
        });
        on("/api/bikeca/business/openBizAgree", (q, r) -> {
            String type = q.get("BizType");
            if (type == null) {
                throw new Refused("1", "no agreement named");
            }
            user(q).agreed.add(type);
        });

        // --- open / close the service, deposit refund
        on("/api/bikeca/business/realNameFreeBet", (q, r) -> {
            User u = user(q);
            if (!"4003".equals(u.certStatus)) {
                throw new Refused("1", "real-name certification first");
            }
            if ("1001".equals(u.bizStatus)) {
                u.bizStatus = "1003";
                u.openTime = now();
                u.refundStatus = "";
            }
            u.bizMoney = "ForFree";
        });
        on("/api/bikeca/business/disabletrade", (q, r) -> {
            User u = user(q);
            if (u.ride != null) {
                throw new Refused("1", "an order is still open");
            }
            // Takes at most what the wallet holds: a wallet of 150 fen is left at 0, and one of
            // 500 at 300.
            long fee = Math.min(u.wallet, CLOSE_FEE);
            u.wallet -= fee;
            if (fee > 0) {
                u.walletUse.add(0, new String[]{"", now(), yuan(fee), "fee"});
            }
            u.bizStatus = "1001";
            u.closeTime = now();
            if (String.valueOf(MoneyDesk.OPEN_MONEY).equals(u.bizMoney)) { // the paid deposit's refund
                u.refundStatus = "1";
                u.refundTime = date(System.currentTimeMillis());
            }
            set(r, "bizStatus", u.bizStatus, "closeTime", u.closeTime);
        });
        on("/api/bikeca/business/queryProgress", (q, r) -> {
            User u = user(q);
            set(r, "refundStatus", u.refundStatus, "refundStatusAndTime",
                    u.refundStatus.isEmpty() ? "" : u.refundStatus + "_" + u.refundTime);
        });
        on("/api/bikeca/business/revokeRefund", (q, r) -> {
            User u = user(q);
            if (u.refundStatus.isEmpty()) {
                throw new Refused("1", "no refund to revoke");
            }
            u.refundStatus = "";
            u.bizStatus = "1003";
            set(r, "bizMoney", u.bizMoney, "cancelTime", now());
        });

        // --- hire, ride, return
        on("/api/bikeca/business/request", (q, r) -> {
            User u = user(q);
            Bike k = q.get("BikeId") == null ? null : bike(q.get("BikeId"));
            Station s = stations.get(q.get("DeviceId", ""));
            if (k == null && s == null) {
                throw new Refused("1", "no such bike or station");
            }
            // the bike at the asked dock, else the station's first docked bike
            String park = q.get("ParkNum", "");
            for (int dock = 1; k == null && dock <= s.docks.length; dock++) {
                // ParkNum "3" and "0003" both pick dock 3. With no ParkNum, the first docked bike
                // is taken.
                if (park.isEmpty() || park.matches("0*" + dock)) {
                    k = s.docks[dock - 1];
                }
            }
            if (k == null) {
                throw new Refused("1", "no bike at this station");
            }
            Trip t = startRide(u, k, q.get("CityCode"));
            set(r, "bizStatus", u.bizStatus, "reqStatus", "0", "serviceId", q.get("ServiceId", SERVICE),
                    "orderId", t.orderId, "operId", t.operId);
        });
        on("/api/thirdparty/business/getBikeInfo", (q, r) -> {
            String code = q.get("Code");
            if (code == null) {
                throw new Refused("1", "no bike number");
            }
            Bike k = bike(code);
            set(r, "code", k.id, "battery", k.battery, "isLocked", k.rider == null ? "1" : "0",
                    "longitude", k.lng, "latitude", k.lat);
        });
        on("/api/thirdparty/business/hirerequest", (q, r) -> {
            User u = user(q);
            layStations(coord(q.get("Coordinate")));
            Trip t = startRide(u, bike(q.get("DeviceId")), q.get("CityCode"));
            t.stationName = t.stationName.isEmpty() ? q.get("HireStationName", "") : t.stationName;
            set(r, "bizStatus", u.bizStatus, "reqStatus", "0", "operId", t.operId, "bikeId", t.bikeId);
        });
        on("/api/iotca/business/hirerequest", (q, r) -> {
            User u = user(q);
            // BizType is the app's prefType: 55/65 lock the ridden bike for a stop (4001), 56/66 open it
            // again (4003), 62 returns it (4001), any other one hires it (4000).
            String pref = q.get("BizType", "");
            if (pref.matches("55|56|62|65|66")) {
                if (u.ride == null || u.ride.restoreTime != 0 || !u.ride.bikeId.equals(q.get("DeviceId"))) {
                    throw new Refused("1", "no ride on this bike");
                }
                if ("62".equals(pref)) {
                    Trip t = endRide(u, "", q.get("Coordinate"));
                    set(r, "bizStatus", u.bizStatus, "reqStatus", "4001", "serviceId", q.get("ServiceId", SERVICE),
                            "orderId", t.orderId, "bikeId", t.bikeId);
                    return;
                }
                // the ride's hireStatus (bizExtra) is the last of these; a stop needs a running ride, a resume a stopped one
                boolean resume = "56".equals(pref) || "66".equals(pref);
                boolean stopped = u.ride.hireStatus.matches("55|65");
                // Lets through exactly a stop on a running ride and a resume on a stopped one. For
                // example, 56 while hireStatus is "" gives true != false, which is refused.
                if (resume != stopped) {
                    throw new Refused("1", stopped ? "the ride is already stopped" : "the ride is not stopped");
                }
                u.ride.hireStatus = pref;
                set(r, "bizStatus", u.bizStatus, "reqStatus", pref.equals("56") || pref.equals("66") ? "4003" : "4001",
                        "serviceId", q.get("ServiceId", SERVICE), "orderId", u.ride.orderId, "bikeId", u.ride.bikeId);
                return;
            }
            layStations(coord(q.get("Coordinate")));
            Trip t = startRide(u, bike(q.get("DeviceId")), q.get("CityCode"));
            set(r, "bizStatus", u.bizStatus, "reqStatus", "4000", "serviceId", q.get("ServiceId", SERVICE),
                    "orderId", t.orderId, "bikeId", t.bikeId);
        });
        on("/api/thirdparty/business/restorerequest", (q, r) -> {
            User u = user(q);
            Trip t = endRide(u, q.get("RestoreStationName"), q.get("Coordinate"));
            String battery = q.get("Electricity", "");
            if (battery.matches("\\d{1,2}|100")) {
                t.bike.battery = battery;
            }
            set(r, "reqStatus", "0", "bizStatus", u.bizStatus);
        });
        on("/api/thirdparty/business/hireerror", (q, r) -> {
            User u = user(q);
            u.reports.add(0, new String[]{id("A"), "hireerror", q.get("FailBody", ""), now(), q.get("FailType", "")});
            // a hire that failed on the bike is dropped without a fee ("40000": reported, try another bike)
            if (u.ride != null && u.ride.restoreTime == 0 && u.ride.operId.equals(q.get("OperId"))) {
                cancelRide(u);
            }
            set(r, "reqStatus", "40000", "bizStatus", u.bizStatus);
        });
        on("/api/thirdparty/business/tripPath", (q, r) -> {
            // RetTripPath carries no points: the answer says only whether there is a ride to trace
            User u = user(q);
            if (u.ride == null || u.ride.restoreTime != 0) {
                throw new Refused("1", "no ride in progress");
            }
        });
        // per ride, where its last return request inside a fence was: the fence's name, the place and its station
        final Map<Trip, String[]> returns = new HashMap<Trip, String[]>();
        on("/api/iotca/business/returnBikeReq", (q, r) -> {
            // A missing Lon or Lat makes text such as "null,30.1", which coord cannot parse, so
            // the place counts as outside every fence.
            double[] at = coord(q.get("Lon") + "," + q.get("Lat"));
            Station in = null;
            for (Station s : stations.values()) {
                in = inFence(s, at) ? s : in;
            }
            for (User u : usersByPhone.values()) {
                if (in != null && u.ride != null && u.ride.restoreTime == 0 && u.ride.bikeId.equals(q.get("DeviceId"))) {
                    returns.put(u.ride, new String[]{in.name, at[0] + "," + at[1], in.id});
                }
            }
            set(r, "whetherInEnclosure", in == null ? "0" : "1", "enclosureName", in == null ? "" : in.name);
        });
        on("/api/iotca/business/confirmTheLock", (q, r) -> {
            String bike = q.get("DeviceId", "");
            for (User u : usersByPhone.values()) {
                if (u.ride != null && u.ride.restoreTime == 0 && bike.equals(u.ride.bikeId)) {
                    String[] at = returns.remove(u.ride);
                    Trip t = endRide(u, at == null ? "" : at[0], at == null ? "" : at[1]);
                    if (at != null) {
                        // endRide may already have docked the bike at a station within 100 m; if
                        // so, dock leaves it there.
                        dock(t.bike, stations.get(at[2])); // the station whose area took the return
                    }
                    return;
                }
            }
            throw new Refused("1", "no ride on this bike");
        });
        on("/api/bikeca/business/getTripInfo", (q, r) -> {
            User u = user(q);
            String tripId = q.get("TripId");
            Trip t = null;
            for (Trip x : u.trips) {
                if (x.orderId.equals(tripId) || x.operId.equals(tripId)) {
                    t = x;
                }
            }
            if (t == null) {
                throw new Refused("1", "no such trip");
            }
            fillTrip(r, t);
            set(r, "requestTime", now());
        });
        on("/api/bikeca/business/pertripsNew", (q, r) -> {
            User u = user(q);
            int begin = Integer.parseInt(q.get("Beginindex", "0"));
            int count = Integer.parseInt(q.get("Retcount", "20"));
            // Beginindex 20 with Retcount 20 lists the 21st to 40th trips, newest first, since
            // startRide puts each new trip at the front.
            for (int i = begin; i < u.trips.size() && i < begin + count; i++) {
                Object row = add(r, "Data");
                fillTrip(row, u.trips.get(i));
                set(row, "hireTime", date(u.trips.get(i).hireTime)); // the trip list shows it as given
            }
            set(r, "datacount", u.trips.size(), "tempLockPwd", "");
        });
        on("/api/bikeca/business/reletPriceList", (q, r) -> {
            // Finds the member by UserId with no token check. An unknown member, or one not
            // riding, gets an empty list.
            User u = usersById(q.get("UserId", ""));
            int n = 0;
            for (int hours = 1; u != null && u.ride != null && u.ride.restoreTime == 0 && hours <= RELET_HOURS; hours++, n++) {
                set(add(r, "Data"), "id", hours, "reletHour", hours, "reletPrice", hours * HOUR_PRICE,
                        "bikeType", q.get("BikeType", "1"));
            }
            set(r, "datacount", n);
        });
        on("/api/bikeca/business/insertReletRecord", (q, r) -> {
            User u = user(q);
            Trip t = u.ride;
            String trip = q.get("TripId", "");
            if (t == null || t.restoreTime != 0 || !(trip.equals(t.orderId) || trip.equals(t.operId))) {
                throw new Refused("1", "no ride to extend");
            }
            String hours = q.get("ReletHour", "");
            // ReletPrice must be exactly the hours times HOUR_PRICE as text, so 3 hours needs
            // "300".
            if (!hours.matches("[1-9]\\d*") || Integer.parseInt(hours) > RELET_HOURS
                    || !String.valueOf(Integer.parseInt(hours) * HOUR_PRICE).equals(q.get("ReletPrice"))) {
                throw new Refused("1", "no such renewal price");
            }
            t.relets++;
            t.reletHours += Integer.parseInt(hours);
            t.money += Integer.parseInt(hours) * HOUR_PRICE;
        });

        // --- paying
        on("/api/bikeca/business/checkOrderStatus", (q, r) -> {
            User u = user(q);
            Order o = orders.get(q.get("OrderId", ""));
            if (o == null || !o.userId.equals(u.userId)) {
                throw new Refused("1", "no such order");
            }
            set(r, "orderStatus", o.paid ? "1013" : "0", "bizStatus", u.bizStatus, "openTime", u.openTime,
                    "bizMoney", u.bizMoney, "retmsg", o.paid ? "the order is paid" : "the order is not paid yet");
        });
        on("/api/bikeca/business/useWalletForBusiness", (q, r) -> {
            User u = user(q);
            Order o = orders.get(q.get("OrderId", ""));
            if (o == null || !o.userId.equals(u.userId) || o.paid) {
                throw new Refused("1", "no order to pay");
            }
            Coupon c = coupon(u, q.get("CoupUsedId"));
            long due = c == null ? o.money : Math.max(0, o.money - c.money);
            if (u.wallet + u.giveMoney < due) {
                throw new Refused("1", "wallet balance is too low");
            }
            o.coupon = c;
            // Gift money is spent first. For example, due 250 with 10 gift and 300 wallet leaves 0
            // gift and 60 in the wallet.
            long fromGive = Math.min(u.giveMoney, due);
            u.giveMoney -= fromGive;
            u.wallet -= due - fromGive;
            settle(u, o, "wallet");
        });
        on("/api/bizpay/payment/getOrder", (q, r) -> {
            User u = user(q);
            Order o = orders.get(q.get("OrderId", ""));
            if (o == null || !o.userId.equals(u.userId)) {
                throw new Refused("1", "no such order");
            }
            set(r, "orderId", o.id, "orderMoney", o.money, "beforeDisMoney", o.money, "orderStatus", o.paid ? "1" : "0",
                    "userId", u.userId);
        });
        on("/api/bizpay/payment/getCharge", (q, r) -> {
            User u = user(q);
            Order o = orders.get(q.get("OrderId", ""));
            if (o == null || !o.userId.equals(u.userId)) {
                throw new Refused("1", "no such order");
            }
            String channel = q.get("Channel", "alipay");
            // The coupon is only attached here. settle marks it used, at once for a charge of 0,
            // or later through markPaid.
            Coupon c = coupon(u, q.get("CouponId"));
            o.coupon = c;
            long due = c == null ? o.money : Math.max(0, o.money - c.money);
            if (due == 0) {
                settle(u, o, c == null ? "free" : "coupon");
            }
            set(r, "chargeStatus", o.paid ? "1" : "0", "tradeNo", o.id, "chargeData",
                    "{\"id\":\"ch_" + o.id + "\",\"order_no\":\"" + o.id + "\",\"amount\":" + due
                            + ",\"channel\":\"" + channel + "\",\"paid\":" + o.paid + "}");
        });
        on("/api/bizpay/payment/getOrders", (q, r) -> {
            User u = user(q);
            int n = 0;
            String type = q.get("Ordertype");
            for (Order o : orders.values()) {
                // the list's statuses, as the app reads them: 1 (and 2) to pay, 3 paid
                if (o.userId.equals(u.userId) && (type == null || type.equals(o.kind))) {
                    set(add(r, "Data"), "orderId", o.id, "userId", u.userId, "subject", o.kind, "body", o.item == null ? o.kind : o.item,
                            "orderNo", o.id, "orderStatus", o.paid ? "3" : "1", "orderMoney", o.money, "orderType", o.kind);
                    n++;
                }
            }
            set(r, "datacount", n);
        });

        // --- wallet, cards
        on("/api/coupon/wallet/queryUserWallet", (q, r) -> {
            User u = user(q);
            set(r, "money", u.wallet, "giveMoney", u.giveMoney, "lockStatus", "0", "flag", "0");
        });
        on("/api/coupon/wallet/queryWalletConfigList", (q, r) -> {
            long[] amounts = RECHARGES;
            for (int i = 0; i < amounts.length; i++) {
                set(add(r, "Data"), "id", i + 1, "money", amounts[i], "giveMoney", 0, "order", i + 1,
                        "recommend", i == 0 ? "1" : "0", "remark", "");
            }
            set(r, "datacount", amounts.length);
        });
        on("/api/bikeca/card/userBuyCard", (q, r) -> {
            User u = user(q);
            Order o = new Order();
            o.id = id("B");
            o.userId = u.userId;
            o.kind = q.get("WalletConfigId") != null ? "recharge" : "card";
            o.item = q.get("WalletConfigId", q.get("CardId", ""));
            String[] card = "card".equals(o.kind) ? MemberDesk.card(o.item) : null;
            if ("card".equals(o.kind) && card == null) {
                throw new Refused("1", "no such card");
            }
            // An item of "1" to "3" picks from RECHARGES ("2" gives 2000); any other item falls
            // past the end, and then only a Money field makes a recharge. A Money field, when
            // sent, always wins over the config.
            int config = o.item.matches("[1-9]") ? Integer.parseInt(o.item) - 1 : RECHARGES.length;
            if (card == null && q.get("Money") == null && config >= RECHARGES.length) {
                throw new Refused("1", "no such recharge");
            }
            o.money = card != null ? Long.parseLong(card[4]) * Long.parseLong(card[5]) / 100
                    : q.get("Money") != null ? Long.parseLong(q.get("Money")) : RECHARGES[config];
            orders.put(o.id, o);
            set(r, "reqStatus", card != null ? "5000" : "0", "orderId", o.id);
        });
        on("/api/bikeca/business/checkBuyOrderStatus", (q, r) -> {
            User u = user(q);
            Order o = orders.get(q.get("OrderId", ""));
            if (o == null || !o.userId.equals(u.userId)) {
                throw new Refused("1", "no such order");
            }
            set(r, "orderStatus", o.paid ? "1013" : "0", "retmsg", o.paid ? "the order is paid" : "the order is not paid yet");
        });
        on("/api/coupon/wallet/userWalletConsumeRecord", (q, r) -> {
            User u = user(q);
            for (String[] w : u.walletUse) {
                set(add(r, "Data"), "bikeType", w[0], "usedTime", w[1], "totalUsedMoney", w[2], "usedChannel", w[3]);
            }
            set(r, "datacount", u.walletUse.size());
        });
        on("/api/coupon/wallet/getWalletBuyRecord", (q, r) -> {
            User u = user(q);
            for (String[] w : u.walletBuy) {
                set(add(r, "Data"), "money", w[0], "giveMoney", w[1], "walletConfigName", w[2], "createTime", w[3],
                        "rechargeChannel", w[4], "buyChannel", w[4], "flag", "1");
            }
            set(r, "datacount", u.walletBuy.size());
        });

        // --- coupons, red packets, points, sign-in
        on("/api/coupon/business/percouponlist", (q, r) -> {
            User u = user(q);
            List<String> classes = java.util.Arrays.asList(q.get("CouponClass", "").split(","));
            int n = 0;
            for (Coupon c : u.coupons) {
                if (!c.used && (q.get("CouponClass") == null || classes.contains(c.type))) {
                    set(add(r, "Data"), "id", c.id, "title", c.title, "money", c.money, "discount", "",
                            "vaildEndTime", "", "useStatus", "0", "couponStatus", "0");
                    n++;
                }
            }
            set(r, "datacount", n);
        });
        on("/api/dingd/business/newUserRecCoupon", (q, r) -> {
            User u = user(q);
            if (!u.coupons.isEmpty()) {
                throw new Refused("1", "the new-user coupon was already given");
            }
            Coupon c = new Coupon();
            c.id = id("C");
            c.title = "New user";
            c.type = "1";
            c.money = HOUR_PRICE;
            u.coupons.add(c);
        });
        on("/api/coupon/redpac/userRedpac", (q, r) -> {
            User u = user(q);
            set(r, "redpacMoney", u.redpac, "obtainedCash", u.redpacObtained,
                    "withdrawRedpac", u.redpacWithdrawn, "lockStatus", "0");
        });
        on("/api/coupon/redpac/receiveRedpac", (q, r) -> {
            User u = user(q);
            // Only the digits of RedpacPerc are kept, and no digits gives 0.
            long got = Long.parseLong(q.get("RedpacPerc", "0").replaceAll("\\D", "").isEmpty() ? "0"
                    : q.get("RedpacPerc", "0").replaceAll("\\D", ""));
            u.redpac += got;
            u.redpacObtained += got;
            u.redpacGot.add(0, new String[]{String.valueOf(got), q.get("ObtainChannel", ""), date(System.currentTimeMillis())});
            set(r, "obtainRedpac", got);
        });
        on("/api/coupon/redpac/shiftToBanlance", (q, r) -> {
            User u = user(q);
            if (u.redpac == 0) {
                throw new Refused("1", "no red packet money");
            }
            u.redpacUsed.add(0, new String[]{"1", String.valueOf(u.redpac), date(System.currentTimeMillis()), "2"});
            u.wallet += u.redpac;
            u.redpac = 0;
        });
        on("/api/coupon/redpac/getRedpacObtainRecord", (q, r) -> {
            User u = user(q);
            for (String[] g : u.redpacGot) {
                set(add(r, "Data"), "obtainRedpac", g[0], "obtainChannel", g[1], "createTime", g[2]);
            }
            set(r, "datacount", u.redpacGot.size());
        });
        on("/api/dingd/redpac/redpacWdraw", (q, r) -> {
            User u = user(q);
            long money = Long.parseLong(q.get("Money", "0"));
            if (money <= 0 || money > u.redpac) {
                throw new Refused("1", "not enough red packet money");
            }
            u.redpac -= money;
            u.redpacWithdrawn += money;
            u.redpacUsed.add(0, new String[]{"2", String.valueOf(money), date(System.currentTimeMillis()), "1"}); // paid out by hand: in progress
        });
        on("/api/coupon/points/getMemberLevel", (q, r) -> {
            User u = user(q);
            set(add(r, "Data"), "level", u.points / 100 + 1, "levelName", "Level " + (u.points / 100 + 1),
                    "levelPoints", (u.points / 100 + 1) * 100);
        });

        // --- certification, family account
        on("/api/certification/user/certify", (q, r) -> {
            User u = user(q);
            String name = q.get("RealName");
            String idCard = q.get("IdCard");
            // an 18-character number is an ID card, whose last character checks the others (ISO 7064 MOD 11-2);
            // other certificates (passport, permit) are 6-17 letters or digits
            if (name == null || idCard == null
                    || !(idCard.length() == 18 ? idCardValid(idCard) : idCard.matches("[A-Za-z0-9]{6,17}"))) {
                throw new Refused("1", "a name and a valid certificate number are needed");
            }
            u.realName = name;
            u.idCard = idCard;
            u.certStatus = "4003";
            set(r, "reqStatus", "0", "params", "");
        });
        on("/api/certification/user/whiteListStatus", (q, r) -> {
            // the mobile card's white list: members whose phone number is the mobile carrier's ("2" listed, "1" not)
            boolean listed = "MobileCard".equals(q.get("Channel")) && user(q).phone.matches(MOBILE_CARRIER);
            set(r, "reqStatus", listed ? "2" : "1");
        });
        on("/api/bikeca/business/checkCertifyStatus", (q, r) -> set(r, "reqStatus", user(q).certStatus));

        // --- messages, ads, reports
        on("/api/bizom/oss/getOssAccessKey", (q, r) -> {
            user(q);
            // a short-lived key pair that only the OSS stand-in checks against nothing: it keeps files locally
            set(r, "accessKeyID", Long.toHexString(random.nextLong()), "accessKeySecret", Long.toHexString(random.nextLong()),
                    "bucketName", "richbike", "endPoint", "oss.local");
        });
        on("/api/bizom/activity/createActivity", (q, r) -> {
            User u = user(q);
            String actId = id("A");
            u.reports.add(0, new String[]{actId, q.get("Type", ""), q.get("Content", ""), now(), q.get("FaultPart", ""),
                    q.get("Title", ""), q.get("Media1", ""), q.get("Media2", ""), q.get("Media3", "")});
            set(r, "actId", actId);
        });
        on("/api/bizom/activity/getUserActivities", (q, r) -> {
            User u = user(q);
            List<String> types = java.util.Arrays.asList(q.get("Type", "").split(","));
            int n = 0;
            for (String[] a : u.reports) {
                if (a.length == 9 && (q.get("Type") == null || types.contains(a[1]))) {
                    set(add(r, "Data"), "actId", a[0], "userId", u.userId, "type", a[1], "content", a[2],
                            "createTime", a[3], "faultPart", a[4], "title", a[5], "media1", a[6], "media2", a[7],
                            "media3", a[8], "reply", "");
                    n++;
                }
            }
            set(r, "datacount", n);
        });

        // --- more member pages
        on("/api/coupon/points/getMemberPoints", (q, r) -> {
            User u = user(q);
            set(r, "totalPoints", u.points, "usePoints", u.points, "lastYearPoints", "0", "createTime", u.openTime,
                    "invalidTime", "");
        });
        on("/api/coupon/points/getMemberPointsRecord", (q, r) -> {
            User u = user(q);
            boolean spent = "-".equals(q.get("AddOrSubtract"));
            for (String[] p : u.pointsLog) {
                // A record counts as spent when its points text starts with "-". AddOrSubtract "-"
                // lists spent records, and any other value lists the rest.
                if (p[1].startsWith("-") == spent) {
                    set(add(r, "Data"), "actionDate", p[0], "actionPoints", p[1], "actionName", p[2]);
                }
            }
        });
        on("/api/coupon/redpac/useRedpacRecord", (q, r) -> {
            User u = user(q);
            for (String[] used : u.redpacUsed) {
                set(add(r, "Data"), "useChannel", used[0], "useRedpacNum", used[1], "createTime", used[2], "status", used[3]);
            }
            set(r, "datacount", u.redpacUsed.size());
        });
        on("/api/coupon/sign/getSignListAndStatus", (q, r) -> {
            User u = user(q);
            boolean signed = java.time.LocalDate.now().toString().equals(u.signDate);
            set(r, "signFlag", signed ? "1" : "0", "signArray", u.signDays, "coinNum", signed ? SIGN_REWARD : 0);
        });
        on("/api/coupon/sign/signForDD", (q, r) -> {
            User u = user(q);
            if (java.time.LocalDate.now().toString().equals(u.signDate)) {
                throw new Refused("1", "already signed in today");
            }
            u.signDate = java.time.LocalDate.now().toString();
            u.giveMoney += SIGN_REWARD;
            // Uses ISO weekday numbers, 1 Monday to 7 Sunday, appended in sign-in order.
            String day = String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue());
            u.signDays = u.signDays.isEmpty() ? day : u.signDays + "," + day;
            set(r, "signFlag", "1", "signArray", u.signDays, "coinNum", SIGN_REWARD);
        });
        on("/api/certification/user/getCertInfo", (q, r) -> {
            User u = user(q);
            if ("4003".equals(u.certStatus)) {
                set(add(r, "Data"), "realName", u.realName, "phoneNo", u.phone, "idCard", u.idCard,
                        "channel", q.get("Channel", ""), "certStatus", u.certStatus);
            }
        });
    }

    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The weights are 2^(17−i) mod 11, from 7 for the first digit down to 2 for the
            // seventeenth. sum mod 11 then picks the check character, where X stands for 10.
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    void fillTrip(Object r, Trip t) {
        set(r, "bikeId", t.bikeId, "hireStatus", t.restoreTime == 0 ? "0" : "2", "hireTime", t.hireTime,
                "restoreTime", t.restoreTime == 0 ? "" : String.valueOf(t.restoreTime), "hireStationId", t.stationId,
                "hireStationName", t.stationName, "hireParkNum", t.parkNum, "hireCoord", t.coord,
                "restoreStationName", t.restoreStationName, "restoreCoord", t.restoreCoord, "money", t.money,
                "orderId", t.orderId, "orderStatus", t.paid ? "1" : "0", "cityCode", t.cityCode, "hLockType", t.lockType,
                "dispatchFee", "0", "cardPreFee", "0");
    }
}
