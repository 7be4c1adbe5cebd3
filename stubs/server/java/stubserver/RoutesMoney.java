// Stand-in for the app's back end: money. Balance records, withdrawals, transfers of money, points
// and coins between users, recharges (billing: left unpaid), bank cards, coupons and invoices.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class RoutesMoney {
    static final Map<String, String> FIELD = new java.util.HashMap<>();

    static {
        FIELD.put("balanceLogs", "payMoney");
        FIELD.put("pointLogs", "integral");
        FIELD.put("coinLogs", "coin");
        FIELD.put("转账转出", "M102");
        FIELD.put("订单支付", "M104");
    }

    /** Writes one in/out record of balance, points or coins for the user. */
    static JSONObject log(Req r, JSONObject u, String table, BigDecimal amount, String what, String relation) {
        return r.add(table, obj("recordCode", r.id(), "id", r.id(), "userId", u.getString("userId"), "inoutType", amount.signum() < 0 ? 0 : 1,
                FIELD.get(table), amount, "changeType", FIELD.getOrDefault(what, what), "changeTypeName", what, "relationCode", relation, "orderCode", relation,
                "transferId", relation, "remark", what, "createTime", System.currentTimeMillis()));
    }

    static Handler logs(String table) {
        return r -> {
            String me = r.user().getString("userId");
            return r.page(r.all(table, l -> me.equals(l.getString("userId"))
                    && (r.s("inoutType").isEmpty() || r.s("inoutType").equals(l.getString("inoutType")))
                    && RoutesUser.inRange(l, "createTime", r.s("start"), r.s("end"))));
        };
    }

    static void token(Req r, JSONObject u) {
        if (!r.need("token").equals(u.getString("token"))) throw new Fail(300, "请求已失效，请重新提交");
        u.remove("token");
    }

    static JSONObject receiver(Req r, String login, String name) {
        JSONObject to = r.userByLogin(login);
        if (!to.getString("userName").equals(name)) throw new Fail(300, "账号与姓名不匹配");
        return to;
    }

    /** Step one of a points or coin transfer: a pending record, carried out by confirm(). */
    static String pending(Req r, JSONObject from, JSONObject to, String kind, int amount) {
        if (amount <= 0) throw new Fail(300, "请输入正确的数量");
        if (from.getString("userId").equals(to.getString("userId"))) throw new Fail(300, "不能转给自己");
        if (amount > from.getIntValue(kind)) throw new Fail(300, "integral".equals(kind) ? "积分不足" : "国币不足");
        return r.add("transfers", obj("transferId", r.id(), "kind", kind, "status", 0, "outUserId", from.getString("userId"),
                "outLoginName", from.getString("loginName"), "outUserName", from.getString("userName"), "inUserId", to.getString("userId"),
                "inLoginName", to.getString("loginName"), "inUserName", to.getString("userName"), kind, "" + amount,
                "integral", "" + amount, "coin", "" + amount, "remark", r.s("remark"), "createTime", System.currentTimeMillis())).getString("transferId");
    }

    static Object confirm(Req r) {
        JSONObject t = r.one("transfers", "transferId");
        JSONObject from = r.one("users", "userId", t.getString("outUserId")), to = r.one("users", "userId", t.getString("inUserId"));
        if (!r.need("password").equals(from.getString("password"))) throw new Fail(300, "密码错误");
        if (t.getIntValue("status") != 0) throw new Fail(300, "该转赠已处理");
        String kind = t.getString("kind"), table = "integral".equals(kind) ? "pointLogs" : "coinLogs";
        int n = t.getIntValue(kind);
        if (n > from.getIntValue(kind)) throw new Fail(300, "integral".equals(kind) ? "积分不足" : "国币不足");
        from.put(kind, "coin".equals(kind) ? (Object) ("" + (from.getIntValue(kind) - n)) : from.getIntValue(kind) - n);
        to.put(kind, "coin".equals(kind) ? (Object) ("" + (to.getIntValue(kind) + n)) : to.getIntValue(kind) + n);
        log(r, from, table, new BigDecimal(-n), "转出", t.getString("transferId"));
        log(r, to, table, new BigDecimal(n), "转入", t.getString("transferId"));
        t.put("status", 1);
        return t.getString("transferId");
    }

    /** The user's withdrawals this month: their count and total. */
    static JSONObject month(Req r, String userId) {
        BigDecimal total = BigDecimal.ZERO;
        List<JSONObject> l = r.all("withdraws", w -> w.getString("createUid").equals(userId) && fmt(w.getLongValue("createTime")).startsWith(now().substring(0, 7)));
        for (JSONObject w : l) total = total.add(dec(w, "money"));
        return obj("withdrawCashCount", l.size(), "withdrawCashTotalMoney", total);
    }

    static BigDecimal invoiceable(Req r, String userId) {
        BigDecimal paid = BigDecimal.ZERO;
        for (JSONObject o : r.by("orders", "userId", userId))
            if (o.getIntValue("statusValue") >= 22 && o.getIntValue("statusValue") <= 50) paid = paid.add(dec(o, "amountPay"));
        for (JSONObject i : r.by("invoices", "userId", userId))
            if (i.getIntValue("invoiceStatus") != -1) paid = paid.subtract(dec(i, "invoiceValue"));
        return paid.max(BigDecimal.ZERO);
    }

    static void add(Map<String, Handler> m) {
        m.put("money/list", logs("balanceLogs"));
        m.put("money/detail", r -> r.one("balanceLogs", "recordCode"));
        m.put("money/frozen", r -> r.page(r.by("frozen", "userId", r.user().getString("userId"))));
        m.put("money/deducted", r -> month(r, r.need("userId")));
        m.put("money/withdraw/limit", r -> r.user().getIntValue("withdrawLimited") != 0);
        m.put("money/withdraw/contract", r -> obj("contractUrl", r.user().getIntValue("contractSigned") == 1 ? r.db.getString("host") + "h5/contract?userId=" + r.s("userId") : ""));
        m.put("money/withdraw", r -> {
            JSONObject u = r.user("createUid");
            token(r, u);
            BigDecimal money = r.money("money"), sys = dec(u, "systemBalance");
            if (money.compareTo(sys) > 0) throw new Fail(300, "可提现余额不足");
            boolean up = month(r, u.getString("userId")).getBigDecimal("withdrawCashTotalMoney").add(money)
                    .compareTo(new BigDecimal(RoutesMisc.dictItem(r, "sysConfig", "withdraw_cash_limit_amount").getString("itemName"))) >= 0;
            String rate = RoutesMisc.dictItem(r, "sysConfig", up ? "withdraw_cash_up_rate" : "withdraw_cash_rate").getString("itemName");
            BigDecimal fee = money.multiply(new BigDecimal(rate)).setScale(2, BigDecimal.ROUND_HALF_UP);
            u.put("systemBalance", sys.subtract(money));
            u.put("freezeBalance", "" + dec(u, "freezeBalance").add(money));
            JSONObject w = r.add("withdraws", obj("withdrawCashId", r.id(), "createUid", u.getString("userId"), "money", money,
                    "deductionsMoney", fee, "finalMoney", money.subtract(fee), "status", 0, "statusName", "审核中", "isInvoice", 0, "remark", "",
                    "createTime", System.currentTimeMillis()));
            r.fill(w, "accountName", "bankName", "bankBranchName", "cardNo");
            log(r, u, "balanceLogs", money.negate(), "提现", w.getString("withdrawCashId"));
            return w;
        });
        m.put("money/withdraw/detail", r -> r.one("withdraws", "withdrawCashId"));
        m.put("money/withdraw/list", r -> {
            List<JSONObject> l = r.all("withdraws", w -> w.getString("createUid").equals(r.s("createUid"))
                    && (r.s("status").isEmpty() || r.s("status").equals(w.getString("status"))));
            return r.page(l);
        });
        m.put("money/transfer", r -> {
            JSONObject u = r.user(), to = r.user("reciprocalUserId");
            token(r, u);
            if (u == to) throw new Fail(300, "不能转给自己");
            BigDecimal money = r.money("payMoney");
            String id = r.id();
            RoutesOrder.payFromBalance(r, u, money, "转账转出", id);
            r.t("balanceLogs").getJSONObject(0).put("remark", r.s("remark"));
            to.put("systemBalance", dec(to, "systemBalance").add(money));
            JSONObject t = r.add("moneyTransfers", obj("recordId", id, "outUserId", u.getString("userId"), "outUserName", u.getString("userName"),
                    "outLoginName", u.getString("loginName"), "inUserId", to.getString("userId"), "inUserName", to.getString("userName"),
                    "inLoginName", to.getString("loginName"), "payMoney", money, "remark", r.s("remark"), "status", 1, "createTime", System.currentTimeMillis()));
            r.t("balanceLogs").getJSONObject(0).put("transferRecord", t);
            log(r, to, "balanceLogs", money, "转账转入", id).fluentPut("transferRecord", t).put("remark", r.s("remark"));
            return t;
        });
        m.put("money/transfer/list", r -> r.page(r.by("moneyTransfers", "outUserId", r.need("outUserId"))));
        m.put("money/transfer/detail", r -> r.one("moneyTransfers", "recordId"));
        m.put("pay/recharge", r -> {
            JSONObject u = r.user();
            BigDecimal money = r.money("payMoney");
            JSONObject rec = r.add("recharges", obj("rechargeId", r.id(), "userId", u.getString("userId"), "payMoney", money,
                    "payMethod", r.i("payMethod", 0), "payStatus", 0, "payStatusName", "未支付", "createTime", System.currentTimeMillis()));
            return RoutesOrder.billing(r, rec.getString("rechargeId"), money);
        });
        m.put("money/recharge/list", r -> r.page(r.all("recharges", c -> c.getString("userId").equals(r.user().getString("userId")) && c.getIntValue("payStatus") != 0)));
        m.put("money/recharge/detail", r -> r.one("recharges", "rechargeId"));
        m.put("money/recharge/refund", r -> {
            JSONObject c = r.one("recharges", "rechargeId");
            if (c.getIntValue("payStatus") != 1) throw new Fail(300, "该充值未支付，不能退款");
            JSONObject u = r.user();
            if (dec(u, "rechargeBalance").compareTo(dec(c, "payMoney")) < 0) throw new Fail(300, "充值余额不足，不能退款");
            u.put("rechargeBalance", dec(u, "rechargeBalance").subtract(dec(c, "payMoney")));
            c.put("payStatus", 2);
            c.put("payStatusName", "已退款");
            c.put("returnState", 1);
            log(r, u, "balanceLogs", dec(c, "payMoney").negate(), "充值退款", c.getString("rechargeId"));
            return null;
        });

        m.put("card/list", r -> r.by("cards", "userId", r.user().getString("userId")));
        m.put("card/add", r -> {
            String no = r.need("cardNo").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw new Fail(300, "银行卡号格式不正确");
            JSONObject u = r.user();
            JSONObject c = obj("cardCode", r.id(), "userId", u.getString("userId"), "cardNo", no, "createTime", System.currentTimeMillis());
            r.fill(c, "accountName", "bankName", "bankBranchName", "province", "city", "area");
            if (!c.containsKey("accountName")) c.put("accountName", u.getString("trueName"));
            r.need("bankName");
            return r.add("cards", c).getString("cardCode");
        });
        m.put("card/detail", r -> r.one("cards", "cardCode"));
        m.put("card/delete", r -> r.drop("cards", "cardCode"));
        m.put("card/apply", r -> {
            r.user("createUid");
            JSONObject a = obj("applyId", r.id(), "createTime", now());
            r.fill(a, "createUid", "bankName", "receiver", "phone", "province", "city", "area", "street", "idcardFrontImg", "idcardBackImg");
            r.need("receiver");
            r.need("phone");
            return r.add("cardApplies", a).getString("applyId");
        });

        m.put("points/list", logs("pointLogs"));
        m.put("points/detail", r -> {
            JSONObject l = copy(r.one("pointLogs", "recordCode"));
            return l.fluentPut("integral", dec(l, "integral").abs());
        });
        m.put("points/transfer", r -> pending(r, r.user("outUserId"), receiver(r, r.need("inLoginName"), r.need("inUserName")), "integral", r.i("integral", 0)));
        m.put("points/transfer/confirm", RoutesMoney::confirm);
        m.put("points/transfer/detail", r -> r.one("transfers", "transferId"));
        m.put("coin/list", logs("coinLogs"));
        m.put("coin/detail", r -> r.one("coinLogs", "id"));
        m.put("coin/transfer", r -> pending(r, r.user(), receiver(r, r.need("targetLoginName"), r.need("targetName")), "coin", r.i("coin", 0)));
        m.put("coin/transfer/confirm", RoutesMoney::confirm);
        m.put("coin/transfer/detail", r -> r.one("transfers", "transferId"));

        m.put("coupon/list", r -> r.page(r.all("coupons", c -> c.getString("userId").equals(r.user().getString("userId"))
                && (r.s("couponStatus").isEmpty() || r.s("couponStatus").equals(c.getString("couponStatus"))))));
        m.put("coupon/num", r -> obj("unusedNum", r.all("coupons", c -> c.getString("userId").equals(r.user().getString("userId")) && c.getIntValue("couponStatus") == 1).size()));
        m.put("coupon/exchange", r -> {
            JSONObject u = r.user(), t = r.find("couponTemplates", "exchangeCode", r.need("exchangeCode"));
            if (t == null) throw new Fail(300, "兑换码无效");
            if (t.getJSONArray("usedBy").contains(u.getString("userId"))) throw new Fail(300, "该兑换码已使用");
            t.getJSONArray("usedBy").add(u.getString("userId"));
            JSONObject c = copy(t);
            c.remove("usedBy");
            c.putAll(obj("couponCode", r.id(), "userId", u.getString("userId"), "couponStatus", 1));
            r.add("coupons", c);
            return null;
        });
        m.put("coupon/goods", r -> {
            JSONObject c = r.one("coupons", "couponCode");
            List<JSONObject> l = r.all("goods", g -> c.getJSONArray("goodsIds").contains(g.getString("goodsId")));
            l.replaceAll(RoutesShop::goods);
            return r.page(l);
        });
        m.put("coupon/order", r -> {
            BigDecimal total = new BigDecimal(r.s("goodsTotalPrice").isEmpty() ? "0" : r.s("goodsTotalPrice"));
            return r.all("coupons", c -> c.getString("userId").equals(r.user().getString("userId")) && c.getIntValue("couponStatus") == 1
                    && (dec(c, "conditionAmount").compareTo(total) <= 0) == "1".equals(r.s("canUse")));
        });

        Handler addInvoice = r -> {
            JSONObject u = r.user();
            BigDecimal v = r.money("invoiceValue");
            if (r.s("orderCode").isEmpty() && v.compareTo(invoiceable(r, u.getString("userId"))) > 0) throw new Fail(300, "开票金额超过可开票金额");
            r.need("invoiceTitle");
            String id = r.id();
            JSONObject i = obj("invoiceId", id, "recordId", id, "invoiceCode", id, "userId", u.getString("userId"), "invoiceStatus", 0,
                    "invoiceStatusName", "待开票", "invoiceValue", v, "createTime", System.currentTimeMillis(), "createTimeStr", now());
            r.fill(i, "invoiceContent", "invoiceTitle", "invoiceType", "type", "dutyParagraph", "productId", "invoiceMode", "mail", "addressCode",
                    "enterpriseOpenBank", "accountNumber", "registerAddress", "registerPhone", "orderCode");
            if (!r.s("orderCode").isEmpty()) r.one("orders", "orderCode").put("issueInvoice", 1);
            return r.add("invoices", i).getString("invoiceId");
        };
        m.put("invoice/add", addInvoice);
        m.put("invoice/add/retail", addInvoice);
        m.put("invoice/amount", r -> obj("remainInvoiceAmount", invoiceable(r, r.user().getString("userId"))));
        m.put("invoice/content", r -> r.db.getJSONArray("invoiceContents"));
        m.put("invoice/list", r -> r.page(r.all("invoices", i -> i.getString("userId").equals(r.user().getString("userId"))
                && (r.s("invoiceStatus").isEmpty() || r.s("invoiceStatus").equals(i.getString("invoiceStatus"))))));
        m.put("invoice/detail", r -> r.one("invoices", "invoiceId", r.s("invoiceId").isEmpty() ? r.need("recordId") : r.s("invoiceId")));
        m.put("invoice/detail/order", r -> r.one("invoices", "orderCode"));
        m.put("invoice/order", r -> r.by("invoices", "orderCode", r.need("orderCode")));
        m.put("invoice/company/search", r -> r.all("companies", c -> c.getString("enterpriseName").contains(r.need("companyName"))));
        m.put("invoice/company", r -> r.one("companies", "enterpriseIdentity", r.need("companyId")));
        m.put("invoice/email", r -> {
            if (!r.need("mail").matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) throw new Fail(300, "邮箱格式不正确");
            JSONObject i = r.one("invoices", "invoiceCode");
            if (i.getIntValue("invoiceStatus") != 1) throw new Fail(300, "发票尚未开具");
            i.put("mail", r.s("mail"));
            return null;
        });
    }
}
