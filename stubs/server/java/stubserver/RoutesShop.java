// Stand-in for the app's back end: the shop. Home page, categories, goods and their specs,
// activities, combos, comments and questions, the cart, pick-up places and express companies.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * add fills a route-to-handler map, and each handler reads request values through Req and works on
 * named tables such as goods, spus, activities, cart and comments. Goods lists pass each record
 * through goods, which copies it and stamps the current server time. goodsWhere keeps only goods
 * with goodsStatus 1 and, when a flag name is given, also requires that field to be 1. Cart rows
 * are keyed by the user id and goods id joined with a slash. cartLine lays each cart row over its
 * goods record and recodes the merged goodsStatus as 1 when it is not 1, as 2 when stock is zero
 * or less, and as 0 otherwise. Rejected input throws Fail with code 300.
 */
class RoutesShop {
    /** A goods record as the lists show it: a copy with the server time. */
    static JSONObject goods(JSONObject g) {
        JSONObject o = copy(g);
        o.put("systemTime", System.currentTimeMillis());
        return o;
    }

    static List<JSONObject> goodsWhere(Req r, String flag) {
        List<JSONObject> l = r.all("goods", g -> g.getIntValue("goodsStatus") == 1 && (flag == null || g.getIntValue(flag) == 1));
        l.replaceAll(RoutesShop::goods);
        return l;
    }

    static JSONObject spuOf(Req r, JSONObject g) {
        JSONObject spu = r.one("spus", "spuCode", g.getString("spuCode"));
        JSONObject o = obj("goods", goods(g), "goodsSpu", spu, "spuParamNames", g.getString("spuParamNames"));
        o.put("paramCodes", g.getString("paramCodes"));
        return o;
    }

    static JSONObject cartLine(Req r, JSONObject c) {
        JSONObject o = goods(r.one("goods", "goodsId", c.getString("goodsId")));
        o.putAll(c);
        o.put("goodsStatus", o.getIntValue("goodsStatus") != 1 ? 1 : o.getIntValue("goodsStock") <= 0 ? 2 : 0);
        o.put("giveRuleList", r.by("giftRules", "activityGoodsId", o.getString("goodsId")));
        return o;
    }

    static void add(Map<String, Handler> m) {
        m.put("shop/banner", r -> r.by("banners", "location", r.s("location")));
        m.put("shop/news", r -> {
            List<JSONObject> l = r.by("notices", "onHome", "1");
            return l.isEmpty() ? null : RoutesMisc.notice(r, l.get(0));
        });
        m.put("shop/activity/list", r -> r.by("activities", "onHome", "1"));
        m.put("shop/activity/click", r -> {
            JSONObject a = r.one("activities", "activityId");
            a.put("clicks", a.getIntValue("clicks") + 1);
            return null;
        });
        m.put("shop/activity/dialog", r -> r.all("activities", a -> a.getIntValue("popup") == 1
                && !a.getJSONArray("readBy").contains(r.s("userId"))));
        m.put("shop/activity/read", r -> {
            r.one("activities", "activityId").getJSONArray("readBy").add(r.need("userId"));
            return null;
        });
        m.put("shop/activity/data", r -> r.one("activities", "activityId"));
        m.put("shop/activity/goods", r -> {
            JSONObject a = r.one("activities", "activityId");
            List<JSONObject> l = goodsWhere(r, null);
            l.removeIf(g -> !a.getString("activityId").equals(g.getString("activityId")));
            return l;
        });
        m.put("shop/hot", r -> goodsWhere(r, "jinpin"));
        m.put("shop/bestsellers", r -> goodsWhere(r, "hot"));
        m.put("shop/recommend", r -> goodsWhere(r, "recommend"));
        m.put("shop/home/goods", r -> r.all("categories", c -> c.getIntValue("onHome") == 1));
        m.put("shop/mall", r -> r.all("categories", null));
        m.put("shop/goods", r -> {
            List<JSONObject> l = goodsWhere(r, null);
            l.removeIf(g -> !r.s("goodsProperty").equals(g.getString("goodsProperty")));
            return r.page(l);
        });
        m.put("shop/search", r -> {
            String k = r.s("keyword");
            List<JSONObject> l = goodsWhere(r, null);
            l.removeIf(g -> !g.getString("goodsName").contains(k));
            l.forEach(g -> g.keySet().removeAll(Arrays.asList("goodsTags", "goodsTypeName", "spuParamNames")));
            return r.page(l);
        });
        m.put("shop/combo/list", r -> r.page(r.all("combos", null)));
        m.put("shop/combo/detail", r -> r.one("combos", "comboId"));
        m.put("shop/combo/express", r -> {
            List<JSONObject> l = r.all("express", null);
            l.replaceAll(e -> obj("expressCom", e.getString("companyCode"), "expressComName", e.getString("companyName"), "isDefault", e.getIntValue("isDefault")));
            return l;
        });
        m.put("shop/combo/freight", r -> {
            JSONObject e = r.one("express", "companyCode", r.need("expressCom"));
            return obj("comboFreight", e.getBigDecimal("fee").multiply(new java.math.BigDecimal(Math.max(1, r.i("comboNum", 1)))));
        });
        m.put("shop/exchange/area", r -> r.page(r.all("exchangeRules", null)));
        m.put("shop/exchange/goods", r -> {
            JSONObject g = r.one("goods", "productId", r.need("productId"));
            List<JSONObject> rules = r.by("exchangeRules", "productId", r.s("productId"));
            return obj("supProduct", r.one("spus", "spuCode", g.getString("spuCode")), "page", r.page(rules));
        });
        m.put("shop/moments", r -> {
            r.user().put("momentsRead", r.t("moments").size());
            return r.page(r.all("moments", null));
        });
        m.put("shop/moments/unread", r -> obj("unreadCount", Math.max(0, r.t("moments").size() - r.user().getIntValue("momentsRead"))));

        m.put("goods/detail", r -> {
            JSONObject g = r.find("goods", "goodsId", r.s("goodsId"));
            if (g == null) g = r.one("goods", "goodsId", r.one("spus", "spuCode", r.need("goodsSpuCode")).getString("defaultGoodsId"));
            JSONObject o = goods(g);
            o.put("goodsTags", r.db.getJSONArray("goodsTags"));
            return o;
        });
        m.put("goods/activity", r -> {
            JSONObject g = r.one("goods", "goodsId"), o = goods(g);
            String a = r.s("activityId").isEmpty() ? g.getString("activityId") : r.s("activityId");
            if (a == null || a.isEmpty()) return null;
            o.putAll(r.one("activities", "activityId", a));
            return o;
        });
        m.put("goods/gifts", r -> {
            JSONObject g = goods(r.one("goods", "goodsId"));
            g.put("imageUrl", g.getJSONArray("goodsImages").getJSONObject(0).getString("accessUrl"));
            g.put("paramName", g.getString("spuParamNames"));
            return g;
        });
        m.put("goods/offers", r -> {
            JSONObject g = r.one("goods", "goodsId");
            JSONArray params = new JSONArray();
            for (JSONObject o : r.by("goods", "spuCode", g.getString("spuCode")))
                params.add(obj("goodsId", o.getString("goodsId"), "paramName", o.getString("spuParamNames")));
            return obj("paramCateName", "规格", "paramList", params);
        });
        m.put("goods/comments", r -> r.page(r.all("comments", c -> r.s("goodsId").equals(c.getString("goodsId")) && c.getIntValue("approvalStatus") == 1)));
        m.put("goods/comment/add", r -> {
            for (Object o : JSON.parseArray(r.need("goodsJsonList"))) {
                JSONObject c = (JSONObject) o;
                JSONObject order = r.one("orders", "orderCode", c.getString("orderCode")), u = r.one("users", "userId", order.getString("userId"));
                if (c.getString("textComment") == null || c.getString("textComment").trim().isEmpty()) throw new Fail(300, "请填写评价内容");
                JSONArray files = new JSONArray();
                for (Object f : c.getJSONArray("fileList") == null ? new JSONArray() : c.getJSONArray("fileList"))
                    files.add(obj("accessUrl", r.one("files", "fileId", ((JSONObject) f).getString("fileId")).getString("accessUrl"), "fileType", 1));
                c.putAll(obj("id", r.id(), "approvalStatus", 1, "createTime", System.currentTimeMillis(), "userName", u.getString("userName"),
                        "headImageUrl", u.getString("headimage"), "fileList", files));
                order.put("commented", 1);
                r.add("comments", c);
            }
            return true;
        });
        m.put("goods/qa", r -> r.page(r.by("questions", "goodsCode", r.s("goodsCode"))));
        m.put("goods/qa/spu", r -> r.page(r.all("questions", q -> r.s("spuCode").equals(q.getString("spuCode")) || r.s("goodsCode").equals(q.getString("goodsCode")))));
        m.put("goods/spu", r -> r.one("spus", "spuCode"));
        m.put("goods/spu/pick", r -> {
            HashSet<String> want = new HashSet<>(Arrays.asList(r.need("paramCodes").split(",")));
            for (JSONObject g : r.by("goods", "spuCode", r.need("spuCode")))
                if (want.equals(new HashSet<>(Arrays.asList(g.getString("paramCodes").split(","))))) return spuOf(r, g);
            throw new Fail(300, "该规格暂无商品");
        });
        m.put("goods/spu/of", r -> spuOf(r, r.one("goods", "goodsId")));
        m.put("goods/pickup/places", r -> r.all("pickupPlaces", null));
        m.put("goods/gift/pickup/places", r -> r.all("pickupPlaces", null));

        m.put("cart/list", r -> {
            List<JSONObject> l = r.by("cart", "userId", r.user().getString("userId"));
            l.replaceAll(c -> cartLine(r, c));
            return l;
        });
        m.put("cart/add", r -> {
            String me = r.user().getString("userId");
            JSONObject g = r.one("goods", "goodsId");
            if (g.getIntValue("goodsStock") <= 0) throw new Fail(300, "商品已售罄");
            JSONObject c = r.find("cart", "key", me + "/" + g.getString("goodsId"));
            if (c == null) r.add("cart", obj("key", me + "/" + g.getString("goodsId"), "userId", me, "goodsId", g.getString("goodsId"), "goodsNum", 1, "selectState", 1));
            else c.put("goodsNum", c.getIntValue("goodsNum") + 1);
            return null;
        });
        m.put("cart/update", r -> {
            JSONObject c = r.one("cart", "key", r.user().getString("userId") + "/" + r.need("goodsId"));
            int n = r.i("goodsNum", c.getIntValue("goodsNum"));
            if (n < 1) throw new Fail(300, "数量不能小于1");
            if (n > r.one("goods", "goodsId").getIntValue("goodsStock")) throw new Fail(300, "库存不足");
            c.put("goodsNum", n);
            c.put("selectState", r.i("selectState", c.getIntValue("selectState")));
            return null;
        });
        m.put("cart/select", r -> {
            List<String> ids = Arrays.asList(r.s("goodsIds").split(","));
            for (JSONObject c : r.by("cart", "userId", r.user().getString("userId")))
                if (r.s("goodsIds").isEmpty() || ids.contains(c.getString("goodsId"))) c.put("selectState", r.i("selectState", 0));
            return null;
        });
        m.put("cart/delete", r -> {
            String me = r.user().getString("userId");
            for (String id : r.need("goodsIds").split(",")) r.remove("cart", "key", me + "/" + id);
            return null;
        });
        m.put("cart/count", r -> r.by("cart", "userId", r.user().getString("userId")).size());
        m.put("cart/gifts", r -> {
            List<JSONObject> l = r.all("giftRules", g -> r.s("activityId").equals(g.getString("activityId")) && r.s("activityGoodsId").equals(g.getString("activityGoodsId")));
            l.replaceAll(g -> {
                JSONObject o = copy(g);
                for (Object c : o.getJSONArray("combList")) ((JSONObject) c).put("giveList", ((JSONObject) c).get("productList"));
                return o;
            });
            return l;
        });
        m.put("cart/confirm", r -> {
            List<JSONObject> l = r.all("cart", c -> c.getString("userId").equals(r.user().getString("userId")) && c.getIntValue("selectState") == 1);
            if (l.isEmpty()) throw new Fail(300, "请选择商品");
            l.replaceAll(c -> cartLine(r, c));
            return l;
        });
    }
}
