// Stand-in for the app's back end: everything else. Launch image, version check, dictionaries,
// uploads, regions and addresses, web pages and images, messages and notices, articles, classes
// and videos, feedback, contracts, equity, options, honours and membership.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Registers the remaining handlers into the route map passed to add: settings read straight from
 * the db object, dictionaries, uploads, addresses, web pages, messages and notices, content,
 * contracts, equity and option transfers, honours and membership. Handlers read parameters from
 * the Req and change stored records in place, so later requests see the changes. Notice read state
 * lives in each notice's readBy list of user ids, while messages carry their own menoStatus. Month
 * lookups on equity months and salaries match the date fields that months writes. older and
 * regionName are shared helpers for the version check and for address region names.
 */
class RoutesMisc {
    /** The records of a table that belong to the user, or all of them where a record has no owner. */
    static List<JSONObject> mine(Req r, String table) {
        return r.all(table, o -> !o.containsKey("userId") || o.getString("userId").equals(r.s("userId")));
    }

    /**
     * Finds the dictionary by dictValue, then the item whose itemValue matches; an unknown item
     * gives Fail 300.
     */
    static JSONObject dictItem(Req r, String dict, String item) {
        for (Object x : r.one("dicts", "dictValue", dict).getJSONArray("items"))
            if (item.equals(((JSONObject) x).getString("itemValue"))) return (JSONObject) x;
        throw new Fail(300, "字典项不存在");
    }

    /**
     * Shapes a notice for one reader: title from contentTitle, readStatus 1 when the userId
     * parameter is in readBy, else 0.
     */
    static JSONObject notice(Req r, JSONObject n) {
        JSONObject o = copy(n);
        o.put("title", n.getString("contentTitle"));
        o.put("readStatus", n.getJSONArray("readBy").contains(r.s("userId")) ? 1 : 0);
        return o;
    }

    /**
     * contentType and contentClassify narrow the result only when given.
     */
    static List<JSONObject> contents(Req r, String kind) {
        return r.all("contents", c -> kind.equals(c.getString("kind"))
                && (r.s("contentType").isEmpty() || r.s("contentType").equals(c.getString("contentType")))
                && (r.s("contentClassify").isEmpty() || r.s("contentClassify").equals(c.getString("contentClassify"))));
    }

    /**
     * Looks in contents first and falls back to notices, then adds a view on the stored record.
     * Records with a readBy list, as notices have, also get the reader's userId added, once per
     * call.
     */
    static Object read(Req r) {
        JSONObject c = r.find("contents", "contentId", r.need("contentId"));
        if (c == null) c = r.one("notices", "contentId");
        c.put("viewCount", c.getIntValue("viewCount") + 1);
        if (c.containsKey("readBy") && !r.s("userId").isEmpty()) c.getJSONArray("readBy").add(r.s("userId"));
        return null;
    }

    /** The month ("yyyy-MM") of a time, in the app's zone. */
    static String month(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        f.setTimeZone(RoutesCrm.ZONE);
        return f.format(new Date(ms));
    }

    /** Names the month of each equity month and service fee from its time, which reset moves with seedTime. */
    static void months(JSONObject db) {
        for (Object x : db.getJSONArray("equityMonths")) {
            // d is "yyyy-MM", so substring(0, 4) is the year and substring(5) the month; equity
            // months store them as numbers, salaries as text.
            String d = month(((JSONObject) x).getLongValue("dateTime"));
            ((JSONObject) x).putAll(obj("date", d, "year", Integer.valueOf(d.substring(0, 4)), "month", Integer.valueOf(d.substring(5))));
        }
        for (Object x : db.getJSONArray("salaries")) {
            String d = month(((JSONObject) x).getLongValue("settleTime"));
            ((JSONObject) x).putAll(obj("settleYear", d.substring(0, 4), "settleMonth", d.substring(5)));
        }
    }

    static void add(Map<String, Handler> m) {
        // These return objects kept in db as they are.
        m.put("misc/launch", r -> r.db.getJSONObject("launch"));
        m.put("misc/version", r -> r.db.getJSONObject("version"));
        m.put("misc/version/log", r -> r.db.getJSONObject("version"));
        m.put("misc/version/type", r -> {
            JSONObject v = r.db.getJSONObject("version");
            // The forced check comes first: below minVersionName gives code 70001, otherwise below
            // versionName gives 70002, and an up-to-date version gets null.
            if (older(r.need("appVersion"), v.getString("minVersionName"))) throw new Fail(70001, "请升级到最新版本");
            if (older(r.s("appVersion"), v.getString("versionName"))) throw new Fail(70002, "有新版本可以升级");
            return null;
        });
        m.put("misc/dict", r -> {
            // dictValues is comma-separated; dictionaries come back in stored order, not request
            // order.
            List<String> want = Arrays.asList(r.need("dictValues").split(","));
            return r.all("dicts", d -> want.contains(d.getString("dictValue")));
        });
        m.put("misc/dict/item", r -> dictItem(r, r.need("dictValue"), r.need("itemValue")).getString("itemName"));
        m.put("misc/upload", r -> {
            String name = r.need("file"), id = r.id();
            // Only the file name is recorded; accessUrl points at the img/ handler by the new id.
            return r.add("files", obj("fileId", id, "fileName", name, "createUid", r.s("createUid"), "accessUrl", r.db.getString("host") + "img/" + id + ".png"));
        });
        m.put("misc/qrcode", r -> {
            throw new Fail(300, "小程序码由微信生成，此处不可用");
        });
        m.put("misc/feedback/add", r -> {
            // createTime is stored as text and the reply fields start empty.
            r.add("feedbacks", obj("createUid", r.user("createUid").getString("userId"), "remark", r.need("remark"), "createTime", "" + System.currentTimeMillis(), "replyContent", "", "replyTime", ""));
            return null;
        });
        m.put("misc/feedback/list", r -> r.page(r.by("feedbacks", "createUid", r.need("createUid"))));
        m.put("misc/regions", r -> r.db.getJSONArray("regions"));

        // Lists the current user's addresses, narrowed when tag is given to those whose name
        // followed by phone contains it, one page at a time.
        m.put("address/list", r -> r.page(r.all("addresses", a -> a.getString("userId").equals(r.user().getString("userId"))
                && (r.s("tag").isEmpty() || (a.getString("realname") + a.getString("telphone")).contains(r.s("tag"))))));
        Handler save = r -> {
            JSONObject u = r.user();
            // A path ending in add creates a record owned by the current user; edit loads the one
            // named by addressCode.
            JSONObject a = r.path.endsWith("add") ? r.add("addresses", obj("addressCode", r.id(), "userId", u.getString("userId"))) : r.one("addresses", "addressCode");
            if (!r.need("telphone").matches("1\\d{10}")) throw new Fail(300, "手机号格式不正确");
            r.need("realname");
            r.need("street");
            r.fill(a, "realname", "telphone", "province", "city", "area", "street");
            // Names come from the region id parameters through regionName; a missing or unknown id
            // gives an empty name.
            for (String k : new String[]{"province", "city", "area"}) a.put(k + "Name", regionName(r, r.i(k, 0)));
            return a.getString("addressCode");
        };
        m.put("address/add", save);
        m.put("address/edit", save);
        m.put("address/delete", r -> r.drop("addresses", "addressCode"));
        m.put("address/detail", r -> r.one("addresses", "addressCode"));
        m.put("address/parse", r -> {
            String s = r.need("userinfo");
            // Pulls out the first run of 1 followed by ten digits; with no such run the
            // replacement returns the whole text, so the match test decides whether userPhone is
            // filled.
            String phone = s.replaceAll("(?s).*?(1\\d{10}).*", "$1");
            JSONObject o = obj("userPhone", phone.matches("1\\d{10}") ? phone : "");
            String rest = s.replace(phone, " ").trim();
            // Regions are found by name containment in the text without the phone; when several
            // provinces, cities or areas match, the last one found wins.
            for (Object p : r.db.getJSONArray("regions")) {
                JSONObject pr = (JSONObject) p;
                if (!rest.contains(pr.getString("name"))) continue;
                o.putAll(obj("province", pr.getString("name"), "provinceId", pr.getIntValue("id")));
                for (Object c : pr.getJSONArray("cityList")) {
                    JSONObject ci = (JSONObject) c;
                    if (!rest.contains(ci.getString("name"))) continue;
                    o.putAll(obj("city", ci.getString("name"), "cityId", ci.getIntValue("id")));
                    for (Object a : ci.getJSONArray("areaList"))
                        if (rest.contains(((JSONObject) a).getString("name")))
                            o.putAll(obj("area", ((JSONObject) a).getString("name"), "areaId", ((JSONObject) a).getIntValue("id")));
                }
            }
            String street = rest;
            // Drops everything up to and including each matched name, in province, city, area
            // order.
            for (String k : new String[]{"province", "city", "area"}) if (o.containsKey(k)) street = street.substring(street.indexOf(o.getString(k)) + o.getString(k).length());
            // Splits the rest into at most two parts on spaces or ASCII or full-width commas: two
            // parts give name then street, one part is the street with the name taken as the first
            // token of rest. For "NAME PHONE PROV CITY AREA Road-9", what follows AREA is "
            // Road-9", so street is "Road-9" and userName "NAME".
            String[] parts = street.trim().split("[\\s,，]+", 2);
            o.put("street", parts.length > 1 ? parts[1] : parts[0]);
            o.put("userName", parts.length > 1 ? parts[0] : rest.split("[\\s,，]+")[0]);
            return o;
        });

        m.put("h5/", r -> {
            // The page name is the path after "h5/".
            String page = r.path.substring(3);
            JSONObject c = r.find("contents", "contentId", r.s("contentId"));
            if (c == null) c = r.find("notices", "contentId", r.s("contentId"));
            // Article and notice pages with known content show its title and body and count a read
            // through read.
            if (c != null && (page.equals("article") || page.equals("notice"))) {
                read(r);
                return Page.html(c.getString("contentTitle"), c.getString("contentDetail"));
            }
            JSONObject p = r.db.getJSONObject("pages").getJSONObject(page);
            if (p == null) throw new Fail(404, "页面不存在");
            JSONObject g = r.find("goods", "goodsCode", r.s("speCode"));
            // scan shows the configured text plus the goods name for speCode, or a not-recognised
            // message carrying the code.
            if (page.equals("scan")) return Page.html(p.getString("title"), g == null ? "未能识别编码：" + r.s("speCode") : p.getString("text") + g.getString("goodsName"));
            return Page.html(p.getString("title"), p.getString("text"));
        });
        // Every img/ request gets the same Page.png result, whatever the image name.
        m.put("img/", r -> Page.png(0x6BAF3C));

        m.put("msg/types", r -> {
            JSONArray l = new JSONArray();
            for (Object t : r.db.getJSONArray("messageTypes")) {
                JSONObject type = copy((JSONObject) t);
                // Type 0 stands for notices, whose unread state comes from readBy through notice;
                // other types count the user's messages of that type with menoStatus 0.
                boolean notices = type.getIntValue("type") == 0;
                List<JSONObject> ms = notices ? r.all("notices", null)
                        : r.all("messages", x -> x.getString("userId").equals(r.s("userId")) && x.getString("type").equals(type.getString("type")));
                if (notices) ms.replaceAll(n -> notice(r, n));
                type.put("unReadNum", ms.stream().filter(x -> x.getIntValue(notices ? "readStatus" : "menoStatus") == 0).count());
                // title and createTime come from the first record in stored order, not from the
                // newest.
                if (!ms.isEmpty()) type.putAll(obj("title", ms.get(0).getString("title"), "createTime", ms.get(0).getLongValue("createTime")));
                l.add(type);
            }
            return l;
        });
        m.put("msg/list", r -> r.page(r.all("messages", x -> x.getString("userId").equals(r.s("userId")) && x.getString("type").equals(r.s("noType")))));
        m.put("msg/read", r -> {
            // noId is tried as a message id first, then as a notice contentId, where the reader is
            // added to readBy.
            JSONObject x = r.find("messages", "id", r.need("noId"));
            if (x != null) x.put("menoStatus", 1);
            else r.one("notices", "contentId", r.s("noId")).getJSONArray("readBy").add(r.s("userId"));
            return null;
        });
        // Unread total is the user's unread messages plus every notice the user has not read.
        m.put("msg/unread", r -> r.all("messages", x -> x.getString("userId").equals(r.s("userId")) && x.getIntValue("menoStatus") == 0).size()
                + r.all("notices", n -> !n.getJSONArray("readBy").contains(r.s("userId"))).size());
        m.put("msg/read/all", r -> {
            for (JSONObject x : r.by("messages", "userId", r.user().getString("userId")))
                if (r.s("noticeType").isEmpty() || r.s("noticeType").equals(x.getString("type"))) x.put("menoStatus", 1);
            // Notices are marked only when noticeType is empty or "0"; filtering on readBy keeps a
            // user from being added twice here.
            if (r.s("noticeType").isEmpty() || r.s("noticeType").equals("0"))
                for (JSONObject n : r.all("notices", x -> !x.getJSONArray("readBy").contains(r.s("userId")))) n.getJSONArray("readBy").add(r.s("userId"));
            return true;
        });
        m.put("msg/notices", r -> {
            List<JSONObject> l = r.all("notices", null);
            l.replaceAll(n -> notice(r, n));
            return r.page(l);
        });
        m.put("msg/notice/popup", r -> {
            List<JSONObject> l = r.all("notices", n -> n.getIntValue("popup") == 1 && !n.getJSONArray("readBy").contains(r.s("userId")));
            // First unread popup notice in stored order, or null when there is none.
            return l.isEmpty() ? null : notice(r, l.get(0));
        });
        m.put("msg/notice/read", RoutesMisc::read);

        // Each list maps to a content kind; news, brand and articles are paged, hot videos and
        // classes are not.
        m.put("find/news", r -> r.page(contents(r, "news")));
        m.put("find/hot", r -> contents(r, "video"));
        m.put("find/brand", r -> r.page(contents(r, "brand")));
        m.put("find/classes", r -> contents(r, "class"));
        m.put("find/articles", r -> r.page(contents(r, "web")));
        // Looks up by videoId, then by contentId; each play adds a view and a view log with
        // duration 0, whose viewLogId is later sent to find/video/duration.
        Handler video = r -> {
            JSONObject c = r.find("contents", "videoId", r.s("videoId"));
            if (c == null) c = r.one("contents", "contentId");
            c.put("viewCount", c.getIntValue("viewCount") + 1);
            JSONObject log = r.add("viewLogs", obj("viewLogId", r.id(), "contentId", c.getString("contentId"), "userId", r.s("userId"), "duration", 0));
            return obj("playURL", c.getString("playURL"), "size", c.getBigDecimal("size"), "viewLogId", log.getString("viewLogId"));
        };
        m.put("find/class", video);
        m.put("find/video", video);
        m.put("find/video/duration", r -> {
            r.one("viewLogs", "viewLogId").put("duration", r.i("duration", 0));
            return null;
        });
        m.put("find/article/share", r -> {
            JSONObject c = r.one("contents", "contentId");
            c.put("shareCount", c.getIntValue("shareCount") + 1);
            return null;
        });
        m.put("find/read", RoutesMisc::read);
        m.put("find/notice/read", RoutesMisc::read);

        m.put("contract/info", r -> {
            JSONObject u = r.user();
            // model is 0 once the contract is signed and 1 before.
            return obj("model", u.getIntValue("contractSigned") == 1 ? 0 : 1, "fileUrl", r.db.getString("host") + "h5/contract?userId=" + u.getString("userId"));
        });
        m.put("contract/check", r -> r.user().getIntValue("isRealAuth") == 1);
        m.put("contract/download", r -> {
            if (r.user().getIntValue("contractSigned") != 1) throw new Fail(300, "合同尚未签署");
            return r.db.getString("host") + "h5/contract-signed?userId=" + r.s("userId");
        });
        m.put("contract/sign", r -> {
            JSONObject u = r.user();
            // The signature image is looked up among uploaded files before the real-name check;
            // signing also marks the user's equity record when there is one.
            r.one("files", "fileId", r.need("signImageId"));
            if (u.getIntValue("isRealAuth") != 1) throw new Fail(300, "请先完成实名认证");
            u.put("contractSigned", 1);
            JSONObject e = r.find("equity", "userId", u.getString("userId"));
            if (e != null) e.put("contractStatus", "1");
            return null;
        });

        m.put("equity/info", r -> {
            // Adds the user's systemBalance and the server's current time to the copied equity
            // record.
            JSONObject e = copy(r.one("equity", "userId", r.user().getString("userId")));
            e.putAll(obj("systemBalance", r.user().get("systemBalance"), "systemTime", System.currentTimeMillis()));
            return e;
        });
        m.put("equity/detail", r -> {
            List<JSONObject> l = mine(r, "equityMonths");
            // limit caps the count and defaults to all records.
            return l.subList(0, Math.min(l.size(), r.i("limit", l.size())));
        });
        m.put("equity/settle", r -> {
            r.user();
            // r.user() is called only for its lookup; the request stores the yearMonth to settle
            // and its own createTime.
            return r.add("settleRequests", obj("requestId", r.id(), "userId", r.s("userId"), "yearMonth", r.need("yearMonth"), "createTime", System.currentTimeMillis())).getString("requestId");
        });
        m.put("equity/settle/result", r -> {
            JSONObject q = r.one("settleRequests", "requestId");
            // yearMonth defaults to the one requested; isDone is true only when the queried month
            // equals it, longtime is the milliseconds since the request, and details match the
            // "yyyy-MM" date written by months.
            String month = r.s("yearMonth").isEmpty() ? q.getString("yearMonth") : r.s("yearMonth");
            List<JSONObject> d = r.all("equityMonths", e -> e.getString("userId").equals(q.getString("userId")) && e.getString("date").equals(month));
            return obj("isDone", month.equals(q.getString("yearMonth")), "longtime", System.currentTimeMillis() - q.getLongValue("createTime"),
                    "time", System.currentTimeMillis(), "details", d);
        });
        m.put("equity/month", r -> {
            // date is epoch milliseconds, turned into "yyyy-MM" in the app zone to match the date
            // field.
            String month = month(Long.parseLong(r.need("date")));
            return r.all("equityMonths", e -> e.getString("userId").equals(r.s("userId"))
                    && e.getString("date").equals(month));
        });
        // isGrant is compared as text with the parameter; the pending list is isGrant 2.
        m.put("equity/service/list", r -> r.all("salaries", s -> s.getString("userId").equals(r.s("userId")) && s.getString("isGrant").equals(r.s("isGrant"))));
        m.put("equity/service/pending", r -> r.all("salaries", s -> s.getString("userId").equals(r.s("userId")) && s.getIntValue("isGrant") == 2));
        m.put("equity/service/detail", r -> r.one("salaries", "salaryCode"));
        m.put("equity/service/claim", r -> {
            JSONObject s = r.one("salaries", "salaryCode"), u = r.user();
            // Only an unclaimed fee (isGrant 0) owned by the user can be claimed; claiming sets 1,
            // adds settleBalance to systemBalance and logs it in balanceLogs.
            if (s.getIntValue("isGrant") != 0 || !s.getString("userId").equals(u.getString("userId"))) throw new Fail(300, "该服务费不能领取");
            s.put("isGrant", 1);
            u.put("systemBalance", dec(u, "systemBalance").add(dec(s, "settleBalance")));
            RoutesMoney.log(r, u, "balanceLogs", dec(s, "settleBalance"), "服务费", s.getString("salaryCode"));
            return null;
        });
        m.put("equity/region/goods", r -> r.all("regionGoods", null));
        m.put("equity/region/list", r -> obj("logList", r.page(mine(r, "regionLogs"))));
        // The result endpoint resolves the request back to its user and returns that user's assess
        // record.
        m.put("equity/assess", r -> r.add("assessRequests", obj("requestId", r.id(), "userId", r.user().getString("userId"))).getString("requestId"));
        m.put("equity/assess/result", r -> r.one("assess", "userId", r.one("assessRequests", "requestId").getString("userId")));
        m.put("option/transfer", r -> {
            JSONObject from = r.user("outUserId"), to = RoutesMoney.receiver(r, r.need("inLoginName"), r.need("inUserName"));
            JSONObject e = r.one("equity", "userId", from.getString("userId"));
            int n = r.i("reward", 0);
            // The amount must be from 1 to the sender's rewardOption. Nothing moves yet: the
            // transfer is stored with status 0 until confirmed.
            if (n <= 0 || n > e.getIntValue("rewardOption")) throw new Fail(300, "期权数量不足");
            if (from == to) throw new Fail(300, "不能转给自己");
            return r.add("optionTransfers", obj("transferId", r.id(), "status", 0, "outUserId", from.getString("userId"), "outUserName", from.getString("userName"),
                    "outLoginName", from.getString("loginName"), "inUserId", to.getString("userId"), "inUserName", to.getString("userName"),
                    "inLoginName", to.getString("loginName"), "reward", "" + n, "remark", r.s("remark"), "createTime", System.currentTimeMillis(),
                    "updateTime", System.currentTimeMillis())).getString("transferId");
        });
        m.put("option/transfer/confirm", r -> {
            // Confirming compares the sender's password, needs status 0 and checks the balance
            // again, since options may have moved since the request.
            JSONObject t = r.one("optionTransfers", "transferId"), from = r.one("users", "userId", t.getString("outUserId"));
            if (!r.need("password").equals(from.getString("password"))) throw new Fail(300, "密码错误");
            if (t.getIntValue("status") != 0) throw new Fail(300, "该转让已处理");
            JSONObject a = r.one("equity", "userId", t.getString("outUserId")), b = r.find("equity", "userId", t.getString("inUserId"));
            int n = t.getIntValue("reward");
            if (n > a.getIntValue("rewardOption")) throw new Fail(300, "期权数量不足");
            // A receiver without an equity record gets one starting at 0 options.
            if (b == null) b = r.add("equity", obj("userId", t.getString("inUserId"), "rewardOption", 0, "contractStatus", "0"));
            a.put("rewardOption", a.getIntValue("rewardOption") - n);
            b.put("rewardOption", b.getIntValue("rewardOption") + n);
            t.putAll(obj("status", 1, "updateTime", System.currentTimeMillis()));
            return null;
        });
        m.put("option/transfer/detail", r -> r.one("optionTransfers", "transferId"));
        // Lists transfers the user sent or received.
        m.put("option/transfer/list", r -> r.page(r.all("optionTransfers", t -> r.s("userId").equals(t.getString("outUserId")) || r.s("userId").equals(t.getString("inUserId")))));

        // level and userId must match; honerType filters only when given, and date must be a
        // prefix of fmt's text for honorTime, so an empty date matches every time.
        m.put("honor/list", r -> r.all("honors", h -> h.getString("level").equals(r.s("level")) && (r.s("honerType").isEmpty() || h.getString("honerType").equals(r.s("honerType")))
                && h.getString("userId").equals(r.s("userId")) && fmt(h.getLongValue("honorTime")).startsWith(r.s("date"))));
        m.put("honor/medals", r -> {
            JSONObject u = r.user();
            JSONArray all = r.db.getJSONArray("medals");
            JSONArray got = new JSONArray();
            // got holds the medals whose owners list includes the user; all medals are returned as
            // well.
            for (Object x : all) if (((JSONObject) x).getJSONArray("owners").contains(u.getString("userId"))) got.add(x);
            return obj("goodsMedals", got, "allMedals", all);
        });
        m.put("member/image", r -> obj("showImageUrl", r.db.getString("host") + "img/vip" + r.user().getIntValue("memberSettleLevel") + ".png"));
        // Levels up to and including the user's memberSettleLevel.
        m.put("member/logo", r -> r.all("vipLevels", v -> v.getIntValue("level") <= r.user().getIntValue("memberSettleLevel")));
        m.put("member/upgrades", r -> mine(r, "upgrades"));
        Handler packages = r -> {
            List<JSONObject> l = r.all("goods", g -> g.getIntValue("package") == 1);
            // Each package goods record is passed through RoutesShop.goods before it is returned.
            l.replaceAll(RoutesShop::goods);
            return l;
        };
        m.put("member/packages", packages);
        m.put("member/join/packages", packages);
        // 0 at memberSettleLevel 2 or above, 1 below.
        m.put("member/payback", r -> r.user().getIntValue("memberSettleLevel") >= 2 ? 0 : 1);
        m.put("member/payback/status", r -> r.user().getIntValue("paybackSwitch"));
        m.put("member/payback/switch", r -> {
            r.user().put("paybackSwitch", r.i("state", 0));
            return null;
        });
        m.put("member/raiders", r -> r.all("raiders", null));
        m.put("member/toup", r -> r.all("memberOffers", o -> "toup".equals(o.getString("kind"))));
        m.put("member/vip", r -> r.all("memberOffers", o -> "vip".equals(o.getString("kind"))));
        m.put("member/restock", r -> r.all("memberOffers", o -> "restock".equals(o.getString("kind"))));
    }

    /**
     * True when version a is lower than b, compared part by part as numbers, a missing part
     * counting as 0 and each non-digit replaced by 0. "1.2" vs "1.10" compares 2 with 10 and gives
     * true; "1.2.0" vs "1.2" is equal and gives false; "1.2a" reads as 1 and 20.
     */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /**
     * Searches each province, then its cities, then their areas, returning the first name whose id
     * matches, or "" when none does.
     */
    static String regionName(Req r, int id) {
        for (Object p : r.db.getJSONArray("regions")) {
            JSONObject pr = (JSONObject) p;
            if (pr.getIntValue("id") == id) return pr.getString("name");
            for (Object c : pr.getJSONArray("cityList")) {
                if (((JSONObject) c).getIntValue("id") == id) return ((JSONObject) c).getString("name");
                for (Object a : ((JSONObject) c).getJSONArray("areaList"))
                    if (((JSONObject) a).getIntValue("id") == id) return ((JSONObject) a).getString("name");
            }
        }
        return "";
    }
}
