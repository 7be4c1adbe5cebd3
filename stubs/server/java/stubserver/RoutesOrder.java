// Stand-in for the app's back end: checkout and orders. Confirming, freight, placing orders,
// order lists and details, cancelling, receiving, logistics, payments (only the balance pays;
// WeChat, Alipay, Fuiou and POS slips are billing left unpaid), returns and invoices.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class RoutesOrder {
    static final Object[][] STATUS = {{21, 2, "待付款"}, {22, 3, "待发货"}, {31, 4, "已发货"}, {50, 5, "已完成"}, {51, 6, "已取消"}};

    static void status(JSONObject o, int value) {
        for (Object[] s : STATUS)
            if ((int) s[0] == value) {
                o.put("statusValue", value);
                o.put("orderStatus", s[1]);
                o.put("statusName", s[2]);
            }
    }

    static JSONObject view(JSONObject o) {
        JSONObject v = copy(o);
        v.put("systemTime", System.currentTimeMillis());
        v.put("orderSubInfos", v.get("subOrders"));
        JSONArray subs = v.getJSONArray("subOrders");
        if (subs != null && !subs.isEmpty()) v.put("goodsId", subs.getJSONObject(0).getString("goodsId"));
        return v;
    }

    static JSONObject mine(Req r, String k) {
        JSONObject o = r.one("orders", "orderCode", r.need(k));
        String uid = r.s("userId").isEmpty() ? r.s("updateUid") : r.s("userId");
        if (!uid.isEmpty() && !uid.equals(o.getString("userId"))) throw new Fail(300, "不是您的订单");
        return o;
    }

    static BigDecimal freight(Req r, String expressCode, boolean any) {
        if (!any || expressCode.isEmpty()) return BigDecimal.ZERO;
        JSONObject e = r.find("express", "companyCode", expressCode);
        return e == null ? BigDecimal.ZERO : e.getBigDecimal("fee");
    }

    /** The company's freightRules for so many boxes: the first box, then each further one, with what each comes to. */
    static List<JSONObject> freightRules(Req r, String expressCode, int boxes) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : r.by("freightRules", "expressComCode", expressCode)) {
            int n = l.isEmpty() ? Math.min(boxes, 1) : boxes - 1;
            if (n > 0) l.add(copy(x).fluentPut("num", "" + n).fluentPut("freight", dec(x, "freight").multiply(new BigDecimal(n))));
        }
        return l;
    }

    static BigDecimal freight(Req r, String expressCode, int boxes) {
        BigDecimal fee = BigDecimal.ZERO;
        for (JSONObject x : freightRules(r, expressCode, boxes)) fee = fee.add(x.getBigDecimal("freight"));
        return fee;
    }

    /** The boxes of goods lines (goodsJsonList or sub-orders) that go by express. */
    static int boxes(List<?> lines) {
        int n = 0;
        for (Object x : lines)
            if ("1".equals(((JSONObject) x).getString("goodsDelivery")) && !"1".equals(((JSONObject) x).getString("liftSelf"))) n += ((JSONObject) x).getIntValue("goodsNum");
        return n;
    }

    /** Builds an order for the user from goodsJsonList lines; stock is taken, points and coins held. */
    static JSONObject place(Req r, JSONObject u, JSONArray lines) {
        if (lines == null || lines.isEmpty()) throw new Fail(300, "请选择商品");
        JSONObject addr = r.s("addressCode").isEmpty() ? null : r.one("addresses", "addressCode");
        JSONArray subs = new JSONArray();
        BigDecimal total = BigDecimal.ZERO, discount = BigDecimal.ZERO;
        int points = 0, coins = 0;
        boolean express = false;
        String code = r.id();
        for (Object x : lines) {
            JSONObject l = (JSONObject) x, g = r.one("goods", "goodsId", l.getString("goodsId"));
            int n = l.getIntValue("goodsNum");
            if (n < 1) throw new Fail(300, "购买数量不正确");
            if (g.getIntValue("goodsStock") < n) throw new Fail(300, g.getString("goodsName") + " 库存不足");
            boolean act = l.getString("activityId") != null && !l.getString("activityId").isEmpty();
            BigDecimal price = dec(g, act ? "activityPrice" : "goodsCurPrice");
            total = total.add(price.multiply(new BigDecimal(n)));
            discount = discount.add(dec(l, "discount"));
            points += l.getIntValue("point");
            coins += l.getIntValue("useCoin");
            express |= "1".equals(l.getString("goodsDelivery")) && !"1".equals(l.getString("liftSelf"));
            g.put("goodsStock", g.getIntValue("goodsStock") - n);
            g.put("goodsSoldStock", g.getIntValue("goodsSoldStock") + n);
            subs.add(obj("suborderCode", code + "-" + (subs.size() + 1), "orderCode", code, "goodsId", g.getString("goodsId"),
                    "goodsCode", g.getString("goodsId"), "suborderType", 1, "goodsName", g.getString("goodsName"), "goodsNum", n, "goodsPrice", price,
                    "goodsPicture", g.getJSONArray("goodsImages").getJSONObject(0).getString("accessUrl"),
                    "productId", g.getString("productId"), "productSpuCode", g.getString("productId"), "productNum", g.getIntValue("productNum") * n, "specification", g.getString("goodsSpec"),
                    "unit", g.getString("goodsUnit"), "amountTotal", price.multiply(new BigDecimal(n)), "amountPay", price.multiply(new BigDecimal(n)).subtract(dec(l, "discount")),
                    "discount", dec(l, "discount"), "usePoint", l.getIntValue("point"), "useCoin", l.getString("useCoin"), "activityId", l.getString("activityId"),
                    "goodsProperty", g.getIntValue("goodsProperty"), "isVirtual", g.getIntValue("isVirtual"), "liftSelf", "1".equals(l.getString("liftSelf")) ? 1 : 0,
                    "liftPlaceId", "1".equals(l.getString("liftSelf")) ? r.t("pickupPlaces").getJSONObject(0).getString("id") : "",
                    "returnState", 0, "canReturn", g.getIntValue("allowReturn"), "deliveryState", 0, "goodsDelivery", l.getString("goodsDelivery")));
        }
        if (express && addr == null) throw new Fail(300, "请选择快递配送地址");
        if (points > u.getIntValue("integral")) throw new Fail(300, "积分不足");
        if (coins > u.getIntValue("coin")) throw new Fail(300, "国币不足");
        u.put("integral", u.getIntValue("integral") - points);
        u.put("coin", "" + (u.getIntValue("coin") - coins));
        BigDecimal fee = freight(r, r.s("expressComCode"), boxes(lines));
        BigDecimal pay = total.subtract(discount).subtract(new BigDecimal(points + coins)).add(fee).max(BigDecimal.ZERO);
        JSONObject o = obj("orderCode", code, "userId", u.getString("userId"), "userName", u.getString("userName"), "userPhone", u.getString("phone"),
                "createUid", u.getString("userId"), "createUname", u.getString("userName"), "orderType", 1, "orderSource", 3,
                "createTime", System.currentTimeMillis(), "expiredMinute", 30, "amountTotal", total, "discount", discount,
                "usePoint", points, "useCoin", "" + coins, "transFee", fee, "amountPay", pay, "goodsCount", subs.size(),
                "addressCode", r.s("addressCode"), "expressCom", r.s("expressComCode"), "remark", r.s("orderRemark"),
                "issueInvoice", 0, "invoiceAmount", "1".equals(r.s("issueInvoice")) ? pay : 0, "invoiceIsValid", 1,
                "liftSelf", 0, "isHb", "0", "payChannel", -1, "subOrders", subs);
        if (addr != null) o.putAll(obj("receiverName", addr.getString("realname"), "receiverPhone", addr.getString("telphone"),
                "receiverProvince", addr.getString("provinceName"), "receiverCity", addr.getString("cityName"),
                "receiverArea", addr.getString("areaName"), "receiverStreet", addr.getString("street")));
        status(o, 21);
        return r.add("orders", o);
    }

    /** Pays from the balance: the recharged part first, then the rest. */
    static void payFromBalance(Req r, JSONObject u, BigDecimal amount, String what, String relation) {
        BigDecimal rech = dec(u, "rechargeBalance"), sys = dec(u, "systemBalance");
        if (rech.add(sys).compareTo(amount) < 0) throw new Fail(300, "余额不足");
        if (amount.signum() == 0) return;
        BigDecimal fromRech = rech.min(amount);
        u.put("rechargeBalance", rech.subtract(fromRech));
        u.put("systemBalance", sys.subtract(amount.subtract(fromRech)));
        RoutesMoney.log(r, u, "balanceLogs", amount.negate(), what, relation);
    }

    static JSONObject billing(Req r, String relation, BigDecimal amount) {
        JSONObject p = obj("orderId", relation, "orderAmt", amount.movePointRight(2).intValue(), "mchntCd", "0000000000",
                "orderDate", now().substring(0, 10).replace("-", ""), "orderTmStart", now(), "orderTmEnd", now(),
                "backNotifyUrl", "", "timestamp", "" + System.currentTimeMillis(), "paid", 0);
        r.add("payRequests", p);
        return p;
    }

    /** Keeps the POS slips the user sent for an order; the order stays unpaid until they are checked. */
    static void pos(Req r, JSONObject o) {
        JSONArray pics = new JSONArray();
        for (String id : r.need("posImages").split(","))
            if (!id.isEmpty()) pics.add(r.one("files", "fileId", id));
        o.put("payChannel", 3);
        o.put("pos", obj("orderPosApprove", obj("orderCode", o.getString("orderCode"), "amountTotal", o.get("amountPay"), "approveStatus", 0,
                "approveName", "审核中", "createTime", System.currentTimeMillis(), "reason", ""), "orderPosPictureVoList", pics));
    }

    static JSONObject returnOf(Req r, JSONObject ret) {
        JSONObject o = copy(ret);
        o.put("returnItemList", ret.get("items"));
        return o;
    }

    static void add(Map<String, Handler> m) {
        m.put("order/confirm", r -> {
            JSONObject g = RoutesShop.goods(r.one("goods", "goodsId"));
            g.putAll(obj("goodsPictureVoList", g.get("goodsImages"), "slogan", g.getString("goodsSlogan"), "specification", g.getString("goodsSpec"),
                    "goodsPrice", g.get("goodsCurPrice"), "vipPrice", g.get("goodsVipPrice")));
            return g;
        });
        m.put("order/confirm/freight", r -> freight(r, RoutesStock.express(r), r.i("goodsNum", 1)));
        m.put("order/confirm/goods", r -> Arrays.asList(RoutesShop.cartLine(r, obj("goodsId", r.need("goodsId"), "goodsNum", 1, "selectState", 1))));
        m.put("order/create", r -> {
            JSONObject l = obj("goodsId", r.need("goodsId"), "goodsNum", r.i("goodsNum", 1), "point", r.i("point", 0),
                    "discount", r.s("discount"), "goodsDelivery", r.s("addressCode").isEmpty() ? "2" : "1");
            return place(r, r.user(), new JSONArray(Arrays.asList(l))).getString("orderCode");
        });
        m.put("order/submit", r -> {
            JSONObject u = r.user();
            JSONArray lines = JSON.parseArray(r.need("goodsJsonList"));
            JSONObject o = place(r, u, lines);
            if (!r.s("comboId").isEmpty()) o.putAll(r.one("combos", "comboId"));
            if ("1".equals(r.s("issueInvoice")))
                o.put("invoiceRequest", r.fill(new JSONObject(), "invoiceType", "invoiceContent", "invoiceTitle", "invoiceMode", "mail",
                        "titleType", "taxpayerNum", "taxpayerAddress", "taxpayerPhone", "taxpayerBank", "taxpayerAccount", "invoiceAddressCode"));
            if ("1".equals(r.s("cartOrder")))
                for (Object x : lines) r.remove("cart", "key", u.getString("userId") + "/" + ((JSONObject) x).getString("goodsId"));
            return obj("orderCode", o.getString("orderCode"), "amountPay", o.get("amountPay"));
        });
        Handler check = r -> {
            List<JSONObject> bad = new ArrayList<>();
            for (Object x : JSON.parseArray(r.need("goodsJsonList"))) {
                JSONObject l = (JSONObject) x, g = r.one("goods", "goodsId", l.getString("goodsId"));
                if (g.getIntValue("goodsStock") < l.getIntValue("goodsNum"))
                    bad.add(obj("goodsName", g.getString("goodsName"), "goodsNum", l.getIntValue("goodsNum"), "canBuyStock", g.getIntValue("goodsStock"),
                            "hasProductStock", 0, "activityStatus", 1, "activityRestrictNum", 0, "historyBuyCount", 0));
            }
            return bad;
        };
        m.put("order/check", check);
        m.put("order/check/combo", check);
        m.put("order/protocol", r -> r.db.getJSONObject("protocol"));
        m.put("order/express", r -> r.all("express", null));
        m.put("order/freight", r -> freight(r, r.s("expressComCode"), boxes(JSON.parseArray(r.need("goodsJsonList")))));
        m.put("order/freight/rule", r -> freightRules(r, r.s("expressComCode"), boxes(JSON.parseArray(r.need("goodsJsonList")))));
        m.put("order/freight/rule/order", r -> {
            JSONObject o = r.one("orders", "orderCode");
            return freightRules(r, o.getString("expressCom"), boxes(o.getJSONArray("subOrders")));
        });
        m.put("order/pickup/place", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject place : r.all("pickupPlaces", null)) {
                JSONArray subs = new JSONArray();
                for (Object x : r.one("orders", "orderCode").getJSONArray("subOrders"))
                    if (place.getString("id").equals(((JSONObject) x).getString("liftPlaceId"))) subs.add(x);
                if (!subs.isEmpty()) l.add(copy(place).fluentPut("subOrderList", subs));
            }
            return l;
        });
        m.put("order/list", r -> {
            String me = r.s("userId").isEmpty() ? r.need("createUid") : r.s("userId");
            List<JSONObject> l = r.all("orders", o -> me.equals(o.getString("userId")) && o.getIntValue("deleted") == 0
                    && (r.s("orderType").isEmpty() || r.s("orderType").equals(o.getString("orderType")))
                    && (r.s("orderStatus").isEmpty() || r.s("orderStatus").equals(o.getString("orderStatus"))));
            l.replaceAll(RoutesOrder::view);
            return r.page(l);
        });
        m.put("order/fans", r -> {
            String me = r.user().getString("userId");
            List<JSONObject> l = r.all("orders", o -> me.equals(r.one("users", "userId", o.getString("userId")).getString("parentUserId"))
                    && (r.s("orderStatus").isEmpty() || r.s("orderStatus").equals(o.getString("orderStatus")))
                    && RoutesUser.inRange(o, "createTime",
                    r.s("beginTime"), r.s("endTime")));
            l.replaceAll(RoutesOrder::view);
            return r.page(l);
        });
        m.put("order/detail", r -> view(r.one("orders", "orderCode")));
        m.put("order/detail/old", r -> view(r.one("orders", "orderCode")));
        m.put("order/cancel", r -> {
            JSONObject o = mine(r, "orderCode"), u = r.one("users", "userId", o.getString("userId"));
            if (o.getIntValue("statusValue") != 21) throw new Fail(300, "订单已支付，不能取消");
            for (Object x : o.getJSONArray("subOrders")) {
                JSONObject s = (JSONObject) x, g = r.find("goods", "goodsId", s.getString("goodsId"));
                if (g != null) g.put("goodsStock", g.getIntValue("goodsStock") + s.getIntValue("goodsNum"));
            }
            u.put("integral", u.getIntValue("integral") + o.getIntValue("usePoint"));
            u.put("coin", "" + (u.getIntValue("coin") + o.getIntValue("useCoin")));
            status(o, 51);
            return true;
        });
        m.put("order/delete", r -> {
            JSONObject o = mine(r, "orderCode");
            if (o.getIntValue("statusValue") != 50 && o.getIntValue("statusValue") != 51) throw new Fail(300, "该订单不能删除");
            o.put("deleted", 1);
            return null;
        });
        m.put("order/receive", r -> {
            JSONObject o = mine(r, "orderCode");
            if (o.getIntValue("statusValue") != 31) throw new Fail(300, "订单未发货");
            status(o, 50);
            return true;
        });
        m.put("order/sub/status", r -> {
            for (JSONObject o : r.all("orders", null))
                for (Object x : o.getJSONArray("subOrders"))
                    if (r.need("suborderCode").equals(((JSONObject) x).getString("suborderCode"))) return ((JSONObject) x).getIntValue("deliveryState");
            throw new Fail(300, "子订单不存在");
        });
        m.put("order/comments", r -> {
            JSONObject o = r.one("orders", "orderCode");
            List<JSONObject> l = new ArrayList<>();
            for (Object x : o.getJSONArray("subOrders")) {
                JSONObject s = copy((JSONObject) x);
                for (JSONObject c : r.by("comments", "orderCode", o.getString("orderCode")))
                    if (s.getString("goodsId").equals(c.getString("goodsId"))) s.putAll(obj("textComment", c.get("textComment"), "fileList", c.get("fileList"), "createTime", c.get("createTime")));
                if (s.containsKey("textComment")) l.add(s);
            }
            return l;
        });
        m.put("order/pos", r -> {
            JSONObject o = r.one("orders", "orderCode");
            JSONObject pos = o.getJSONObject("pos");
            if (pos == null) throw new Fail(300, "该订单没有POS单");
            return pos;
        });
        m.put("order/pos/upload", r -> {
            pos(r, mine(r, "orderCode"));
            return null;
        });
        m.put("logistics/list", r -> {
            String code = r.need("deliveryCode");
            for (JSONObject o : r.all("orders", null))
                for (Object x : o.getJSONArray("subOrders"))
                    if (code.equals(((JSONObject) x).getString("suborderCode"))) code = ((JSONObject) x).getString("deliveryCode");
            List<JSONObject> l = r.by("logistics", "deliveryCode", code);
            if (l.isEmpty()) throw new Fail(300, "暂无物流信息");
            return l;
        });
        m.put("logistics/detail", r -> r.one("logistics", "expressCode"));

        m.put("pay/order", r -> {
            JSONObject u = r.user(), o = mine(r, "orderCode");
            if (o.getIntValue("statusValue") != 21) throw new Fail(300, "订单不是待付款状态");
            BigDecimal due = o.getBigDecimal("amountPay");
            int channel = r.i("channel", -1);
            if (channel == 0) {
                payFromBalance(r, u, due, "订单支付", o.getString("orderCode"));
                o.putAll(obj("payChannel", 0, "payTime", System.currentTimeMillis(), "amountPayBalance", due, "amountPayTparty", 0));
                status(o, 22);
                for (Object x : o.getJSONArray("subOrders")) {
                    JSONObject s = (JSONObject) x;
                    if ("2".equals(s.getString("goodsDelivery")))
                        RoutesStock.move(r, u, s.getString("productId"), s.getIntValue("productNum"), "M101", o.getString("orderCode"), "订单入库");
                }
                return obj("timestamp", "" + System.currentTimeMillis());
            }
            if (channel == 3) {
                pos(r, o);
                return obj("timestamp", "" + System.currentTimeMillis());
            }
            return billing(r, o.getString("orderCode"), due);
        });
        m.put("pay/pick", r -> {
            JSONObject u = r.user(), d = r.one("deliveries", "deliveryCode");
            if (d.getIntValue("deliveryStatus") != 2) throw new Fail(300, "提货单不是待付款状态");
            BigDecimal due = dec(d, "transFee");
            if (r.i("channel", -1) == 0) {
                payFromBalance(r, u, due, "提货运费", d.getString("deliveryCode"));
                RoutesStock.deliveryStatus(d, 3);
                return obj("timestamp", "" + System.currentTimeMillis());
            }
            return billing(r, d.getString("deliveryCode"), due);
        });

        m.put("return/order", r -> {
            JSONObject o = mine(r, "relationCode");
            JSONObject s = null;
            for (Object x : o.getJSONArray("subOrders"))
                if (r.need("suborderCode").equals(((JSONObject) x).getString("suborderCode"))) s = (JSONObject) x;
            if (s == null) throw new Fail(300, "子订单不存在");
            if (s.getIntValue("returnState") != 0) throw new Fail(300, "该商品已申请退货");
            if (o.getIntValue("statusValue") < 22 || o.getIntValue("statusValue") > 50) throw new Fail(300, "该订单不能退货");
            return newReturn(r, o, Arrays.asList(s), 1, s.getIntValue("goodsNum"));
        });
        m.put("return/combo", r -> {
            JSONObject o = mine(r, "relationCode");
            List<JSONObject> subs = o.getJSONArray("subOrders").toJavaList(JSONObject.class);
            if (subs.get(0).getIntValue("returnState") != 0) throw new Fail(300, "该订单已申请退货");
            newReturn(r, o, subs, 2, 0);
            return true;
        });
        m.put("return/pick", r -> {
            JSONObject d = r.one("deliveries", "deliveryCode", r.need("relationCode"));
            int n = r.i("returnNum", 0);
            if (n < 1 || n > d.getIntValue("productNum")) throw new Fail(300, "退货数量不正确");
            JSONObject ret = obj("returnCode", r.id(), "userId", r.user().getString("userId"), "relationCode", d.getString("deliveryCode"),
                    "orderCode", d.getString("deliveryCode"), "returnType", 3, "status", 0, "returnStatus", 0, "approvalState", 0,
                    "returnReason", r.s("returnReason"), "returnExpress", r.s("returnExpress"), "returnNum", n, "returnMoney", 0,
                    "returnGoods", d.getString("productName"), "returnPicture", d.getString("productImage"), "createTime", System.currentTimeMillis(), "applyTime", System.currentTimeMillis());
            r.add("returns", ret);
            return "退货";
        });
        m.put("return/combo/goods", r -> {
            JSONObject o = r.one("orders", "orderCode");
            JSONArray items = new JSONArray();
            for (Object x : o.getJSONArray("subOrders")) items.add(item((JSONObject) x, ""));
            return obj("returnItemList", items, "deliveryState", o.getIntValue("statusValue") >= 31 ? 1 : 0, "orderReturnAmount", o.get("amountPay"));
        });
        Handler list = r -> r.page(r.all("returns", x -> x.getString("userId").equals(r.s("userId"))
                && (r.path.endsWith("pick") == (x.getIntValue("returnType") == 3))
                && (r.s("returnStatus").isEmpty() || r.s("returnStatus").equals(x.getString("returnStatus")))));
        m.put("return/list", list);
        m.put("return/list/pick", list);
        m.put("return/detail", r -> returnOf(r, r.one("returns", "returnCode")));
        m.put("return/combo/detail", r -> returnOf(r, r.one("returns", "returnCode")));
        m.put("return/combo/order", r -> returnOf(r, r.one("returns", "orderCode")));
    }

    static JSONObject item(JSONObject s, String returnCode) {
        return obj("returnCode", returnCode, "subOrderCode", s.getString("suborderCode"), "goodsName", s.getString("goodsName"),
                "goodsImage", s.getString("goodsPicture"), "goodsSpec", s.getString("specification"), "goodsNum", "" + s.getIntValue("goodsNum"),
                "userProductSpuNum", s.getIntValue("productNum"), "productSpuUnit", s.getString("unit"));
    }

    /** What a line gives back: a package (goodsProperty 2) half its price, less the share of its units no longer in the user's stock. */
    static BigDecimal refund(Req r, JSONObject o, JSONObject s) {
        BigDecimal paid = dec(s, "amountPay");
        if (s.getIntValue("goodsProperty") != 2) return paid;
        int n = s.getIntValue("productNum"), missing = Math.max(0, n - RoutesStock.held(r, o.getString("userId"), s.getString("productSpuCode")));
        return paid.multiply(new BigDecimal("0.5")).subtract(paid.divide(new BigDecimal(n), 6, RoundingMode.DOWN).multiply(new BigDecimal(missing)))
                .setScale(0, RoundingMode.DOWN).max(BigDecimal.ZERO);
    }

    static String newReturn(Req r, JSONObject o, List<JSONObject> subs, int type, int num) {
        String code = r.id();
        JSONArray items = new JSONArray();
        BigDecimal money = BigDecimal.ZERO;
        for (JSONObject s : subs) {
            s.put("returnState", 1);
            s.put("returnCode", code);
            items.add(item(s, code));
            money = money.add(refund(r, o, s));
        }
        o.put("comboReturnState", 1);
        r.add("returns", obj("returnCode", code, "userId", o.getString("userId"), "orderCode", o.getString("orderCode"), "relationCode", o.getString("orderCode"),
                "suborderCode", subs.get(0).getString("suborderCode"), "returnType", type, "status", 0, "returnStatus", 0, "approvalState", 0,
                "deliveryType", o.getIntValue("statusValue") >= 31 ? 2 : 1, "returnReason", r.s("returnReason"), "returnExpress", r.s("returnExpress"),
                "returnMoney", money, "orderReturnAmount", money, "returnNum", num, "returnGoods", subs.get(0).getString("goodsName"),
                "returnPicture", subs.get(0).getString("goodsPicture"), "remark", "", "items", items,
                "createTime", System.currentTimeMillis(), "applyTime", System.currentTimeMillis()));
        return o.getIntValue("statusValue") >= 31 ? "退货退款" : "仅退款";
    }
}
