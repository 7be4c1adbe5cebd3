// Stand-in for the app's back end: users. Sign-in, registration, passwords, SMS codes (the code in
// seed.json's "smsCode", logged when sent), the user's own data, invitations and fans.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class RoutesUser {
    static JSONObject pub(JSONObject u) {
        JSONObject o = copy(u);
        o.remove("password");
        return o;
    }

    static void checkCode(Req r) {
        if (!r.need("vcode").equals(r.db.getString("smsCode"))) throw new Fail(300, "验证码错误");
    }

    static boolean inRange(JSONObject o, String k, String begin, String end) {
        return inRange(fmt(o.getLongValue(k)), begin, end);
    }

    static boolean inRange(String time, String begin, String end) {
        return time != null && (begin.isEmpty() || time.compareTo(begin) >= 0)
                && (end.isEmpty() || time.substring(0, Math.min(time.length(), end.length())).compareTo(end) <= 0);
    }

    static void add(Map<String, Handler> m) {
        m.put("user/login", r -> {
            JSONObject u = r.userByLogin(r.need("loginName"));
            if (!r.need("password").equals(u.getString("password"))) throw new Fail(300, "密码错误");
            if (u.getIntValue("userStatus") != 1) throw new Fail(300, "账号已停用");
            return pub(u);
        });
        m.put("user/register", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(300, "手机号格式不正确");
            if (r.find("users", "phone", phone) != null) throw new Fail(300, "该手机号已注册");
            if (r.need("password").length() < 6) throw new Fail(300, "密码不能小于6位");
            JSONObject parent = r.s("inviteCode").isEmpty() ? null : r.find("users", "inviteCode", r.s("inviteCode"));
            if (!r.s("inviteCode").isEmpty() && parent == null) throw new Fail(300, "邀请码不存在");
            JSONObject u = copy(r.db.getJSONObject("newUser"));
            u.putAll(obj("userId", r.id(), "loginName", phone, "phone", phone, "password", r.s("password"),
                    "userName", r.need("userName"), "inviteCode", "Y" + phone.substring(5), "createTime", System.currentTimeMillis(),
                    "parentUserId", parent == null ? "" : parent.getString("userId"),
                    "invitePhone", parent == null ? "" : parent.getString("phone")));
            r.add("users", u);
            return u.getString("userId");
        });
        m.put("user/invited/num", r -> {
            String me = r.user().getString("userId");
            List<JSONObject> l = r.all("users", u -> me.equals(u.getString("parentUserId"))
                    && inRange(u, "createTime", r.s("beginTime"), r.s("endTime")));
            l.replaceAll(RoutesUser::pub);
            return r.page(l);
        });
        m.put("user/password", r -> {
            JSONObject u = r.userByLogin(r.need("loginName"));
            if (r.p.containsKey("vcode")) checkCode(r);
            else if (!r.need("password").equals(u.getString("password"))) throw new Fail(300, "原密码错误");
            if (r.need("newPassword").length() < 6) throw new Fail(300, "密码不能小于6位");
            u.put("password", r.s("newPassword"));
            return null;
        });
        m.put("user/sms/send", r -> {
            System.out.println("stub server: SMS code for " + r.need("phone") + " is " + r.db.getString("smsCode"));
            return null;
        });
        m.put("user/sms/check", r -> {
            r.need("phone");
            checkCode(r);
            return null;
        });
        m.put("user/update", r -> {
            JSONObject u = r.user();
            if (r.p.containsKey("vcode")) {
                checkCode(r);
                String phone = r.need("phone");
                if (r.find("users", "phone", phone) != null) throw new Fail(300, "该手机号已注册");
                u.put("phone", phone);
                u.put("loginName", phone);
            }
            if (r.p.containsKey("idType")) u.put("idTypeName", "1".equals(r.s("idType")) ? "身份证" : "护照");
            r.fill(u, "email", "userName", "idCardNumber", "idType", "userProvince", "userCity", "userArea", "userAddress");
            for (String k : new String[]{"userProvince", "userCity", "userArea"}) if (r.p.containsKey(k)) u.put(k + "Name", RoutesMisc.regionName(r, r.i(k, 0)));
            return null;
        });
        m.put("user/nick", r -> {
            r.fill(r.user(), "userName");
            return null;
        });
        m.put("user/info", r -> pub(r.user()));
        m.put("user/realname", r -> {
            JSONObject u = r.user();
            if (!r.need("idCardNumber").matches("\\d{17}[\\dXx]|[A-Za-z0-9]{6,}")) throw new Fail(300, "证件号码格式不正确");
            r.fill(u, "idCardNumber", "idType", "trueName").put("isRealAuth", 1);
            u.put("isAuth", 1);
            r.need("trueName");
            return null;
        });
        m.put("user/avatar", r -> {
            r.user().put("headimage", r.one("files", "fileId", r.need("headImageId")).getString("accessUrl"));
            return null;
        });
        m.put("user/token", r -> {
            String t = r.id();
            r.user().put("token", t);
            return t;
        });
        m.put("user/search", r -> {
            JSONObject u = r.find("users", "phone", r.need("phone"));
            if (u == null || !u.getString("userName").equals(r.need("userName"))) throw new Fail(300, "账号与姓名不匹配");
            if (u.getString("userId").equals(r.s("userId"))) throw new Fail(300, "不能转给自己");
            return u.getString("userId");
        });
        m.put("user/member", r -> r.user().getIntValue("memberSettleLevel") != 0 ? 1 : 0);
        m.put("user/partner", r -> r.user().getIntValue("memberSettleLevel") >= 3);
        m.put("user/fans/stat", r -> {
            String me = r.user().getString("userId"), day = now().substring(0, 10), month = day.substring(0, 7);
            List<JSONObject> fans = r.all("users", u -> me.equals(u.getString("parentUserId")));
            List<JSONObject> orders = r.all("orders", o -> fans.stream().anyMatch(f -> f.getString("userId").equals(o.getString("userId"))));
            return obj("fansNum", counts(fans, day, month), "fansOrderNum", counts(orders, day, month));
        });
    }

    static JSONObject counts(List<JSONObject> l, String day, String month) {
        return obj("today", "" + l.stream().filter(o -> fmt(o.getLongValue("createTime")).startsWith(day)).count(),
                "currentMonth", "" + l.stream().filter(o -> fmt(o.getLongValue("createTime")).startsWith(month)).count(),
                "total", "" + l.size());
    }
}
