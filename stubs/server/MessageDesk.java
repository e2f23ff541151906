package server;

import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in server endpoints for messages, notices, reminders, ads and games.
 *
 * Rules the app's code does not give, so the plainest one is used:
 * - The server answers what its operator has published, kept in a list per kind: "activity" (the
 *   message centre), "notice", "ad" (dynamic ads), "remind" (reminders) and "game". Nothing is
 *   published at start; {@link #publish} is the operator's console (a run or a test calls it).
 * - One service (as in {@link Backend}): each list answers every item of its kind, newest first; the
 *   paging, channel and terminal fields of the requests are not applied. With no game published, the
 *   games list says so in its retmsg (the app shows it as a warning).
 */
public class MessageDesk {

    private static final Map<Backend, MessageDesk> DESKS = Collections.synchronizedMap(new WeakHashMap<Backend, MessageDesk>());

    /** kind -> published items, each {id, title, content, picture, link, createTime} */
    private final Map<String, List<String[]>> items = Collections.synchronizedMap(new HashMap<String, List<String[]>>());

    static void register(Backend b) {
        MessageDesk desk = new MessageDesk();
        DESKS.put(b, desk);
        b.on("/api/bizom/activity/getActivities", (q, r) -> desk.list(r, "activity", "actId", "datacount"));
        b.on("/api/bizom/activity/getNotices", (q, r) -> desk.list(r, "notice", "noticeId", "datacount"));
        b.on("/api/bizom/activity/getDynamicAds", (q, r) -> desk.list(r, "ad", "adId", "datacount"));
        b.on("/api/bizom/games/getGamesLists", (q, r) -> {
            if (desk.list(r, "game", "id", "datacount") == 0) {
                r.setRetmsg("no game is open");
            }
        });
        b.on("/api/bizom/business/queryRemindContent", (q, r) -> {
            int n = 0;
            for (String[] i : desk.of("remind")) {
                Backend.set(Backend.add(r, "Data"), "id", i[0], "type", "1", "title", i[1], "content", i[2],
                        "picture", i[3], "linkUrl", i[4], "status", "1");
                n++;
            }
            Backend.set(r, "dataCount", n);
        });
    }

    /** publishes an item of a kind (activity, notice, ad, remind, game) and returns its id */
    public static String publish(Backend b, String kind, String title, String content, String picture, String link) {
        String id = b.id(kind.substring(0, 1).toUpperCase());
        DESKS.get(b).of(kind).add(0, new String[]{id, title, content, picture, link, Backend.now()});
        return id;
    }

    /** withdraws everything published */
    public static void withdrawAll(Backend b) {
        DESKS.get(b).items.clear();
    }

    private List<String[]> of(String kind) {
        synchronized (items) {
            List<String[]> list = items.get(kind);
            if (list == null) {
                list = new CopyOnWriteArrayList<String[]>();
                items.put(kind, list);
            }
            return list;
        }
    }

    private int list(WebAPIBody r, String kind, String idField, String countField) {
        List<String[]> all = new ArrayList<String[]>(of(kind));
        for (String[] i : all) {
            Backend.set(Backend.add(r, "Data"), idField, i[0], "title", i[1], "content", i[2], "media1", i[3],
                    "linkURL", i[4], "createTime", i[5]);
        }
        Backend.set(r, countField, all.size());
        return all.size();
    }
}
