// Stand-in for the app's back end: the user's stock of goods. Stock lists and records, taking
// goods out (pick-up orders with freight), sending goods as gifts, transfers to other users and
// exchanges of one product for others.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class RoutesStock {
    static final Object[][] STATUS = {{21, 2, "待付款"}, {31, 3, "待发货"}, {41, 4, "已发货"}, {50, 5, "已完成"}, {51, 6, "已取消"}};

    static void deliveryStatus(JSONObject d, int status) {
        for (Object[] s : STATUS)
            if ((int) s[1] == status) d.putAll(obj("deliveryStatus", status, "statusValue", s[0], "statusName", s[2]));
    }

    static JSONObject stock(Req r, JSONObject u, String productId) {
        JSONObject s = r.find("stock", "key", u.getString("userId") + "/" + productId);
        if (s == null) {
            JSONObject p = r.one("products", "productId", productId);
            s = r.add("stock", copy(p));
            s.putAll(obj("key", u.getString("userId") + "/" + productId, "stockCode", r.id(), "userId", u.getString("userId"), "productNum", 0));
        }
        return s;
    }

    /** Moves n units into (n > 0) or out of the user's stock and records it. */
    static JSONObject move(Req r, JSONObject u, String productId, int n, String type, String relation, String remark) {
        JSONObject s = stock(r, u, productId);
        if (s.getIntValue("productNum") + n < 0) throw new Fail(300, "库存不足");
        s.put("productNum", s.getIntValue("productNum") + n);
        r.add("stockLogs", obj("id", r.id(), "userId", u.getString("userId"), "productId", productId, "productName", s.getString("productName"),
                "inoutType", n < 0 ? "0" : "1", "stockType", type, "stockTypeName", n < 0 ? "出库" : "入库", "productNum", n,
                "storageUnit", s.getString("storageUnit"), "relationCode", relation, "remark", remark, "createTime", System.currentTimeMillis(),
                "productSurplus", "" + s.getIntValue("productNum"), "createName", u.getString("userName"), "doneeName", u.getString("userName"),
                "memberInfoVo", obj("loginName", u.getString("loginName"))));
        return s;
    }

    /** The courier asked for, or the default one when the app sends none. */
    static String express(Req r) {
        return r.s("expressComCode").isEmpty() ? r.find("express", "isDefault", "1").getString("companyCode") : r.s("expressComCode");
    }

    static int held(Req r, String userId, String product) {
        int n = 0;
        for (JSONObject s : r.by("stock", "userId", userId))
            if (product.equals(s.getString("productId")) || product.equals(s.getString("spuCode"))) n += s.getIntValue("productNum");
        return n;
    }

    static void add(Map<String, Handler> m) {
        Handler list = r -> {
            List<JSONObject> l = r.all("stock", s -> s.getString("userId").equals(r.user().getString("userId")) && s.getIntValue("productNum") > 0
                    && (r.s("productId").isEmpty() || r.s("productId").equals(s.getString("productId"))));
            return r.page(l);
        };
        m.put("stock/goods", list);
        m.put("stock/list", list);
        m.put("stock/records", r -> r.page(r.all("stockLogs", l -> l.getString("userId").equals(r.user().getString("userId"))
                && (r.s("productId").isEmpty() || r.s("productId").equals(l.getString("productId")))
                && (r.s("inoutType").isEmpty() || r.s("inoutType").equals(l.getString("inoutType"))))));
        m.put("stock/record", r -> r.one("stockLogs", "id"));
        m.put("stock/num", r -> obj("productNum", "" + held(r, r.user().getString("userId"), r.need("productId"))));
        m.put("stock/transfer", r -> {
            JSONObject u = r.user(), to = r.user("doneeId");
            if (r.p.containsKey("token")) RoutesMoney.token(r, u);
            if (u == to) throw new Fail(300, "不能转给自己");
            int n = r.i("productNum", 0);
            if (n < 1) throw new Fail(300, "请输入转移数量");
            String code = r.id();
            JSONObject s = move(r, u, r.need("productId"), -n, "M202", code, r.s("remark"));
            r.t("stockLogs").getJSONObject(0).putAll(obj("doneeName", to.getString("userName"), "memberInfoVo", obj("loginName", to.getString("loginName"))));
            move(r, to, r.s("productId"), n, "A203", code, r.s("remark"));
            r.t("stockLogs").getJSONObject(0).putAll(obj("createName", u.getString("userName"), "memberInfoVo", obj("loginName", u.getString("loginName"))));
            JSONObject t = obj("changeProductStockCode", code, "productId", s.getString("productId"), "productName", s.getString("productName"),
                    "specification", s.getString("specification"), "storageUnit", s.getString("storageUnit"), "productNum", n,
                    "createName", u.getString("userName"), "createPhone", u.getString("phone"), "doneeId", to.getString("userId"),
                    "doneeName", to.getString("userName"), "doneePhone", to.getString("phone"), "remark", r.s("remark"), "createTime", System.currentTimeMillis());
            return r.add("stockTransfers", t);
        });
        m.put("stock/transfer/detail", r -> r.one("stockTransfers", "changeProductStockCode"));
        m.put("stock/exchange/rule", r -> r.one("exchangeRules", "ruleId"));
        m.put("stock/exchange/list", r -> r.page(r.all("exchangeRules", null)));
        m.put("stock/exchange", r -> {
            JSONObject b = JSON.parseObject(r.need("body")), u = r.one("users", "userId", b.getString("createUid"));
            JSONObject rule = r.one("exchangeRules", "ruleId", b.getString("ruleId"));
            int n = b.getIntValue("productNum");
            if (n < 1) throw new Fail(300, "请输入兑换数量");
            String code = r.id();
            JSONObject s = move(r, u, rule.getString("productId"), -n, "M203", code, "兑换");
            JSONArray got = new JSONArray();
            for (Object x : b.getJSONArray("prodDetails")) {
                JSONObject d = (JSONObject) x;
                JSONObject g = move(r, u, d.getString("productId"), d.getIntValue("productNum"), "M203", code, "兑换");
                got.add(obj("productName", g.getString("productName"), "specification", g.getString("specification"), "productNum", d.getIntValue("productNum")));
            }
            r.add("exchanges", obj("recordCode", code, "userId", u.getString("userId"), "productName", s.getString("productName"),
                    "specification", s.getString("specification"), "productNum", n, "storageUnit", s.getString("storageUnit"),
                    "prodDetails", got, "createTime", System.currentTimeMillis()));
            return code;
        });
        m.put("stock/exchange/detail", r -> r.one("exchanges", "recordCode"));

        m.put("pick/spu", r -> {
            JSONObject p = r.find("products", "productId", r.need("spuCode"));
            return r.by("products", "spuCode", p == null ? r.s("spuCode") : p.getString("spuCode"));
        });
        m.put("pick/spu/product", r -> r.by("products", "spuCode", r.one("products", "productId").getString("spuCode")));
        m.put("pick/selfpick", r -> r.one("products", "productId").getIntValue("liftSelf") == 1);
        m.put("pick/store", r -> r.all("pickupPlaces", null));
        m.put("pick/express", r -> r.all("express", null));
        m.put("pick/freight", r -> RoutesOrder.freight(r, express(r), true).multiply(new BigDecimal(Math.max(1, r.i("productNum", 1) / 10 + 1))));
        m.put("pick/create", r -> {
            JSONObject u = r.user();
            int n = r.i("productNum", 0);
            if (n < 1) throw new Fail(300, "请输入提货数量");
            boolean self = "1".equals(r.s("liftSelf"));
            JSONObject addr = !self ? r.one("addresses", "addressCode") : r.s("addressCode").isEmpty() ? r.t("pickupPlaces").getJSONObject(0) : r.one("pickupPlaces", "id", r.s("addressCode"));
            String code = r.id();
            JSONObject s = move(r, u, r.need("productId"), -n, "M201", code, r.s("remark"));
            BigDecimal fee = self ? BigDecimal.ZERO : RoutesOrder.freight(r, express(r), true).multiply(new BigDecimal(n / 10 + 1));
            JSONObject d = obj("deliveryCode", code, "userId", u.getString("userId"), "userName", u.getString("userName"), "userPhone", u.getString("phone"),
                    "productId", s.getString("productId"), "productName", s.getString("productName"), "productImage", s.getString("productImage"),
                    "specification", s.getString("specification"), "productUnit", s.getString("storageUnit"), "productNum", n, "deliveryRealnum", n,
                    "liftSelf", self ? "1" : "0", "expressComCode", express(r), "transFee", fee, "realTransFee", fee,
                    "remark", r.s("remark"), "createTime", System.currentTimeMillis());
            JSONObject ex = r.find("express", "companyCode", express(r));
            d.putAll(obj("addressCode", r.s("addressCode"), "receiverName", addr.getString(self ? "contactName" : "realname"),
                    "receiverPhone", addr.getString(self ? "contactPhone" : "telphone"), "receiverProvince", addr.getString("provinceName"),
                    "receiverCity", addr.getString("cityName"), "receiverArea", addr.getString("areaName"), "receiverStreet", addr.getString("street"),
                    "expressCom", ex == null ? "" : ex.getString("companyName")));
            deliveryStatus(d, 2);
            r.add("deliveries", d);
            return code;
        });
        m.put("pick/detail", r -> r.one("deliveries", "deliveryCode"));
        m.put("pick/list", r -> r.page(r.all("deliveries", d -> d.getString("userId").equals(r.user().getString("userId")) && d.getIntValue("deleted") == 0
                && (r.s("deliveryStatus").isEmpty() || r.s("deliveryStatus").equals(d.getString("deliveryStatus")))
                && (r.s("keyword").isEmpty() || (d.getString("productName") + d.getString("deliveryCode")).contains(r.s("keyword"))))));
        m.put("pick/cancel", r -> {
            JSONObject d = r.one("deliveries", "deliveryCode");
            if (d.getIntValue("deliveryStatus") > 3) throw new Fail(300, "已发货，不能取消");
            move(r, r.user(), d.getString("productId"), d.getIntValue("productNum"), "M201", d.getString("deliveryCode"), "取消提货");
            deliveryStatus(d, 6);
            return null;
        });
        m.put("pick/delete", r -> {
            JSONObject d = r.one("deliveries", "deliveryCode");
            if (d.getIntValue("deliveryStatus") < 5) throw new Fail(300, "该提货单不能删除");
            d.put("deleted", 1);
            return null;
        });
        m.put("pick/status", r -> r.one("deliveries", "deliveryCode").getIntValue("deliveryStatus") >= 4 ? 1 : 0);

        m.put("send/create", r -> {
            JSONObject u = r.user();
            int n = r.i("productNum", 0);
            if (n < 1) throw new Fail(300, "请输入赠送数量");
            String code = r.id();
            JSONObject s = move(r, u, r.need("productId"), -n, "M204", code, "赠送");
            r.add("gifts", obj("deliveryGiftId", code, "id", code, "userId", u.getString("userId"), "productId", s.getString("productId"),
                    "productName", s.getString("productName"), "productImage", s.getString("productImage"), "specification", s.getString("specification"),
                    "storageUnit", s.getString("storageUnit"), "productNum", n, "status", 0, "statusName", "未领取", "createTime", System.currentTimeMillis()));
            return code;
        });
        m.put("send/list", r -> r.page(r.all("gifts", g -> g.getString("userId").equals(r.user().getString("userId"))
                && (r.s("status").isEmpty() || r.s("status").equals(g.getString("status"))))));
        m.put("send/detail", r -> r.one("gifts", "deliveryGiftId"));
        m.put("send/cancel", r -> {
            JSONObject g = r.one("gifts", "deliveryGiftId");
            if (g.getIntValue("status") != 0) throw new Fail(300, "该赠送不能取消");
            move(r, r.one("users", "userId", g.getString("userId")), g.getString("productId"), g.getIntValue("productNum"), "M204", g.getString("deliveryGiftId"), "取消赠送");
            g.put("status", 2);
            g.put("statusName", "已取消");
            return null;
        });
    }
}
