package server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static server.Backend.set;

/**
 * Stand-in server endpoints for member jobs: sign-in ads, family account, cards; state lives in {@link Backend}
 * and here.
 *
 * Rules that the app's code does not give, so the plainest one is used:
 * - Ads: getAPPAds answers the ad the operator published on the asked channel (its "type", e.g. "52" for the
 *   sign-in centre; see {@link Backend#publishAd}); a channel with no ad is refused.
 * - Cards: grade "0" is the month card (30 days), grade "1" the year card (365 days), one card each at full
 *   price (3000 and 30000 fen, discount 100). A paid card adds its days to the user's card of that grade
 *   (from its end when still running, else from now); queryCardDaysRemaining answers "5003" and the days
 *   left while one runs, "5001" otherwise.
 * - The card a member holds, one a grade, has its own id ({@link #heldCard}): bizinfo names a running one
 *   (bizExtra's cardOrderIdAndCardId, "_" and its id: no order waits) unless a card order waits to be
 *   paid, and queryCardDaysRemaining asked with that id answers that card's days (else it reads a grade).
 * - A running card (either grade) makes the first two hours of each ride free, as the card screens say
 *   (tip_month_card2 / tip_year_card2): see the fee in {@link Backend}.
 * - Family account (intimateBind, ReqType "3" query, "1" bind, "2" unbind): the main account binds one other
 *   member by phone for 365 days. Bind answers the reqStatus codes the app knows: "4" the main account's
 *   service is not open, "6" the phone is no other member, "2" the main account already has a bind, "3" the
 *   phone is already bound, "1" these two were bound once and unbound (they can't bind again). A query
 *   answers no reqStatus.
 * - Membership card by key (intimateBind with any other ReqType, which is the card's key, and the password
 *   in IntimatePhone): the operator issues cards under a key and password ({@link #issueCard}, the console's
 *   stand-in); binding one puts its card's days on the member, once. An empty or unknown key is refused.
 */
public class MemberDesk {

    static final long DAY = 24L * 3600 * 1000;

    /** id, grade, name, days, price (fen), discount (percent) */
    static final String[][] CARDS = {
            {"1", "0", "Month card", "30", "3000", "100"},
            {"2", "1", "Year card", "365", "30000", "100"},
    };

    static String[] card(String id) {
        for (String[] c : CARDS) {
            if (c[0].equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** a paid card order: the card's days go on the user's card of its grade */
    static void cardPaid(Backend.User u, Backend.Order o) {
        addCard(u, o.item);
    }

    static void addCard(Backend.User u, String cardId) {
        String[] c = card(cardId);
        long now = System.currentTimeMillis();
        Long end = u.cardEnd.get(c[1]);
        long from = end == null || end < now ? now : end;
        u.cardEnd.put(c[1], from + Long.parseLong(c[3]) * DAY);
    }

    /** the id of the member's own card of a grade */
    static String heldCard(Backend.User u, String grade) {
        return "H" + grade + u.userId;
    }

    /** whether a month or year card of the member runs: its first two hours of each ride are free */
    static boolean holdsCard(Backend.User u) {
        for (Long end : u.cardEnd.values()) {
            if (daysLeft(end) > 0) {
                return true;
            }
        }
        return false;
    }

    static long daysLeft(long end) {
        return Math.max(0, (end - System.currentTimeMillis() + DAY - 1) / DAY);
    }

    /** one family bind: the main account and the bound member, from begin to end */
    static class Bind {
        Backend.User main, member;
        long begin, end;
    }

    private static final Map<Backend, Map<String, String[]>> KEYS = new java.util.WeakHashMap<Backend, Map<String, String[]>>();

    /** the operator issues a card (an id of CARDS) under a key and password, for a member to bind */
    public static synchronized void issueCard(Backend b, String key, String password, String cardId) {
        keys(b).put(key, new String[]{password, cardId});
    }

    private static synchronized Map<String, String[]> keys(Backend b) {
        if (!KEYS.containsKey(b)) {
            KEYS.put(b, new HashMap<String, String[]>());
        }
        return KEYS.get(b);
    }

    static void register(Backend b) {
        b.on("/api/bizom/activity/getAPPAds", (q, r) -> {
            String channel = q.get("Type", "");
            String[] ad = b.ads.get(channel);
            if (ad == null) {
                throw new Backend.Refused("1", "no ad on this channel");
            }
            set(r, "adChannel", channel, "title", ad[0], "content", "", "media1", ad[1], "linkURL", ad[2]);
        });

        b.on("/api/bikeca/card/getCardDetailList", (q, r) -> {
            String grade = q.get("Grade", "0");
            int n = 0;
            for (String[] c : CARDS) {
                if (c[1].equals(grade)) {
                    set(b.add(r, "Data"), "id", c[0], "grade", c[1], "cardName", c[2], "effectiveDays", c[3],
                            "cardRentPrice", c[4], "cardDiscount", c[5], "limitedTimeOffer", "0", "display", "1");
                    n++;
                }
            }
            set(r, "datacount", n);
        });
        b.on("/api/bikeca/card/queryCardDaysRemaining", (q, r) -> {
            Backend.User u = b.user(q);
            String grade = q.get("Grade", "0");
            for (String held : u.cardEnd.keySet()) {
                grade = heldCard(u, held).equals(grade) ? held : grade;
            }
            Long end = u.cardEnd.get(grade);
            long days = end == null ? 0 : daysLeft(end);
            set(r, "userCardStatus", days > 0 ? "5003" : "5001", "daysRemaining", days);
        });
        b.on("/api/bikeca/card/queryUserCard", (q, r) -> {
            long days = 0;
            for (Long end : b.user(q).cardEnd.values()) {
                days = Math.max(days, daysLeft(end));
            }
            set(r, "userCardStatus", days > 0 ? "5003" : "5001");
        });

        final Map<Backend.User, Bind> binds = new HashMap<Backend.User, Bind>();
        final Set<String> unbound = new HashSet<String>();
        b.on("/api/bikeca/extra/intimateBind", (q, r) -> {
            Backend.User u = b.user(q);
            String type = q.get("ReqType", "");
            if (!type.matches("[123]")) {
                String[] issued = keys(b).get(type);
                if (type.isEmpty() || issued == null || !issued[0].equals(q.get("IntimatePhone", ""))) {
                    throw new Backend.Refused("1", type.isEmpty() ? "enter the card's key" : "no card with this key and password");
                }
                keys(b).remove(type);
                addCard(u, issued[1]);
                set(r, "reqStatus", "0", "retmsg", "the card is bound");
                return;
            }
            String status = "0";
            if ("1".equals(type)) {
                Backend.User member = b.usersByPhone.get(q.get("IntimatePhone", ""));
                if (!"1003".equals(u.bizStatus) && !"1004".equals(u.bizStatus)) {
                    status = "4";
                } else if (member == null || member == u) {
                    status = "6";
                } else if (binds.containsKey(u)) {
                    status = "2";
                } else if (binds.containsKey(member)) {
                    status = "3";
                } else if (unbound.contains(u.userId + "," + member.userId)) {
                    status = "1";
                } else {
                    Bind bind = new Bind();
                    bind.main = u;
                    bind.member = member;
                    bind.begin = System.currentTimeMillis();
                    bind.end = bind.begin + 365 * DAY;
                    binds.put(u, bind);
                    binds.put(member, bind);
                }
            } else if ("2".equals(type)) {
                Bind bind = binds.get(u);
                if (bind == null) {
                    throw new Backend.Refused("1", "no family account is bound");
                }
                binds.remove(bind.main);
                binds.remove(bind.member);
                unbound.add(bind.main.userId + "," + bind.member.userId);
            }
            Bind bind = binds.get(u);
            set(r, "reqStatus", "3".equals(type) ? "" : status, "intimateBindStatus", bind == null ? "0" : "1");
            if (bind != null) {
                set(r, "oldIntimatePhone", bind.main.phone, "newIntimatePhone", bind.member.phone,
                        "exprBeginTime", bind.begin, "exprEndTime", bind.end, "exprRemain", daysLeft(bind.end));
            }
        });
    }
}
