// Stand-in for the app's back end: the customer book (CRM). Customers, labels, visits, to-dos
// (plans) and health records, each kept per user.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static stubserver.StubServer.*;

/**
 * Registers the customer-book handlers into the route map passed to add, each a lambda over a Req
 * that reads parameters and works in place on the customers, plans, visits, labels and healths
 * tables. Owner and time filters go through within, time parameters through time, and weeks are
 * fixed by weekStart in a UTC+8 zone. Lists are either paged through the request or grouped by
 * month with byMonth. Records handed back are decorated through customer or named, so the client
 * sees a last visit time or a customer name. Saves edit when actionType is 2 and create for any
 * other value.
 */
class RoutesCrm {
    /**
     * Field names handed to r.fill by the customer save handler; that handler writes no other
     * request field onto a customer.
     */
    static final String[] CUSTOMER = {"name", "phone", "sex", "sexName", "birthday", "tencent", "provinceCode", "provinceName", "cityCode",
            "cityName", "areaCode", "areaName", "address", "remark"};
    /**
     * Filled onto a health record both when a customer is created and by crm/health/save. On
     * creation "remark" is already a customer field, so the health remark comes from remark2
     * instead.
     */
    static final String[] HEALTH = {"sleepTime", "eatRegular", "drinkHabit", "doSports", "smoking", "backberryly", "remark"};

    /**
     * Fixed UTC+8 zone for week starts, parsed times and month buckets, so results do not follow
     * the JVM's default zone.
     */
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+08:00");

    /**
     * Gives midnight of the Monday that starts the current week in ZONE, moved back weeksAgo whole
     * weeks; 0 is this week and 1 the previous one.
     */
    static long weekStart(int weeksAgo) {
        Calendar c = Calendar.getInstance(ZONE);
        // Setting DAY_OF_WEEK stays inside the Calendar's own week, which starts on Sunday in some
        // locales; on such a Sunday it lands on the next day, so a Monday later than now is pulled
        // back seven days. The clock still holds the current time here, so on a Monday itself the
        // check does not fire.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (c.getTimeInMillis() > System.currentTimeMillis()) c.add(Calendar.DAY_OF_MONTH, -7);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Applied after the clock is zeroed, so weeksAgo 2 on a Thursday gives midnight of the
        // Monday 17 days earlier (3 days back to this Monday, plus 14).
        c.add(Calendar.DAY_OF_MONTH, -7 * weeksAgo);
        return c.getTimeInMillis();
    }

    /**
     * Ten or more digits are taken as epoch milliseconds unchanged; anything else is parsed in
     * ZONE with a pattern picked by length, and any parse error becomes Fail 300.
     */
    static long time(Req r, String k) {
        String v = r.need(k);
        if (v.matches("\\d{10,}")) return Long.parseLong(v);
        try {
            // Over 16 characters gives a pattern with seconds, 11 to 16 gives "yyyy-MM-dd HH:mm"
            // (exactly 16), and 10 or fewer reads a plain date as midnight.
            SimpleDateFormat f = new SimpleDateFormat(v.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : v.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
            f.setTimeZone(ZONE);
            return f.parse(v).getTime();
        } catch (Exception e) {
            throw new Fail(300, "时间格式不正确");
        }
    }

    /**
     * Matches records whose userKey equals the uid parameter, or createUid when uid is empty, and
     * whose timeKey lies in the half-open range [from, to); callers pass Long.MAX_VALUE for an
     * open end.
     */
    static List<JSONObject> within(Req r, String table, String userKey, String timeKey, long from, long to) {
        return r.all(table, o -> o.getString(userKey).equals(r.s("uid").isEmpty() ? r.s("createUid") : r.s("uid"))
                && o.getLongValue(timeKey) >= from && o.getLongValue(timeKey) < to);
    }

    /** Records grouped by month, newest first, as {month, count, key: [...]}. */
    static List<JSONObject> byMonth(List<JSONObject> l, String timeKey, String key) {
        // Sorts the caller's list in place; since LinkedHashMap keeps first insertion order, the
        // month groups also come out newest first.
        l.sort((a, b) -> Long.compare(b.getLongValue(timeKey), a.getLongValue(timeKey)));
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (JSONObject o : l) {
            Calendar c = Calendar.getInstance(ZONE);
            c.setTimeInMillis(o.getLongValue(timeKey));
            // The bucket key is the first millisecond of the record's month in ZONE, kept as text
            // and parsed back into the month field, so the client gets epoch milliseconds rather
            // than a month name.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
            c.set(Calendar.MILLISECOND, 0);
            JSONObject m = months.computeIfAbsent("" + c.getTimeInMillis(), k -> obj("month", Long.parseLong(k), "count", 0, key, new JSONArray()));
            m.getJSONArray(key).add(o);
            m.put("count", m.getJSONArray(key).size());
        }
        return new ArrayList<>(months.values());
    }

    /**
     * Puts lastVistTime, the latest visitTime among this customer's visits or 0 when there are
     * none, on the result of copy(c) rather than on c.
     */
    static JSONObject customer(Req r, JSONObject c) {
        JSONObject o = copy(c);
        o.put("lastVistTime", r.by("visits", "customerId", c.getString("customerId")).stream().mapToLong(v -> v.getLongValue("visitTime")).max().orElse(0));
        return o;
    }

    /**
     * A record whose customer no longer exists gets an empty name instead of failing.
     */
    static JSONObject named(Req r, JSONObject o) {
        JSONObject c = r.find("customers", "customerId", o.getString("customerId"));
        JSONObject v = copy(o);
        v.put("name", c == null ? "" : c.getString("name"));
        return v;
    }

    static void add(Map<String, Handler> m) {
        m.put("crm/home", r -> {
            // day is today's midnight, built from the week start plus whole elapsed days: on a
            // Wednesday at 15:00, 2 days 15 hours have passed since Monday midnight, integer
            // division keeps 2 days, and day is Wednesday midnight.
            long week = weekStart(0), last = weekStart(1), day = weekStart(0) + ((System.currentTimeMillis() - week) / 86400000L) * 86400000L;
            // Calendar plans span 31 days before today to 62 days after. The counts below are sent
            // as strings, and the this-week counts have no upper bound, so items dated after this
            // week count too.
            List<JSONObject> plans = within(r, "plans", "createUid", "planTime", day - 31 * 86400000L, day + 62 * 86400000L);
            List<JSONObject> today = within(r, "plans", "createUid", "planTime", day, day + 86400000L);
            today.replaceAll(p -> named(r, p));
            return obj("today", now().substring(0, 10), "thisWeekNew", "" + within(r, "customers", "createUid", "createTime", week, Long.MAX_VALUE).size(),
                    "thisWeekVisit", "" + within(r, "visits", "createUid", "visitTime", week, Long.MAX_VALUE).size(),
                    "lastWeekNew", "" + within(r, "customers", "createUid", "createTime", last, week).size(),
                    "lastWeekVisit", "" + within(r, "visits", "createUid", "visitTime", last, week).size(), "plans", plans, "plansToday", today);
        });
        m.put("crm/plan/day", r -> {
            // The range runs 24 hours from the given time itself, so a caller passes a midnight to
            // get a calendar day.
            long d = time(r, "time");
            List<JSONObject> l = within(r, "plans", "createUid", "planTime", d, d + 86400000L);
            l.replaceAll(p -> named(r, p));
            return l;
        });
        m.put("crm/plan/list", r -> {
            long now = System.currentTimeMillis();
            // isPush 1 lists plans already due before now, any other value those still ahead; both
            // are grouped by month under "plans".
            List<JSONObject> l = r.i("isPush", 0) == 1 ? within(r, "plans", "createUid", "planTime", 0, now) : within(r, "plans", "createUid", "planTime", now, Long.MAX_VALUE);
            l.replaceAll(p -> named(r, p));
            return byMonth(l, "planTime", "plans");
        });
        m.put("crm/plan/save", r -> {
            // actionType 2 edits the plan named by planId; any other value creates one with a new
            // id, owned by the requesting user.
            JSONObject p = r.i("actionType", 1) == 2 ? r.one("plans", "planId") : r.add("plans", obj("planId", r.id(), "createUid", r.user("createUid").getString("userId")));
            // The looked-up customer is not used; the call is made for the lookup itself before
            // the plan fields are filled.
            r.one("customers", "customerId");
            r.fill(p, "customerId", "remark", "minutes", "isRemind").put("planTime", time(r, "planTime"));
            return null;
        });
        m.put("crm/plan/detail", r -> named(r, r.one("plans", "planId")));
        m.put("crm/plan/delete", r -> r.drop("plans", "planId"));
        m.put("crm/visit/list", r -> {
            List<JSONObject> l = within(r, "visits", "createUid", "visitTime", 0, Long.MAX_VALUE);
            l.replaceAll(v -> named(r, v));
            return byMonth(l, "visitTime", "logs");
        });
        m.put("crm/visit/customer", r -> r.by("visits", "customerId", r.need("customerId")));
        m.put("crm/visit/save", r -> {
            // Same edit-or-create choice as plan save, keyed by id; a new visit also records its
            // createTime.
            JSONObject v = r.i("actionType", 1) == 2 ? r.one("visits", "id") : r.add("visits", obj("id", r.id(), "createUid", r.user("createUid").getString("userId"), "createTime", System.currentTimeMillis()));
            r.one("customers", "customerId");
            r.need("result");
            r.fill(v, "customerId", "planType", "result").put("visitTime", time(r, "visitTime"));
            return null;
        });
        m.put("crm/visit/detail", r -> named(r, r.one("visits", "id")));
        m.put("crm/visit/delete", r -> r.drop("visits", "id"));
        // Shared by list and search. A customer matches when owned by the createUid parameter,
        // when queryStr is empty or occurs in name followed by phone, and when tagIds is empty or
        // its text contains one of the customer's tag ids.
        Handler list = r -> {
            String q = r.s("queryStr"), tags = r.s("tagIds");
            List<JSONObject> l = r.all("customers", c -> c.getString("createUid").equals(r.need("createUid"))
                    && (q.isEmpty() || (c.getString("name") + c.getString("phone")).contains(q))
                    && (tags.isEmpty() || c.getJSONArray("tags").stream().anyMatch(t -> tags.contains(((JSONObject) t).getString("tagId")))));
            l.replaceAll(c -> customer(r, c));
            return r.page(l);
        };
        m.put("crm/customer/list", list);
        m.put("crm/customer/search", list);
        m.put("crm/customer/week", r -> {
            // week counts back from this week; endTime is to minus one, the last millisecond of
            // that week.
            long from = weekStart(r.i("week", 0)), to = from + 7 * 86400000L;
            List<JSONObject> l = new ArrayList<>();
            // action 1 lists customers created in the week; otherwise the customers visited in it,
            // each once, in the order of their first visit record, skipping visits whose customer
            // is gone.
            if (r.i("action", 0) == 1) l = within(r, "customers", "createUid", "createTime", from, to);
            else for (JSONObject v : within(r, "visits", "createUid", "visitTime", from, to)) {
                JSONObject c = r.find("customers", "customerId", v.getString("customerId"));
                if (c != null && !l.contains(c)) l.add(c);
            }
            l.replaceAll(c -> customer(r, c));
            return obj("startTime", from, "endTime", to - 1, "count", l.size(), "list", l);
        });
        Handler save = r -> {
            JSONObject c;
            // Creating also adds a health record that shares the new customer id and owner and
            // takes the request's phone.
            if (r.i("actionType", 1) == 2) c = r.one("customers", "customerId");
            else {
                String id = r.id();
                c = r.add("customers", obj("customerId", id, "createUid", r.user("createUid").getString("userId"), "tags", new JSONArray(), "createTime", System.currentTimeMillis()));
                JSONObject h = r.add("healths", obj("healthId", r.id(), "customerId", id, "createUid", c.getString("createUid"), "phone", r.s("phone"), "createTime", System.currentTimeMillis()));
                r.fill(h, HEALTH);
                if (r.p.containsKey("remark2")) h.put("remark", r.s("remark2"));
            }
            // The phone must be 1 followed by ten digits, eleven in all.
            if (!r.need("phone").matches("1\\d{10}")) throw new Fail(300, "手机号格式不正确");
            r.need("name");
            r.fill(c, CUSTOMER);
            return obj("custoemrId", c.getString("customerId"));
        };
        m.put("crm/customer/add", save);
        m.put("crm/customer/save", save);
        m.put("crm/customer/detail", r -> customer(r, r.one("customers", "customerId")));
        m.put("crm/customer/delete", r -> {
            // When remove reports no such customer the handler fails with nothing removed;
            // otherwise the customer's visits and plans go too.
            if (!r.remove("customers", "customerId", r.need("customerId"))) throw new Fail(300, "记录不存在");
            r.remove("visits", "customerId", r.s("customerId"));
            r.remove("plans", "customerId", r.s("customerId"));
            return null;
        });
        // System labels (type 0) are listed for everyone, personal ones only for the creator whose
        // id is in uid.
        m.put("crm/label/list", r -> r.all("labels", l -> l.getIntValue("type") == 0 || r.s("uid").equals(l.getString("createUid"))));
        m.put("crm/label/mine", r -> r.all("labels", l -> l.getIntValue("type") == 1 && r.s("uid").equals(l.getString("createUid"))));
        m.put("crm/label/add", r -> {
            String name = r.need("tagName");
            // A name clashes with any system label or with one of this creator's own labels, so
            // two users may each keep a personal label of the same name.
            if (r.all("labels", l -> name.equals(l.getString("tagName")) && (l.getIntValue("type") == 0 || r.s("createUid").equals(l.getString("createUid")))).size() > 0)
                throw new Fail(300, "标签已存在");
            String id = r.id();
            // id and tagId hold the same new value; customers refer to labels by tagId.
            r.add("labels", r.fill(obj("id", id, "tagId", id, "type", 1), "tagName", "createName", "createUid"));
            return id;
        });
        m.put("crm/label/delete", r -> {
            JSONObject l = r.one("labels", "id");
            if (!r.s("uid").equals(l.getString("createUid"))) throw new Fail(300, "不能删除系统标签");
            r.remove("labels", "id", l.getString("id"));
            // Strips the deleted tagId from every customer, so no customer keeps a tag whose label
            // is gone.
            for (JSONObject c : r.all("customers", null)) c.getJSONArray("tags").removeIf(t -> l.getString("tagId").equals(((JSONObject) t).getString("tagId")));
            return null;
        });
        m.put("crm/label/save", r -> {
            JSONObject c = r.one("customers", "customerId");
            JSONArray tags = new JSONArray();
            // relations is a JSON array of objects with a tagId; the customer's tags are replaced
            // wholesale, and each tagName comes from the stored label, not the request.
            for (Object x : JSON.parseArray(r.need("relations"))) {
                JSONObject l = r.one("labels", "tagId", ((JSONObject) x).getString("tagId"));
                tags.add(obj("tagId", l.getString("tagId"), "tagName", l.getString("tagName")));
            }
            c.put("tags", tags);
            return null;
        });
        m.put("crm/label/attach", r -> {
            JSONObject c = r.one("customers", "customerId"), l = r.one("labels", "tagId");
            // Adds only when absent, so attaching twice leaves one entry; detaching a tag the
            // customer lacks changes nothing.
            if (c.getJSONArray("tags").stream().noneMatch(t -> l.getString("tagId").equals(((JSONObject) t).getString("tagId"))))
                c.getJSONArray("tags").add(obj("tagId", l.getString("tagId"), "tagName", l.getString("tagName")));
            return null;
        });
        m.put("crm/label/detach", r -> {
            r.one("customers", "customerId").getJSONArray("tags").removeIf(t -> r.s("tagId").equals(((JSONObject) t).getString("tagId")));
            return null;
        });
        m.put("crm/health/list", r -> {
            // customerId, createUid and phone each filter only when given; with none, every health
            // record is listed.
            List<JSONObject> l = r.all("healths", h -> (r.s("customerId").isEmpty() || r.s("customerId").equals(h.getString("customerId")))
                    && (r.s("createUid").isEmpty() || r.s("createUid").equals(h.getString("createUid")))
                    && (r.s("phone").isEmpty() || r.s("phone").equals(h.getString("phone"))));
            l.replaceAll(h -> named(r, h));
            return r.page(l);
        });
        m.put("crm/health/detail", r -> {
            JSONObject h = copy(r.one("healths", "healthId"));
            // reportUrl is built from the host setting and healthId under img/, the key where
            // RoutesMisc registers its image handler.
            h.put("reportUrl", r.db.getString("host") + "img/report" + h.getString("healthId") + ".png");
            return h;
        });
        m.put("crm/health/save", r -> {
            // Only the HEALTH fields and updateUid change on the stored record.
            r.fill(r.one("healths", "healthId"), HEALTH).put("updateUid", r.s("updateUid"));
            return null;
        });
    }
}
