package server;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server endpoints for opening the service (its deposit or fee), binding a rental IC card
 * or a mobile card, and the year card; state lives in {@link Backend}.
 *
 * Rules the app's code does not give, so the plainest one is used:
 * - enabletrade with BizType "1" (what the app's screens send) opens the service for a fee: with no
 *   CertMode the deposit openMoney (20000 fen, served by serviceInfo and getCommonConfigList), with
 *   CertMode "BindCard" or "MobileCard" the card fee (100 fen: listCertConfig's bindMoneyPrice,
 *   getCommonConfigList's mobileDDCardFee; the IC card's fee in the second city, "195", is 200 fen:
 *   the city is enabletrade's and listCertConfig's ServiceId). It makes an order (certStatus "0" in
 *   the reply) and the service opens when that order is paid; asking again before paying answers
 *   the same order.
 *   Any other BizType opens the service at once without a fee. A bound card shows its details in
 *   getCertInfo (channel BindCard or MobileCard) while the service stays open with it, valid for a
 *   year from its opening.
 * - One year card, 9900 fen for 365 days: paying it opens the service without deposit ("YearCard");
 *   it is held while that service stays open.
 */
class MoneyDesk {
    static final long OPEN_MONEY = 20000, CARD_FEE = 100, YEAR_CARD_PRICE = 9900;
    static final String YEAR_CARD = "1";
    static final long YEAR = 365L * 24 * 3600 * 1000;

    /** per unpaid order, then per user once paid: realName, idCard, card number, phone (, opening time) */
    private static final Map<Object, String[]> cards = new WeakHashMap<Object, String[]>();

    static void register(Backend b) {
        b.on("/api/bikeca/business/enabletrade", (q, r) -> {
            Backend.User u = b.user(q);
            if (!"1001".equals(u.bizStatus)) {
                throw new Backend.Refused("1", "the service is already open");
            }
            String mode = q.get("CertMode", "");
            if (!"1".equals(q.get("BizType"))) {
                u.bizStatus = "1003";
                u.bizMoney = q.get("BizType", "");
                u.openTime = Backend.now();
                u.refundStatus = "";
                Backend.set(r, "bizStatus", u.bizStatus, "orderId", "", "orderNo", "", "certStatus", u.certStatus);
                return;
            }
            if (!mode.isEmpty() && !"BindCard".equals(mode) && !"MobileCard".equals(mode)) {
                throw new Backend.Refused("1", "unknown certMode");
            }
            String params = q.get("CertParams", "");
            String card = field(params, "cardNo");
            if ("BindCard".equals(mode) && (field(params, "realName").isEmpty() || card.isEmpty() || card.length() > 20)) {
                throw new Backend.Refused("1", "a name and an IC card number are needed");
            }
            String item = mode.isEmpty() ? String.valueOf(OPEN_MONEY) : mode;
            Backend.Order o = pending(b, u, item);
            if (o == null) {
                o = order(b, u, item, mode.isEmpty() ? OPEN_MONEY : "BindCard".equals(mode) ? cardFee(q.get("ServiceId")) : CARD_FEE);
            }
            if ("BindCard".equals(mode)) {
                cards.put(o, new String[]{field(params, "realName"), field(params, "idCard"), card, u.phone});
            } else if ("MobileCard".equals(mode)) {
                cards.put(o, new String[]{u.realName, u.idCard, u.phone, u.phone});
            }
            Backend.set(r, "bizStatus", u.bizStatus, "orderId", o.id, "orderNo", o.id, "certStatus", "0");
        });
        b.on("/api/certification/config/listCertConfig", (q, r) -> {
            Backend.set(Backend.add(r, "Data"), "name", "bindMoneyPrice", "value", cardFee(q.get("ServiceId")));
            Backend.set(r, "bizStatus", b.user(q).bizStatus, "datacount", 1);
        });
        Backend.Handler certInfo = b.handlers.get("/api/certification/user/getCertInfo");
        b.on("/api/certification/user/getCertInfo", (q, r) -> {
            Backend.User u = b.user(q);
            String channel = q.get("Channel", "");
            if (!"BindCard".equals(channel) && !"MobileCard".equals(channel)) {
                certInfo.answer(q, r);
                return;
            }
            String[] card = "1001".equals(u.bizStatus) || !channel.equals(u.bizMoney) ? null : cards.get(u);
            if (card != null) {
                Backend.set(Backend.add(r, "Data"), "realName", card[0], "idCard", card[1], "bindId", card[2],
                        "phoneNo", card[3], "channel", channel, "certStatus", "0", "validBeginDate", card[4],
                        "validEndDate", String.valueOf(Long.parseLong(card[4]) + YEAR));
            }
        });
        b.on("/api/coupon/purchase/getYearCardDetailList", (q, r) -> {
            Backend.set(Backend.add(r, "Data"), "id", YEAR_CARD, "yearCardName", "Year card", "yearCardRentPrice",
                    YEAR_CARD_PRICE, "yearCardDiscount", YEAR_CARD_PRICE, "depositTime", "365", "display", "1", "remark", "");
            Backend.set(r, "datacount", 1);
        });
        b.on("/api/dingd/purchase/userBuyYearCard", (q, r) -> {
            Backend.User u = b.user(q);
            if (!YEAR_CARD.equals(q.get("YearCardId"))) {
                throw new Backend.Refused("1", "no such year card");
            }
            if (!"1001".equals(u.bizStatus)) {
                throw new Backend.Refused("1", "the service is already open");
            }
            Backend.Order o = pending(b, u, "YearCard");
            Backend.set(r, "reqStatus", "0", "orderId", (o != null ? o : order(b, u, "YearCard", YEAR_CARD_PRICE)).id);
        });
        b.on("/api/coupon/purchase/queryUserYearCardStatus", (q, r) -> {
            Backend.User u = b.user(q);
            String[] card = cards.get(u);
            boolean held = !"1001".equals(u.bizStatus) && "YearCard".equals(u.bizMoney) && card != null;
            Backend.set(r, "reqStatus", "0", "id", held ? YEAR_CARD : "", "yearCardStatus", held ? "1" : "0",
                    "yearCardStartTime", held ? card[4] : "", "yearCardEndTime",
                    held ? String.valueOf(Long.parseLong(card[4]) + YEAR) : "");
        });
    }

    /** the IC card's fee in a city (a service id) */
    static long cardFee(String serviceId) {
        return Backend.SECOND_CITY.equals(serviceId) ? 2 * CARD_FEE : CARD_FEE;
    }

    /** the settled order opens the service (a refund under way ends); a card order's card becomes the user's */
    static void opened(Backend.User u, Backend.Order o) {
        u.bizStatus = "1003";
        u.bizMoney = o.item;
        u.openTime = Backend.now();
        u.refundStatus = "";
        String[] card = cards.remove(o);
        card = card == null ? new String[4] : card;
        cards.put(u, new String[]{card[0], card[1], card[2], card[3], u.openTime});
    }

    private static Backend.Order pending(Backend b, Backend.User u, String item) {
        for (Backend.Order o : b.orders.values()) {
            if ("open".equals(o.kind) && !o.paid && o.userId.equals(u.userId)
                    && item.equals(o.item)) {
                return o;
            }
        }
        return null;
    }

    private static Backend.Order order(Backend b, Backend.User u, String item, long money) {
        Backend.Order o = new Backend.Order();
        o.id = b.id("O");
        o.userId = u.userId;
        o.kind = "open";
        o.item = item;
        o.money = money;
        b.orders.put(o.id, o);
        return o;
    }

    /** a "name":"value" field of the app's cert params (AppUtils.buildRealNameJson) */
    private static String field(String params, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(params);
        return m.find() ? m.group(1) : "";
    }
}
