// Stand-in for the backend's endpoints: one short handler each, computed from the request and the in-memory store.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Store.eq;
import static server.Store.id;
import static server.Store.row;

public class Routes {

    final BackendServer s;
    final Store db;
    static final String LATEST_VERSION = "3.3.3";
    final Random random = new Random();

    Routes(BackendServer s) {
        this.s = s;
        this.db = s.store;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double num(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (Exception e) {
            return 0;
        }
    }

    String url(String path) {
        return s.getBaseUrl() + path;
    }

    // ---------------------------------------------------------------- users, codes, session

    static String maskMobile(String m) {
        return m.length() >= 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
    }

    /** The user found by account or mobile, as the transfer screens look one up. */
    Map<String, Object> userByAccount(String q) {
        Map<String, Object> u = db.first("user", x -> eq(x.get("account"), q) || eq(x.get("mobile"), q));
        if (u == null) throw fail(4011, "未找到该用户");
        return u;
    }

    static void requireAuth(Map<String, Object> u) {
        if (!Boolean.TRUE.equals(u.get("_auth"))) throw fail(4012, "请先实名认证");
    }

    /** The user as the app's UserBean reads it, with a fresh token when asked. */
    Map<String, Object> userView(Map<String, Object> u, String token) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : u.entrySet()) {
            if (!e.getKey().startsWith("_")) v.put(e.getKey(), e.getValue());
        }
        v.put("id", String.valueOf(id(u)));
        v.put("mobile_mix", maskMobile((String) u.get("mobile")));
        v.put("coin", money(num(u.get("_coin"))));
        v.put("stock", money(num(u.get("_stock"))));
        v.put("energy", String.valueOf((int) num(u.get("_energy"))));
        v.put("is_auth", Boolean.TRUE.equals(u.get("_auth")) ? 1 : 0);
        v.put("is_bind_card", 0);
        v.put("have_nice_number", !"".equals(u.get("nice_number")));
        v.put("gender_text", "1".equals(u.get("gender")) ? "男" : "0".equals(u.get("gender")) ? "女" : "未设置");
        v.put("have_pay_password", u.get("_pay_pwd") == null ? 0 : 1);
        if (token != null) v.put("jwt_token", token);
        return v;
    }

    String issueToken(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(t, id(u));
        return t;
    }

    String issueCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail(4001, "手机号不合法");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        db.smsCodes.put(mobile, code);
        return code;
    }

    void checkCode(String mobile, String code) {
        if (code == null || !code.equals(db.smsCodes.get(mobile))) {
            throw fail(4002, "验证码错误");
        }
        db.smsCodes.remove(mobile);
    }

    Map<String, Object> newUser(String mobile, Map<String, Object> referrer) {
        Map<String, Object> u = db.insert("user", row("mobile", mobile, "nickname", "游客" + mobile.substring(7),
                "avatar", "", "nice_number", "", "user_name", "", "id_card_name", "", "id_card_num", "",
                "wx_account", "", "gender", "", "location_code", 0, "create_time", now(), "level", "1", "level_rewards", "",
                "contribution", "0", "card_type", 0, "tax_level", 0, "role", 0, "auth_status", 0,
                "refer_uid", referrer == null ? 0 : id(referrer), "_coin", 0.0, "_stock", 0.0, "_energy", 0));
        u.put("account", String.valueOf(100000 + id(u)));
        return u;
    }

    Object sendLoginCode(BackendServer.Req r) {
        String mobile = r.need("mobile", "手机号");
        issueCode(mobile);
        return ok("验证码已发送", null);
    }

    Object sendRegisterCode(BackendServer.Req r) {
        String mobile = r.need("mobile", "手机号");
        if (db.userByMobile(mobile) != null) throw fail(4009, "该手机号已注册，请直接登录");
        issueCode(mobile);
        return ok("验证码已发送", null);
    }

    Object login(BackendServer.Req r) {
        String mobile = r.need("mobile", "手机号");
        Map<String, Object> u = db.userByMobile(mobile);
        if (u == null) throw fail(4008, "该手机号未注册，请先注册");
        checkCode(mobile, r.s("code"));
        return ok("登录成功", userView(u, issueToken(u)));
    }

    Object register(BackendServer.Req r) {
        String mobile = r.need("mobile", "手机号");
        if (db.userByMobile(mobile) != null) throw fail(4009, "该手机号已注册，请直接登录");
        checkCode(mobile, r.s("code"));
        Map<String, Object> referrer = r.s("refer_mobile", "").isEmpty() ? null : db.userByMobile(r.s("refer_mobile"));
        if (referrer == null && !r.s("refer_mobile", "").isEmpty()) throw fail(4011, "推荐人不存在");
        Map<String, Object> u = newUser(mobile, referrer);
        return ok("注册成功", userView(u, issueToken(u)));
    }

    Object oneKeyLogin(BackendServer.Req r) {
        // One-tap login needs the operator's verdict, which this server cannot get.
        throw fail(4003, "一键登录校验未通过，请使用验证码登录");
    }

    /** Sends nothing: refreshes the signed-in user (the app calls it under this name), with the caller's token. */
    Object sendSmsCode(BackendServer.Req r) {
        return userView(r.user(), r.token());
    }

    Object sendVerifyCode(BackendServer.Req r) {
        // Geetest result check: the stand-in captcha never passes.
        throw fail(4013, "人机验证未通过");
    }

    Object getMemberInfo(BackendServer.Req r) {
        issueCode((String) r.user().get("mobile"));
        return ok("验证码已发送至" + r.user().get("mobile"), null);
    }

    Object setPayPwd(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String pwd = r.need("pwd", "支付密码");
        if (!pwd.matches("\\d{6}")) throw fail(4001, "支付密码须为6位数字");
        if (!pwd.equals(r.s("pwd_again"))) throw fail(4001, "两次输入的密码不一致");
        checkCode((String) u.get("mobile"), r.s("verify_code"));
        u.put("_pay_pwd", pwd);
        return ok("支付密码设置成功", null);
    }

    Object getPayPwdStatus(BackendServer.Req r) {
        return row("havePayPwd", r.user().get("_pay_pwd") == null ? 0 : 1);
    }

    Object updateNickname(BackendServer.Req r) {
        r.user().put("nickname", r.need("nickname", "昵称"));
        return ok("修改成功", null);
    }

    Object updateGender(BackendServer.Req r) {
        r.user().put("gender", String.valueOf(r.i("gender", 0)));
        return ok("修改成功", null);
    }

    Object updateWxAccount(BackendServer.Req r) {
        r.user().put("wx_account", r.need("wx_account", "微信号"));
        return ok("修改成功", null);
    }

    Object updateUserIdInfo(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String num = r.need("id_card_num", "身份证号");
        if (!num.matches("\\d{17}[\\dXx]")) throw fail(4001, "身份证号格式不正确");
        u.put("id_card_name", r.need("id_card_name", "姓名"));
        u.put("id_card_num", num);
        return userView(u, null);
    }

    Object getUserIdentity(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        return "scenicalliances://platform/app?id=11040&uid=" + u.get("account");
    }

    Object getFriendQrCode(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String link = url("invite?refer_mobile=" + u.get("mobile"));
        return row("qr_code", link, "url", link);
    }

    Object getInviteQrUrl(BackendServer.Req r) {
        return url("invite?refer_mobile=" + r.user().get("mobile"));
    }

    Object getDashBoard(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        return row("user_info", userView(u, null), "tax_total", taxTotal(u));
    }

    /** Level = 1 + one per 100 energy; a level-up leaves a reward of level × 10 coins to claim. */
    Object refreshLevel(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        int level = 1 + (int) num(u.get("_energy")) / 100;
        if (level > (int) num(u.get("level"))) {
            u.put("level", String.valueOf(level));
            u.put("level_rewards", level + "_" + level * 10);
        }
        return String.valueOf(u.get("level"));
    }

    Object receiveLevelReward(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String rewards = (String) u.get("level_rewards");
        if (rewards == null || rewards.isEmpty()) throw fail(4005, "暂无可领取的等级奖励");
        u.put("level_rewards", "");
        addCoin(u, num(rewards.split("_")[1]), "level", "等级奖励");
        return ok("领取成功", null);
    }

    /** Verification through the RPVerify provider (auth_type 2); a fee set on the user (_verify_fee) is paid first. */
    Object checkAuth(BackendServer.Req r) {
        double fee = num(r.user().get("_verify_fee"));
        return row("auth_type", 2, "pay_price", fee, "pay_tip", fee > 0 ? "实名认证需支付" + money(fee) + "元" : "");
    }

    Object fetchVerifyToken(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String biz = "biz" + id(u) + "_" + System.currentTimeMillis();
        db.insert("verify", row("BizId", biz, "uid", id(u), "passed", 0));
        return row("BizId", biz, "VerifyToken", UUID.randomUUID().toString(), "token", UUID.randomUUID().toString());
    }

    Object fetchVerifyResult(BackendServer.Req r) {
        r.user();
        if (db.first("verify", v -> eq(v.get("BizId"), r.s("BizId"))) == null) throw fail(4006, "认证记录不存在");
        throw fail(4007, "实名认证未通过");
    }

    Object realCheck(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        return new BackendServer.Reply(4050, "请完成人机验证",
                row("captcha_id", "captcha_" + id(u), "type", "real_check", "mobile", u.get("mobile")), false);
    }

    // ---------------------------------------------------------------- config

    Object getIndexConfig(BackendServer.Req r) {
        Map<String, Object> web = new LinkedHashMap<>();
        for (String key : new String[]{"ant_agreement", "ant_personal_list", "ant_personal_third", "ant_privacy",
                "ant_rule_coin", "ant_rule_contribution", "ant_rule_star", "ant_rule_subsidy", "ant_system", "chain_app",
                "energy", "faq", "hotel", "id_card_check", "mall", "merchants", "project_ant_link", "project_nice_number",
                "recharge", "scenic_detail", "scenic_order", "traffic", "transfer_unit", "travel_line", "wbt_download",
                "ybt_exchange", "ybt_task_exchange", "ychat", "unit_record"}) {
            web.put(key, row("title", key, "url", url("web/" + key)));
        }
        Map<String, Object> notice = null;
        for (Map<String, Object> n : db.latest("notice", n -> true)) {
            notice = row("id", n.get("id"), "operation", n.getOrDefault("operation", 0), "title", n.get("title"), "img", "", "link", n.get("url"), "content", n.get("content"));
            break;
        }
        Map<String, Object> config = row("service_url", url("web/service"), "rp_type", 0, "open_ad_publish", 1,
                "task_fetch_tip", "领取任务后需每日观看广告完成", "tip_public_video_comment", "请文明评论",
                "notice", notice, "marquee", notice, "web_url", web, "ad_task_switch", "1", "wbt_show_switch", "0",
                "happy_new_year_switch", "0");
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> a : db.find("ad", a -> eq(a.get("position"), "home_banner"))) {
            banners.add(row("ad_id", a.get("ad_id"), "img_url", a.get("display"), "type", "".equals(a.getOrDefault("url", "")) ? "1" : "2", "url", a.get("url")));
        }
        List<Object> mall = new ArrayList<>();
        for (Map<String, Object> a : db.find("ad", a -> eq(a.get("position"), "home_mall"))) {
            mall.add(row("ad_id", a.get("ad_id"), "sku_img", a.get("display"), "sku_name", a.get("title"), "url", a.get("url"), "tag_energy", 0));
        }
        if (!db.find("live", x -> true).isEmpty()) web.put("live_api", row("title", "直播", "url", url("live")));
        Map<String, Object> first = db.first("scenic", x -> true);
        return row("config", config, "banner", banners, "mall_recommend", mall, "splash", new ArrayList<>(),
                "scenic", first == null ? null : row("scenic_id", first.get("scenic_id"), "project", first.get("added_projects")),
                "version", row("version", LATEST_VERSION, "explain", "", "url", url("download/app.apk"),
                        "update", r.s("version", LATEST_VERSION).compareTo(LATEST_VERSION) < 0 ? 1 : 0, "forced_update", 0));
    }

    /** The live service's recommended rooms (the app asks web_url live_api + "/open/recommend"). */
    Object liveList(BackendServer.Req r) {
        return row("list", db.latest("live", x -> true), "web_url", url("web/live"));
    }

    Object getPrefetchList(BackendServer.Req r) {
        return new ArrayList<>();
    }

    Object getWebUrlByType(BackendServer.Req r) {
        r.user();
        return row("url", url("web/" + r.need("type", "type")));
    }

    Object fetchChannels(BackendServer.Req r) {
        return List.of(row("id", 1, "name", "master", "app_code", "master"));
    }

    Object getNoticeRecords(BackendServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : db.latest("notice", n -> true)) out.add(n);
        return out;
    }

    Object getRateInfo(BackendServer.Req r) {
        return row("coinToUnit", "1");
    }

    // ---------------------------------------------------------------- coins, stock, transfers

    void addCoin(Map<String, Object> u, double amount, String type, String title) {
        addCoin(db, u, amount, type, title);
    }

    static void addCoin(Store db, Map<String, Object> u, double amount, String type, String title) {
        addBalance(db, u, "_coin", amount, type, title);
    }

    /** Stock moves are kept as records of type "20", the list StockRecordActivity shows. */
    void addStock(Map<String, Object> u, double amount, String title) {
        addBalance(db, u, "_stock", amount, "20", title);
    }

    static void addBalance(Store db, Map<String, Object> u, String field, double amount, String type, String title) {
        u.put(field, num(u.get(field)) + amount);
        db.insert("coin_record", row("uid", id(u), "type", type, "title", title, "coin", money(amount),
                "balance", money(num(u.get(field))), "create_time", now()));
    }

    void checkPayPwd(Map<String, Object> u, String pwd) {
        if (u.get("_pay_pwd") == null) throw fail(3010, "请先设置支付密码");
        if (!u.get("_pay_pwd").equals(pwd)) throw fail(3010, "支付密码错误");
    }

    String taxTotal(Map<String, Object> u) {
        return money(db.find("coin_record", c -> eq(c.get("uid"), id(u)) && eq(c.get("type"), "tax"))
                .stream().mapToDouble(c -> -num(c.get("coin"))).sum());
    }

    Object getCoinInfo(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> v = userView(u, null);
        v.put("can_trans_coin", v.get("coin"));
        v.put("transfer_confirm_num", 1000);
        v.put("tax_total", taxTotal(u));
        return v;
    }

    Object getTransInfo(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        double coin = num(u.get("_coin"));
        return row("coin", money(coin), "can_trans_coin", money(coin), "energy", String.valueOf((int) num(u.get("_energy"))),
                "stock", money(num(u.get("_stock"))), "stock_tax", money(num(u.get("_stock"))), "verify_coin", "1000",
                "have_pay_password", u.get("_pay_pwd") == null ? 0 : 1, "need_code_verify", (int) num(u.get("need_code_verify")),
                "transfer_confirm_num", 1000, "transTaxBF", 0, "tax_level", num(u.get("tax_level")), "trans_tax", 0.0f);
    }

    Object getCoinRecordList(BackendServer.Req r) {
        int uid = r.uid();
        String type = r.s("type", "0");
        return r.page(db.latest("coin_record", c -> eq(c.get("uid"), uid)
                && ("0".equals(type) || eq(c.get("type"), type))));
    }

    Object searchUser(BackendServer.Req r) {
        r.user();
        String q = r.need("s_uid", "对方游客号");
        Map<String, Object> u = userByAccount(q);
        String name = (String) u.get("id_card_name");
        return row("id", String.valueOf(id(u)), "account", u.get("account"),
                "id_card_name", name.isEmpty() ? "" : "*" + name.substring(1), "mobile", maskMobile((String) u.get("mobile")),
                "role", u.get("role"), "role_text", "普通用户", "wx_account", u.get("wx_account"), "level", u.get("level"), "wx_danger", 0);
    }

    Object getLastTrans(BackendServer.Req r) {
        int uid = r.uid();
        List<Object> out = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> t : db.latest("trans", t -> eq(t.get("from_uid"), uid))) {
            if (seen.contains(t.get("to_uid"))) continue;
            seen.add(t.get("to_uid"));
            Map<String, Object> to = db.get("user", (int) t.get("to_uid"));
            out.add(row("id", to.get("account"), "id_card_name", to.get("id_card_name"), "mobile", to.get("mobile")));
        }
        return out;
    }

    Object transfer(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String q = r.need("to_uid", "对方游客号");
        Map<String, Object> to = userByAccount(q);
        if (to == u) throw fail(4011, "不能转赠给自己");
        double amount = r.d("amount", 0);
        if (amount <= 0) throw fail(4001, "请输入转赠数量");
        String name = (String) to.get("id_card_name");
        if (!r.s("surname", "").isEmpty() && !name.isEmpty() && !name.startsWith(r.s("surname"))) throw fail(4011, "姓氏不正确");
        if (!r.s("code", "").isEmpty()) {
            checkCode((String) u.get("mobile"), r.s("code"));
        } else {
            checkPayPwd(u, r.s("pay_pwd"));
        }
        String field = "20".equals(r.s("type")) ? "_stock" : "_coin";
        // Coins sent from the coin source pay a fee at the sender's tax_level rate, as the app previews it.
        double fee = "_coin".equals(field) ? Math.max(0, amount * num(u.get("tax_level"))) : 0;
        if (num(u.get(field)) < amount + fee) throw fail(3010, "余额不足");
        if (fee > 0) addCoin(u, -fee, "tax", "转赠手续费");
        if ("_coin".equals(field)) {
            addCoin(u, -amount, "100", "转赠给" + to.get("account"));
            addCoin(to, amount, "110", "来自" + u.get("account") + "的转赠");
        } else {
            addStock(u, -amount, "转赠给" + to.get("account"));
            addStock(to, amount, "来自" + u.get("account") + "的转赠");
        }
        db.insert("trans", row("from_uid", id(u), "to_uid", id(to), "amount", money(amount), "type", r.s("type", "10"), "create_time", now()));
        return ok("转赠成功", null);
    }

    /** type 10: coin → stock (转入仓库), 20: stock → coin (仓库转出). */
    Object submitPayment(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        checkPayPwd(u, r.s("pay_pwd"));
        double amount = r.d("amount", 0);
        if (amount <= 0) throw fail(3010, "请输入数量");
        boolean in = "10".equals(r.s("type"));
        if (num(u.get(in ? "_coin" : "_stock")) < amount) throw fail(3010, "余额不足");
        if (in) {
            addCoin(u, -amount, "stock_in", "转入仓库");
            addStock(u, amount, "转入仓库");
        } else {
            addStock(u, -amount, "仓库转出");
            addCoin(u, amount, "stock_out", "仓库转出");
        }
        return ok(in ? "转入成功" : "转出成功", null);
    }

    Object getVoucherCode(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        requireAuth(u);
        return "V" + u.get("account") + "-" + String.format("%06d", random.nextInt(1_000_000));
    }

    // ---------------------------------------------------------------- team

    Map<String, Object> child(Map<String, Object> c) {
        return row("id", c.get("account"), "uid", String.valueOf(id(c)), "nickname", c.get("nickname"),
                "avatar", c.get("avatar"), "mobile", maskMobile((String) c.get("mobile")), "create_time", c.get("create_time"),
                "auth_status", Boolean.TRUE.equals(c.get("_auth")) ? 1 : 0, "energy", String.valueOf((int) num(c.get("_energy"))),
                "leave_task_text", "");
    }

    List<Map<String, Object>> children(int uid) {
        return db.find("user", c -> eq(c.get("refer_uid"), uid));
    }

    Object getMyRecSummary(BackendServer.Req r) {
        int uid = r.uid();
        int direct = children(uid).size();
        int indirect = 0;
        for (Map<String, Object> c : children(uid)) indirect += children(id(c)).size();
        return row("direct_num", String.valueOf(direct), "indirect_num", String.valueOf(indirect),
                "contribution", String.valueOf(r.user().get("contribution")));
    }

    Object searchChild(BackendServer.Req r) {
        int uid = r.uid();
        String q = r.need("child_uid", "游客号");
        Map<String, Object> c = db.first("user", x -> eq(x.get("account"), q) && eq(x.get("refer_uid"), uid));
        if (c == null) throw fail(4011, "未找到该好友");
        return child(c);
    }

    Object getDirectList(BackendServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : children(r.uid())) out.add(child(c));
        if ("30".equals(r.s("sort"))) out.sort((a, b) -> Integer.compare((int) num(b.get("energy")), (int) num(a.get("energy"))));
        return r.page(out);
    }

    Object getIndirectList(BackendServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : children(r.uid())) {
            for (Map<String, Object> g : children(id(c))) out.add(child(g));
        }
        return r.page(out);
    }

    // ---------------------------------------------------------------- address book

    Object getAddressList(BackendServer.Req r) {
        int uid = r.uid();
        return db.find("address", a -> eq(a.get("uid"), uid));
    }

    Object saveAddress(BackendServer.Req r) {
        int uid = r.uid();
        Map<String, Object> a = r.s("id", "").isEmpty() ? null : db.get("address", r.s("id"));
        if (a != null && !eq(a.get("uid"), uid)) throw fail(4011, "地址不存在");
        Map<String, Object> v = row("uid", uid, "name", r.need("name", "收货人"), "mobile", r.need("mobile", "手机号"),
                "province", r.s("province", ""), "city", r.s("city", ""), "country", r.s("country", ""),
                "detail", r.need("detail", "详细地址"), "is_default", r.i("is_default", 0));
        if (r.i("is_default", 0) == 1) {
            for (Map<String, Object> o : db.find("address", o -> eq(o.get("uid"), uid))) o.put("is_default", 0);
        }
        if (a == null) {
            a = db.insert("address", v);
        } else {
            a.putAll(v);
        }
        return ok("保存成功", a);
    }

    Object deleteAddress(BackendServer.Req r) {
        int uid = r.uid();
        Map<String, Object> a = db.get("address", r.s("id"));
        if (a == null || !eq(a.get("uid"), uid)) throw fail(4011, "地址不存在");
        db.delete("address", id(a));
        return ok("删除成功", null);
    }

    // ---------------------------------------------------------------- scenic spots, bookings, orders

    Object getCityList(BackendServer.Req r) {
        return db.find("city", c -> true);
    }

    boolean typeMatches(String filter, Object type) {
        if (filter == null || filter.isEmpty() || "110".equals(filter)) return true;
        if ("120".equals(filter)) return eq(type, "10") || eq(type, "20");
        return eq(type, filter);
    }

    Object getScenicList(BackendServer.Req r) {
        String q = r.s("search_name", "").replace("null", "");
        String city = r.s("city_id", "").replace("null", "");
        return r.page(db.find("scenic", x -> typeMatches(r.s("scenic_type"), x.get("scenic_type"))
                && (city.isEmpty() || "0".equals(city) || eq(x.get("city_id"), city))
                && (q.isEmpty() || ((String) x.get("name")).contains(q))));
    }

    Map<String, Object> scenic(String sid) {
        Map<String, Object> x = db.first("scenic", y -> eq(y.get("scenic_id"), sid));
        if (x == null) throw fail(4011, "景区不存在");
        return x;
    }

    Object getScenicDetail(BackendServer.Req r) {
        Map<String, Object> x = scenic(r.s("scenic_id", r.s("scid")));
        Map<String, Object> u = r.userOrNull();
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.put("is_collect", u != null && db.first("collect", c -> eq(c.get("uid"), id(u)) && eq(c.get("scid"), x.get("scenic_id"))) != null ? 1 : 0);
        if (u != null) u.put("_last_scenic", x.get("scenic_id"));
        return v;
    }

    Object getWeather(BackendServer.Req r) {
        // No weather source: an empty forecast.
        return new ArrayList<>();
    }

    Object updateScidSwitch(BackendServer.Req r) {
        int uid = r.uid();
        String sid = r.need("scid", "景区");
        scenic(sid);
        Map<String, Object> c = db.first("collect", x -> eq(x.get("uid"), uid) && eq(x.get("scid"), sid));
        if ("1".equals(r.s("type")) && c == null) db.insert("collect", row("uid", uid, "scid", sid));
        if ("2".equals(r.s("type")) && c != null) db.delete("collect", id(c));
        return ok("1".equals(r.s("type")) ? "收藏成功" : "已取消收藏", null);
    }

    Object getConsumeDetail(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        double pre = r.d("pre_coin", 0);
        if (num(u.get("_coin")) < pre) throw fail(4011, "门票不足");
        return row("pre_coin", money(pre), "deduct_energy", "0", "coin", money(num(u.get("_coin"))));
    }

    Object advanceScenic(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        requireAuth(u);
        Map<String, Object> x = scenic(r.need("scenic_id", "景区"));
        String date = r.need("visit_date", "游玩日期");
        if (date.compareTo(today()) < 0) throw fail(4001, "游玩日期不能早于今天");
        double coin = num(x.get("coin"));
        if (num(u.get("_coin")) < coin) throw fail(4011, "门票不足");
        if (coin > 0) addCoin(u, -coin, "advance", "预约" + x.get("name"));
        Map<String, Object> a = db.insert("advance", row("uid", id(u), "scenic_id", x.get("scenic_id"), "scenic_name", x.get("name"),
                "visit_date", date, "coin", money(coin), "status", 10, "status_text", "已预约", "id_card_num", u.get("id_card_num"),
                "create_time", now()));
        a.put("advance_id", String.valueOf(id(a)));
        return ok("预约成功", a);
    }

    Map<String, Object> myAdvance(BackendServer.Req r) {
        int uid = r.uid();
        Map<String, Object> a = db.get("advance", r.s("advance_id"));
        if (a == null || !eq(a.get("uid"), uid)) throw fail(4011, "预约记录不存在");
        return a;
    }

    Object listAdvance(BackendServer.Req r) {
        int uid = r.uid();
        return r.page(db.latest("advance", a -> eq(a.get("uid"), uid)));
    }

    Object cancelAdvance(BackendServer.Req r) {
        Map<String, Object> a = myAdvance(r);
        if (!eq(a.get("status"), 10)) throw fail(4011, "该预约无法取消");
        a.put("status", 30);
        a.put("status_text", "已取消");
        addCoin(r.user(), num(a.get("coin")), "advance_cancel", "取消预约" + a.get("scenic_name"));
        return ok("取消成功", null);
    }

    Object getAdvanceTicket(BackendServer.Req r) {
        Map<String, Object> a = myAdvance(r);
        if (!eq(a.get("status"), 10)) throw fail(4011, "该预约已取消");
        return row("ticket_type", "qr_code", "ticket_content", "ADV" + a.get("advance_id") + "-" + a.get("visit_date"));
    }

    Object getTicketCode(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        requireAuth(u);
        Object sid = u.get("_last_scenic");
        if (sid == null) throw fail(4011, "请先选择景区");
        Map<String, Object> x = scenic(String.valueOf(sid));
        double coin = num(x.get("coin"));
        if (num(u.get("_coin")) < coin) throw fail(4011, "门票不足");
        addCoin(u, -coin, "consume", "兑换" + x.get("name"));
        Map<String, Object> o = newOrder(u, row("category", 1, "scenic_id", x.get("scenic_id"), "scenic_name", x.get("name"),
                "address", x.get("address"), "latitude", x.get("latitude"), "longitude", x.get("longitude"),
                "telephone", x.get("telephone"), "total_amount", money(coin), "goods_type", "1"));
        o.put("payStatus", "已支付");
        o.put("order_status", 20);
        o.put("ticket_status", 10);
        return row("ticket_url", url("ticket/" + o.get("ordersn")), "ordersn", o.get("ordersn"));
    }

    Map<String, Object> newOrder(Map<String, Object> u, Map<String, Object> fields) {
        Map<String, Object> o = row("uid", id(u), "payStatus", "未支付", "order_status", 10, "ticket_status", 0,
                "ticket_type", "qr_code", "discount", 0, "create_time", now(), "visitors", new ArrayList<>());
        o.putAll(fields);
        o = db.insert("order", o);
        o.put("ordersn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id(o)));
        return o;
    }

    Map<String, Object> myOrder(BackendServer.Req r, String key) {
        int uid = r.uid();
        String v = r.need(key, "订单");
        Map<String, Object> o = db.first("order", x -> eq(x.get("uid"), uid) && (eq(x.get("ordersn"), v) || eq(x.get("id"), v)));
        if (o == null) throw fail(4011, "订单不存在");
        return o;
    }

    Object submitTicketOrder(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> x = scenic(r.need("scenic_id", "景区"));
        Map<String, Object> o = newOrder(u, row("category", 1, "scenic_id", x.get("scenic_id"), "scenic_name", x.get("name"),
                "project_id", r.s("project_id"), "project_name", r.s("project_name"), "goods_type", r.s("goods_type"),
                "num", r.i("num", 1), "total_amount", r.s("price"), "pay_method", r.s("pay_method"),
                "visit_date", r.s("visit_time", ""), "visitors", visitors(r.s("visitors", "[]")), "address", x.get("address"), "latitude", x.get("latitude"), "longitude", x.get("longitude"),
                "telephone", x.get("telephone")));
        return row("ordersn", o.get("ordersn"));
    }

    static List<Object> visitors(String json) {
        List<Object> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            out.add(row("name", o.has("name") ? o.get("name").getAsString() : "",
                    "id_number", o.has("id_num") ? o.get("id_num").getAsString() : "",
                    "mobile", o.has("mobile") ? o.get("mobile").getAsString() : ""));
        }
        return out;
    }

    Object submitCardOrder(BackendServer.Req r) {
        Map<String, Object> o = newOrder(r.user(), row("category", 3, "goods_id", r.need("goods_id", "商品"),
                "goods_type", r.s("goods_type"), "num", r.i("goods_num", 1), "total_amount", r.s("price"), "pay_method", r.s("pay_method")));
        return row("ordersn", o.get("ordersn"));
    }

    Object orderProject(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        requireAuth(u);
        Map<String, Object> x = scenic(r.need("scenic_id", "景区"));
        String pid = r.need("project_id", "项目");
        Map<String, Object> p = null;
        for (Object o : (List<?>) x.get("added_projects")) {
            if (eq(((Map<?, ?>) o).get("id"), pid)) p = (Map<String, Object>) o;
        }
        if (p == null) throw fail(4011, "项目不存在");
        newOrder(u, row("category", 2, "scenic_id", x.get("scenic_id"), "scenic_name", x.get("name"), "project_id", pid,
                "project_name", p.get("project_name"), "visit_date", r.need("visit_date", "游玩日期"),
                "total_amount", p.get("price"), "address", x.get("address"), "telephone", x.get("telephone"),
                "latitude", x.get("latitude"), "longitude", x.get("longitude")));
        return ok("预约成功", null);
    }

    Object getOrders(BackendServer.Req r) {
        int uid = r.uid();
        String cat = r.s("category", "1");
        return r.page(db.latest("order", o -> eq(o.get("uid"), uid) && eq(o.get("category"), cat)));
    }

    /** Portal (card) orders: those made through submitCardOrder. */
    Object getPortalOrders(BackendServer.Req r) {
        int uid = r.uid();
        return r.page(db.latest("order", o -> eq(o.get("uid"), uid) && eq(o.get("category"), 3)));
    }

    Object getAddedOrderList(BackendServer.Req r) {
        int uid = r.uid();
        return r.page(db.latest("order", o -> eq(o.get("uid"), uid) && eq(o.get("category"), 2)));
    }

    Object getQrCode(BackendServer.Req r) {
        Map<String, Object> o = myOrder(r, "id");
        if (!"已支付".equals(o.get("payStatus"))) throw fail(4011, "订单未支付");
        return row("ticket_type", "qr_code", "ticket_content", "T" + o.get("ordersn"));
    }

    Object getVisitorTickets(BackendServer.Req r) {
        Map<String, Object> o = myOrder(r, "ordersn");
        List<Object> out = new ArrayList<>();
        if (!"已支付".equals(o.get("payStatus"))) return out;
        for (Object v : (List<?>) o.get("visitors")) {
            Map<?, ?> vis = (Map<?, ?>) v;
            out.add(row("name", vis.get("name"), "id_number", vis.get("id_number"), "ticket_type", o.get("ticket_type"),
                    "ticket_code_url", url("ticket/" + o.get("ordersn") + "?id=" + vis.get("id_number"))));
        }
        return out;
    }

    Object applyAppeal(BackendServer.Req r) {
        Map<String, Object> o = myOrder(r, "ordersn");
        db.insert("appeal", row("ordersn", o.get("ordersn"), "uid", r.uid(), "reason", r.need("reason", "申诉原因"),
                "mobile", r.s("mobile"), "account", r.s("account"), "create_time", now()));
        o.put("order_status", 130);
        return ok("申诉已提交", null);
    }

    Object joinAdded(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> x = scenic(r.need("scenic_id", "景区"));
        db.insert("join_added", row("uid", id(u), "scenic_id", x.get("scenic_id"), "scenic_name", x.get("name"),
                "describe", r.need("describe", "项目描述"), "user_name", r.need("user_name", "联系人"),
                "mobile", r.need("mobile", "联系电话"), "create_time", now()));
        return ok("申请已提交，请等待审核", null);
    }

    /** Payment orders stay unpaid: the order string names the order, nothing settles it. */
    Object getAlipayPay(BackendServer.Req r) {
        r.user();
        return "app_id=sandbox&biz_content=" + r.s("ordersn", "rp_verify") + "&total_amount=" + r.s("amount", "0");
    }

    /** The raw pay-order signing call (AppConstants.payOrderUrl / paymentUrl): an order string for an existing order. */
    Object orderPayment(BackendServer.Req r) {
        String sn = r.need("ordersn", "订单号");
        Map<String, Object> o = db.first("order", x -> eq(x.get("ordersn"), sn));
        if (o == null) throw fail(4011, "订单不存在");
        if ("wechat".equals(r.s("type", ""))) return wxPrepay(sn);
        return "app_id=sandbox&method=" + r.s("type", "alipay") + "&out_trade_no=" + sn + "&total_amount=" + o.get("total_amount")
                + "&subject=" + r.s("subject", "");
    }

    Object getWeChatPay(BackendServer.Req r) {
        r.user();
        return wxPrepay(r.s("ordersn", String.valueOf(System.nanoTime())));
    }

    /** WeChat's prepay fields for an order, as the app reads them. */
    Object wxPrepay(String sn) {
        return BackendServer.raw(row("appid", "wx_sandbox", "partnerid", "sandbox", "prepayid", "wx" + sn,
                "noncestr", UUID.randomUUID().toString().substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", ""));
    }

    // ---------------------------------------------------------------- tasks, energy, own ads

    Map<String, Object> taskState(Map<String, Object> u) {
        Map<String, Object> t = db.first("task_day", x -> eq(x.get("uid"), id(u)) && eq(x.get("date"), today()));
        return t != null ? t : db.insert("task_day", row("uid", id(u), "date", today(), "times", 0, "done", 0));
    }

    Object getTaskInfo(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> day = taskState(u);
        List<Object> ing = new ArrayList<>();
        for (Map<String, Object> t : db.find("task_ing", x -> eq(x.get("uid"), id(u)))) {
            Map<String, Object> v = new LinkedHashMap<>(t);
            v.put("progress", t.get("finish_days") + "/" + t.get("days"));
            ing.add(v);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> t : db.find("task", x -> true)) {
            Map<String, Object> v = new LinkedHashMap<>(t);
            v.put("is_fetch", db.first("task_ing", x -> eq(x.get("uid"), id(u)) && eq(x.get("task_id"), t.get("task_id"))) != null ? 1 : 0);
            list.add(v);
        }
        return row("task_rule", "每日观看5个广告视频即可完成任务，获得门票奖励", "need_task_times", 5,
                "today_task_times", day.get("times"), "is_complete_task", day.get("done"),
                "task_list", list, "task_ing", ing, "task_record", db.latest("task_record", x -> eq(x.get("uid"), id(u))));
    }

    Object fetchTask(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> t = db.first("task", x -> eq(x.get("task_id"), r.s("task_id")));
        if (t == null) throw fail(4011, "任务不存在");
        if (db.first("task_ing", x -> eq(x.get("uid"), id(u)) && eq(x.get("task_id"), t.get("task_id"))) != null) {
            throw fail(4011, "任务已领取");
        }
        db.insert("task_ing", row("uid", id(u), "task_id", t.get("task_id"), "title", t.get("title"),
                "reward", t.get("reward"), "days", t.get("days"), "finish_days", 0, "create_time", now()));
        return ok("领取成功", null);
    }

    Object getTaskRecord(BackendServer.Req r) {
        int uid = r.uid();
        return r.page(db.latest("task_record", x -> eq(x.get("uid"), uid)));
    }

    /** One watched ad; the 5th of the day completes the task (code 2001) and pays every running task's daily reward. */
    Object completeAdTask(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> day = taskState(u);
        if (eq(day.get("done"), 1)) return new BackendServer.Reply(2001, "今日任务已完成", null, false);
        int times = (int) num(day.get("times")) + 1;
        day.put("times", times);
        u.put("_energy", num(u.get("_energy")) + 1);
        if (times < 5) return ok("已观看" + times + "/5", null);
        day.put("done", 1);
        double total = 0;
        for (Map<String, Object> t : db.find("task_ing", x -> eq(x.get("uid"), id(u)))) {
            double reward = num(t.get("reward"));
            total += reward;
            t.put("finish_days", (int) num(t.get("finish_days")) + 1);
            db.insert("task_record", row("uid", id(u), "title", t.get("title"), "coin", money(reward), "create_time", now()));
        }
        if (total > 0) addCoin(u, total, "task", "任务奖励");
        return new BackendServer.Reply(2001, "获得门票" + money(total), null, false);
    }

    Object getMakeCoinInfo(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> day = taskState(u);
        boolean signed = db.first("sign_day", x -> eq(x.get("uid"), id(u)) && eq(x.get("date"), today())) != null;
        List<Object> signs = new ArrayList<>();
        signs.add(row("day_type", "today", "is_sign", signed ? 1 : 0, "coin", "0.10", "time", today()));
        return row("can_sign", signed ? 0 : 1, "sign_list", signs,
                "task", row("total", "5", "finish", String.valueOf(day.get("times"))));
    }

    Object submitTaskReward(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        if (db.first("sign_day", x -> eq(x.get("uid"), id(u)) && eq(x.get("date"), today())) != null) {
            return new BackendServer.Reply(2001, "今日已签到", null, false);
        }
        db.insert("sign_day", row("uid", id(u), "date", today()));
        addCoin(u, 0.1, "sign", "每日签到");
        return ok("签到成功，获得门票0.10", null);
    }

    Object submitEnergyTask(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        String type = r.need("type", "type");
        if (db.first("energy_day", x -> eq(x.get("uid"), id(u)) && eq(x.get("type"), type) && eq(x.get("date"), today())) != null) {
            throw fail(4011, "今日该任务已完成");
        }
        db.insert("energy_day", row("uid", id(u), "type", type, "date", today()));
        u.put("_energy", num(u.get("_energy")) + 10);
        return ok("活跃度+10", null);
    }

    Map<String, Object> ownAd(String position) {
        Map<String, Object> a = db.first("ad", x -> eq(x.get("position"), position) && eq(x.get("status"), 1));
        return a != null ? a : row("ad_id", 0, "display", "", "display_type", "", "url", "", "position", position);
    }

    Object getEnergyTaskAd(BackendServer.Req r) {
        r.user();
        return ownAd("energy");
    }

    Object getTaskTargetAd(BackendServer.Req r) {
        r.user();
        return ownAd("task_target");
    }

    Object getUnfinishedTaskAd(BackendServer.Req r) {
        r.user();
        return ownAd("task_unfinished");
    }

    Object getAdBanner(BackendServer.Req r) {
        Map<String, Object> a = ownAd(r.s("position", "scenic_product_banner"));
        return row("ad_id", String.valueOf(a.get("ad_id")), "display", a.get("display"), "url", a.get("url"), "width", 750, "height", 300);
    }

    /** ad_id may name several ads, comma-joined (a list page reports all its rows at once). */
    Object reportAdExpose(BackendServer.Req r) {
        for (String adId : r.need("ad_id", "广告").split(",")) {
            Map<String, Object> a = db.first("ad", x -> eq(x.get("ad_id"), adId));
            if (a == null) throw fail(4011, "广告不存在");
            a.put("expose", (int) num(a.get("expose")) + 1);
        }
        return ok("ok", null);
    }

    Object reportAdClick(BackendServer.Req r) {
        Map<String, Object> a = db.first("ad", x -> eq(x.get("ad_id"), r.s("ad_id")));
        if (a == null) throw fail(4011, "广告不存在");
        a.put("click", (int) num(a.get("click")) + 1);
        Map<String, Object> u = r.userOrNull();
        if (u != null) db.insert("ad_view", row("uid", id(u), "ad_id", a.get("ad_id"), "link", a.get("url"), "title", a.get("title"), "image", a.get("display"), "create_time", now()));
        return ok("ok", null);
    }

    Object getViewedAdList(BackendServer.Req r) {
        int uid = r.uid();
        return r.page(db.latest("ad_view", x -> eq(x.get("uid"), uid)));
    }

    static Map<String, Object> adItem(Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("id", String.valueOf(a.get("ad_id")));
        v.put("link", a.get("url"));
        v.put("image", a.get("display"));
        v.put("style", 1);
        return v;
    }

    Object getAdList(BackendServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.latest("ad", x -> eq(x.get("position"), "circle") && eq(x.get("status"), 1))) {
            out.add(adItem(a));
        }
        return r.page(out);
    }

    Object claimAdReward(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> a = db.first("ad", x -> eq(x.get("ad_id"), r.s("ad_id")));
        if (a == null) throw fail(4011, "广告不存在");
        if (db.first("ad_claim", x -> eq(x.get("uid"), id(u)) && eq(x.get("ad_id"), a.get("ad_id"))) != null) {
            throw fail(4011, "已领取过该广告奖励");
        }
        db.insert("ad_claim", row("uid", id(u), "ad_id", a.get("ad_id")));
        u.put("_energy", num(u.get("_energy")) + 1);
        return ok("活跃度+1", null);
    }

    Object getMyAdList(BackendServer.Req r) {
        int uid = r.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.latest("ad", x -> eq(x.get("uid"), uid))) {
            out.add(adItem(a));
        }
        return r.page(out);
    }

    Object stopAd(BackendServer.Req r) {
        int uid = r.uid();
        Map<String, Object> a = db.first("ad", x -> eq(x.get("ad_id"), r.s("ad_id")) && eq(x.get("uid"), uid));
        if (a == null) throw fail(4011, "广告不存在");
        a.put("status", 0);
        return ok("已停止投放", null);
    }

    Object fetchTutorialIndex(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        List<Object> slide = new ArrayList<>();
        for (Map<String, Object> a : db.find("ad", x -> eq(x.get("position"), "tutorial"))) {
            slide.add(row("img", a.get("display"), "url", a.get("url")));
        }
        Map<String, Object> last = db.first("notice", x -> true);
        return row("quote", row("content", last == null ? "" : last.get("title")), "slide", slide,
                "share_url", url("invite?refer_mobile=" + u.get("mobile")), "stuff_url", url("web/stuff"),
                "subsidy", row("max_value", 0, "max_value_int", 0, "timestamp", System.currentTimeMillis() / 1000,
                        "level_1_value", 0, "level_2_value", 0, "level_3_value", 0, "level_4_value", 0, "level_5_value", 0));
    }

    // ---------------------------------------------------------------- articles (office)

    Map<String, Object> likeRow(String kind, Object target, Object uid) {
        return db.first("like", l -> eq(l.get("kind"), kind) && eq(l.get("target"), target) && eq(l.get("uid"), uid));
    }

    boolean liked(String kind, Object target, Map<String, Object> u) {
        return u != null && likeRow(kind, target, id(u)) != null;
    }

    /** Toggles the user's like; returns true when now liked. */
    boolean toggleLike(String kind, Object target, Map<String, Object> u) {
        Map<String, Object> l = likeRow(kind, target, id(u));
        if (l != null) {
            db.delete("like", id(l));
            return false;
        }
        db.insert("like", row("kind", kind, "target", target, "uid", id(u)));
        return true;
    }

    int likes(String kind, Object target) {
        return db.find("like", l -> eq(l.get("kind"), kind) && eq(l.get("target"), target)).size();
    }

    Map<String, Object> articleView(Map<String, Object> a, Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("id", String.valueOf(a.get("id")));
        v.put("is_like", liked("office", a.get("id"), u) ? 1 : 0);
        v.put("like_qty", String.valueOf(likes("office", a.get("id"))));
        v.put("share_qty", String.valueOf(a.get("share_qty")));
        v.put("browse_qty", String.valueOf(a.get("browse_qty")));
        Map<String, Object> author = db.get("user", (int) num(a.get("uid")));
        v.put("author", author == null ? "" : author.get("nickname"));
        return v;
    }

    Map<String, Object> article(BackendServer.Req r) {
        Map<String, Object> a = db.get("office", r.s("office_id", r.s("id")));
        if (a == null || eq(a.get("status"), -1)) throw fail(4011, "文章不存在");
        return a;
    }

    Object getArticleList(BackendServer.Req r) {
        Map<String, Object> u = r.userOrNull();
        String ch = r.s("channel", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.latest("office", x -> eq(x.get("status"), 1) && (ch.isEmpty() || "0".equals(ch) || eq(x.get("channel"), ch)))) {
            out.add(articleView(a, u));
        }
        return r.page(out);
    }

    Object getMyOfficeList(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.latest("office", x -> eq(x.get("uid"), id(u)) && !eq(x.get("status"), -1))) {
            out.add(articleView(a, u));
        }
        return r.page(out);
    }

    Object getOfficeDetail(BackendServer.Req r) {
        Map<String, Object> a = article(r);
        a.put("browse_qty", (int) num(a.get("browse_qty")) + 1);
        Map<String, Object> v = articleView(a, r.userOrNull());
        List<?> covers = (List<?>) a.get("urls_files");
        v.put("image_url", covers == null || covers.isEmpty() ? "" : covers.get(0));
        return v;
    }

    Object getArticleDetail(BackendServer.Req r) {
        Map<String, Object> a = article(r);
        if (!eq(a.get("uid"), r.uid())) throw fail(4011, "文章不存在");
        return a.get("content");
    }

    Object publishArticle(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> v = row("title", r.need("title", "标题"), "cover", r.s("cover", ""), "content", r.need("content", "内容"));
        List<String> covers = new ArrayList<>();
        for (String c : r.s("cover", "").split(",")) if (!c.isEmpty()) covers.add(c);
        v.put("urls_files", covers);
        Map<String, Object> a = r.s("id", "").isEmpty() ? null : db.get("office", r.s("id"));
        if (a != null && !eq(a.get("uid"), id(u))) throw fail(4011, "文章不存在");
        if (a == null) {
            v.putAll(row("uid", id(u), "type", 1, "channel", r.s("channel", "starShare"), "status", 1, "status_text", "已发布",
                    "is_top", 0, "share_qty", 0, "browse_qty", 0, "create_time", now()));
            a = db.insert("office", v);
            a.put("link", url("office/" + id(a)));
        } else {
            a.putAll(v);
        }
        return ok("发布成功", null);
    }

    Object deleteOffice(BackendServer.Req r) {
        Map<String, Object> a = article(r);
        if (!eq(a.get("uid"), r.uid())) throw fail(4011, "文章不存在");
        a.put("status", -1);
        return ok("删除成功", null);
    }

    Object toggleOfficeLike(BackendServer.Req r) {
        Map<String, Object> a = article(r);
        return ok(toggleLike("office", a.get("id"), r.user()) ? "点赞成功" : "已取消点赞", null);
    }

    Object officeShare(BackendServer.Req r) {
        Map<String, Object> a = article(r);
        a.put("share_qty", (int) num(a.get("share_qty")) + 1);
        return ok("分享成功", null);
    }

    Object rewardOffice(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> a = article(r);
        checkPayPwd(u, r.s("pay_pwd"));
        double amount = r.d("amount", 0);
        if (amount < 0.1) throw fail(4001, "打赏数量不能少于0.1");
        if (num(u.get("_coin")) < amount) throw fail(3010, "余额不足");
        Map<String, Object> author = db.get("user", (int) num(a.get("uid")));
        addCoin(u, -amount, "reward_out", "打赏文章");
        addCoin(author, amount, "reward_in", "文章获得打赏");
        db.insert("reward", row("office_id", a.get("id"), "uid", id(u), "amount", amount, "create_time", now()));
        return ok("打赏成功", null);
    }

    Object getRewardRank(BackendServer.Req r) {
        Map<String, Object> a = article(r);
        Map<Object, Double> sums = new LinkedHashMap<>();
        for (Map<String, Object> x : db.find("reward", x -> eq(x.get("office_id"), a.get("id")))) {
            sums.merge(x.get("uid"), num(x.get("amount")), Double::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        sums.forEach((uid, sum) -> {
            Map<String, Object> u = db.get("user", (int) num(uid));
            out.add(row("uid", String.valueOf(uid), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "coin", money(sum)));
        });
        out.sort((x, y) -> Double.compare(num(y.get("coin")), num(x.get("coin"))));
        return out;
    }

    Object fetchStaticHtml(BackendServer.Req r) {
        String key = r.need("id", "id");
        Map<String, Object> h = db.first("static_html", x -> eq(x.get("key"), key));
        return h == null ? "" : h.get("content");
    }

    Object saveStaticHtml(BackendServer.Req r) {
        r.user();
        // Without an id the save creates a new entry.
        String key = r.s("id", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> h = db.first("static_html", x -> eq(x.get("key"), key));
        if (h == null) h = db.insert("static_html", row("key", key));
        h.put("content", r.s("content", ""));
        return ok("保存成功", url("html/" + key));
    }

    // ---------------------------------------------------------------- videos, comments, follows, gifts

    Map<String, Object> videoView(Map<String, Object> v, Map<String, Object> u) {
        Map<String, Object> o = new LinkedHashMap<>(v);
        Map<String, Object> author = db.get("user", (int) num(v.get("uid")));
        int comments = db.find("comment", c -> eq(c.get("vid"), v.get("vid"))).size();
        o.put("uid", String.valueOf(v.get("uid")));
        o.put("nickname", author == null ? "" : author.get("nickname"));
        o.put("avatar", author == null ? "" : author.get("avatar"));
        o.put("like_qty", likes("video", v.get("vid")));
        o.put("comment_qty", comments);
        o.put("comment_qty_text", String.valueOf(comments));
        o.put("like_text", String.valueOf(o.get("like_qty")));
        o.put("is_like", liked("video", v.get("vid"), u) ? 1 : 0);
        o.put("is_focus", u != null && following(id(u), v.get("uid")) ? 1 : 0);
        return o;
    }

    boolean following(int uid, Object author) {
        return db.first("follow", f -> eq(f.get("uid"), uid) && eq(f.get("author_uid"), author)) != null;
    }

    Map<String, Object> video(String vid) {
        Map<String, Object> v = db.first("video", x -> eq(x.get("vid"), vid) && eq(x.get("status"), 1));
        if (v == null) throw fail(4011, "视频不存在");
        return v;
    }

    /** The feed: every video, newest first; recommend_type 1 keeps followed authors only. */
    Object getVideoList(BackendServer.Req r) {
        Map<String, Object> u = r.userOrNull();
        boolean followed = "1".equals(r.s("recommend_type"));
        return videos(r, u, db.latest("video", v -> eq(v.get("status"), 1)
                && (!followed || u != null && following(id(u), v.get("uid")))));
    }

    /** A profile's tabs: type 2 the videos of user_id, type 0 the videos user_id liked. */
    Object getTypeVideoList(BackendServer.Req r) {
        String owner = r.need("user_id", "用户");
        boolean liked = "0".equals(r.s("type"));
        return videos(r, r.userOrNull(), db.latest("video", v -> eq(v.get("status"), 1)
                && (liked ? likeRow("video", v.get("vid"), owner) != null : eq(v.get("uid"), owner))));
    }

    List<Object> videos(BackendServer.Req r, Map<String, Object> u, List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : r.slice(rows)) out.add(videoView(v, u));
        return out;
    }

    Object getVideoDetail(BackendServer.Req r) {
        return videoView(video(r.need("vid", "vid")), r.userOrNull());
    }

    Object publishVideo(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> v = db.insert("video", row("uid", id(u), "title", r.need("title", "标题"), "url", r.need("video", "视频"),
                "foreign_link", r.s("foreign_link", ""), "status", 1, "create_time", now()));
        v.put("vid", String.valueOf(id(v)));
        return ok("发布成功", null);
    }

    Object deleteVideo(BackendServer.Req r) {
        Map<String, Object> v = video(r.need("vid", "vid"));
        if (!eq(v.get("uid"), r.uid())) throw fail(4011, "只能删除自己的视频");
        v.put("status", 0);
        return ok("删除成功", null);
    }

    Object likeVideo(BackendServer.Req r) {
        Map<String, Object> v = video(r.need("vid", "vid"));
        return ok(toggleLike("video", v.get("vid"), r.user()) ? "点赞成功" : "已取消点赞", null);
    }

    Object reportViewedVideos(BackendServer.Req r) {
        Map<String, Object> u = r.userOrNull();
        int n = 0;
        for (String vid : r.s("vids", "").replaceAll("[\\[\\]\" ]", "").split(",")) {
            Map<String, Object> v = db.first("video", x -> eq(x.get("vid"), vid));
            if (v == null) continue;
            v.put("view_qty", (int) num(v.get("view_qty")) + 1);
            n++;
        }
        return ok("已记录" + n + "条", null);
    }

    Object focusAuthor(BackendServer.Req r) {
        int uid = r.uid();
        String author = r.need("author_uid", "作者");
        if (db.get("user", author) == null) throw fail(4011, "用户不存在");
        if (eq(uid, author)) throw fail(4011, "不能关注自己");
        Map<String, Object> f = db.first("follow", x -> eq(x.get("uid"), uid) && eq(x.get("author_uid"), author));
        if (f != null) {
            db.delete("follow", id(f));
            return ok("已取消关注", null);
        }
        db.insert("follow", row("uid", uid, "author_uid", author, "create_time", now()));
        return ok("关注成功", null);
    }

    Object getFocusList(BackendServer.Req r) {
        Map<String, Object> me = r.userOrNull();
        String uid = r.s("uid", me == null ? "" : String.valueOf(id(me)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : db.latest("follow", x -> eq(x.get("uid"), uid))) {
            Map<String, Object> a = db.get("user", (int) num(f.get("author_uid")));
            out.add(row("focus_id", String.valueOf(id(a)), "nickname", a.get("nickname"), "avatar", a.get("avatar"),
                    "is_focus", me != null && following(id(me), id(a)) ? 1 : 0));
        }
        return r.slice(out);
    }

    Object getHomePage(BackendServer.Req r) {
        Map<String, Object> me = r.userOrNull();
        Map<String, Object> u = db.get("user", r.need("uid", "用户"));
        if (u == null) throw fail(4011, "用户不存在");
        int likesGot = 0;
        List<Map<String, Object>> vids = db.find("video", v -> eq(v.get("uid"), id(u)) && eq(v.get("status"), 1));
        for (Map<String, Object> v : vids) likesGot += likes("video", v.get("vid"));
        return row("id", String.valueOf(id(u)), "uid", u.get("account"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                "video_qty", String.valueOf(vids.size()), "like_qty", String.valueOf(likesGot), "total_like", String.valueOf(likesGot),
                "total_focus", String.valueOf(db.find("follow", f -> eq(f.get("uid"), id(u))).size()),
                "total_fans", String.valueOf(db.find("follow", f -> eq(f.get("author_uid"), id(u))).size()),
                "total_coin", money(num(u.get("_coin"))), "created_at", u.get("create_time"),
                "is_focus", me != null && following(id(me), id(u)) ? 1 : 0, "videos", homeVideos(vids));
    }

    List<Object> homeVideos(List<Map<String, Object>> vids) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : vids) {
            out.add(row("vid", v.get("vid"), "uid", v.get("uid"), "face_img", "", "url", v.get("url"), "like_qty", likes("video", v.get("vid"))));
        }
        return out;
    }

    Map<String, Object> commentView(Map<String, Object> c, Map<String, Object> u) {
        Map<String, Object> a = db.get("user", (int) num(c.get("uid")));
        Map<String, Object> o = row("comment_id", String.valueOf(id(c)), "content", c.get("content"),
                "nickname", a.get("nickname"), "avatar", a.get("avatar"), "created_at", c.get("created_at"),
                "like", likes("comment", id(c)), "is_like", liked("comment", id(c), u) ? 1 : 0,
                "child_qty", db.find("comment", x -> eq(x.get("parent"), id(c))).size());
        if (!eq(c.get("parent"), 0)) {
            Map<String, Object> p = db.get("comment", (int) num(c.get("parent")));
            o.put("be_commenter", db.get("user", (int) num(p.get("uid"))).get("nickname"));
        }
        return o;
    }

    Object getComments(BackendServer.Req r) {
        Map<String, Object> u = r.userOrNull();
        String vid = r.need("vid", "vid");
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> rows = db.latest("comment", c -> eq(c.get("vid"), vid) && eq(c.get("parent"), 0));
        for (Object c : r.slice(rows)) out.add(commentView((Map<String, Object>) c, u));
        return out;
    }

    Object getChildComments(BackendServer.Req r) {
        Map<String, Object> u = r.userOrNull();
        String cid = r.need("comment_id", "评论");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : db.find("comment", c -> eq(c.get("parent"), cid))) out.add(commentView(c, u));
        return out;
    }

    Object sendComment(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> v = video(r.need("vid", "vid"));
        String parent = r.s("comment_id", "0");
        if (!"0".equals(parent) && db.get("comment", parent) == null) throw fail(4011, "评论不存在");
        Map<String, Object> c = db.insert("comment", row("vid", v.get("vid"), "uid", id(u), "content", r.need("content", "评论内容"),
                "parent", (int) num(parent), "created_at", now()));
        return ok("评论成功", row("comment_id", String.valueOf(id(c))));
    }

    Object likeComment(BackendServer.Req r) {
        Map<String, Object> c = db.get("comment", r.need("comment_id", "评论"));
        if (c == null) throw fail(4011, "评论不存在");
        return ok(toggleLike("comment", id(c), r.user()) ? "点赞成功" : "已取消点赞", null);
    }

    Object getGiftList(BackendServer.Req r) {
        return db.find("gift", g -> true);
    }

    Object getGiftLogs(BackendServer.Req r) {
        int uid = r.uid();
        return r.slice(db.latest("gift_log", g -> eq(g.get("uid"), uid) || eq(g.get("to_uid"), uid)));
    }

    // ---------------------------------------------------------------- uploads

    BackendServer.Upload upload(BackendServer.Req r) {
        if (r.files.isEmpty()) throw fail(4001, "请选择文件");
        return r.files.values().iterator().next();
    }

    String store(BackendServer.Upload f, String category) {
        String name = f.fileName == null ? "" : f.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "/uploads/" + (category == null ? "" : category + "/") + UUID.randomUUID().toString().replace("-", "") + ext;
        db.files.put(BackendServer.norm(path), f);
        return path;
    }

    Object uploadImage(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        // Only the profile's avatar is uploaded here, so the image becomes the user's avatar.
        String url = url(store(upload(r), "image").substring(1));
        u.put("avatar", url);
        return url;
    }

    Object uploadFile(BackendServer.Req r) {
        r.user();
        String path = store(upload(r), "file");
        return row("url", url(path.substring(1)), "file_url", path);
    }

    Object uploadFileForUrl(BackendServer.Req r) {
        r.user();
        return url(store(upload(r), "file").substring(1));
    }

    Object uploadImageToCategory(BackendServer.Req r) {
        r.user();
        String category = r.s("category", "image").replaceAll("[^A-Za-z0-9_]", "");
        String path = store(upload(r), category);
        return row("absoluteUrl", url(path.substring(1)), "relativeUrl", path);
    }

    // ---------------------------------------------------------------- activity sign-in

    Map<String, Object> activity(BackendServer.Req r) {
        Map<String, Object> a = db.get("activity", r.need("activity_id", "活动"));
        if (a == null) throw fail(4011, "活动不存在");
        return a;
    }

    Object signIn(BackendServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> a = activity(r);
        boolean self = "1".equals(r.s("is_self", "1"));
        if (db.first("sign", x -> eq(x.get("activity_id"), id(a)) && eq(x.get("uid"), id(u)) && eq(x.get("content"), r.s("content"))) != null) {
            throw fail(4011, "已签到");
        }
        Map<String, Object> sgn = db.insert("sign", row("activity_id", id(a), "uid", id(u), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                "content", r.s("content", ""), "is_self", self ? 1 : 0, "create_time", now()));
        return ok("签到成功", row("activity_id", String.valueOf(id(a)), "title", a.get("title"), "content", sgn.get("content"),
                "is_self", sgn.get("is_self")));
    }

    /** A scanned code: what it would sign, before the user chooses to sign for self or for another. */
    Object submitActivitySign(BackendServer.Req r) {
        r.user();
        Map<String, Object> a = activity(r);
        return row("activity_id", String.valueOf(id(a)), "title", a.get("title"), "content", r.s("content", ""), "is_self", 1);
    }

    Object getActivityDetail(BackendServer.Req r) {
        Map<String, Object> a = activity(r);
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("activity_id", String.valueOf(id(a)));
        v.put("signs", db.latest("sign", x -> eq(x.get("activity_id"), id(a))));
        return v;
    }

    Object getSignList(BackendServer.Req r) {
        Map<String, Object> a = activity(r);
        return r.slice(db.latest("sign", x -> eq(x.get("activity_id"), id(a))));
    }

    // ---------------------------------------------------------------- pages the app opens in web views

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    Object officePage(BackendServer.Req r) {
        Map<String, Object> a = db.get("office", r.tail());
        if (a == null || eq(a.get("status"), -1)) return BackendServer.raw(page("文章不存在", ""));
        a.put("browse_qty", (int) num(a.get("browse_qty")) + 1);
        return BackendServer.raw(page((String) a.get("title"), (String) a.get("content")));
    }

    Object webPage(BackendServer.Req r) {
        return BackendServer.raw(page(r.tail(), ""));
    }

    Object invitePage(BackendServer.Req r) {
        Map<String, Object> u = db.userByMobile(r.s("refer_mobile", ""));
        return BackendServer.raw(page("注册邀请", u == null ? "" : "<p>邀请人：" + u.get("nickname") + "（" + u.get("account") + "）</p>"));
    }

    Object htmlPage(BackendServer.Req r) {
        Map<String, Object> h = db.first("static_html", x -> eq(x.get("key"), r.tail()));
        return BackendServer.raw(h == null ? page("页面不存在", "") : page("", (String) h.get("content")));
    }

    Object ticketPage(BackendServer.Req r) {
        Map<String, Object> o = db.first("order", x -> eq(x.get("ordersn"), r.tail()));
        if (o == null || !"已支付".equals(o.get("payStatus"))) return BackendServer.raw(page("入园码无效", ""));
        return BackendServer.raw(page(o.get("scenic_name") + " 入园码", "<p>T" + o.get("ordersn") + "</p><p>" + o.get("create_time") + "</p>"));
    }

    // ---------------------------------------------------------------- ZxSDK

    Object clientError(BackendServer.Req r) {
        db.insert("client_error", new LinkedHashMap<>(r.p));
        return ok("已记录", null);
    }

    Object clientConfig(BackendServer.Req r) {
        Map<String, Object> positions = new LinkedHashMap<>();
        for (Map<String, Object> p : db.find("ad_position", x -> true)) {
            List<Object> targets = new ArrayList<>();
            targets.add(row("league", p.get("league"), "mapPid", p.get("pid"), "mapAppid", p.get("appid"),
                    "pid", p.get("pid"), "type", "target", "targetPrice", p.get("cpm"), "weight", 100, "display", p.get("display")));
            List<Object> bidding = new ArrayList<>();
            for (Map<String, Object> b : db.find("ad_bidding", x -> eq(x.get("pid"), p.get("pid")))) {
                bidding.add(row("league", b.get("league"), "mapPid", b.get("map_pid"), "mapAppid", b.get("appid"),
                        "pid", p.get("pid"), "type", "bidding", "targetPrice", 0, "weight", 100, "display", ""));
            }
            positions.put((String) p.get("pid"), row("bidding", bidding, "targets", targets, "grounds", targets,
                    "selfPosition", row("minBidCpm", p.get("cpm"))));
        }
        List<Object> warningTips = new ArrayList<>();
        for (Map<String, Object> w : db.find("warning_tip", x -> true)) warningTips.add(w.get("league"));
        return row("appid", r.s("appid"), "positions", positions, "event_sample_rate", "0", "usdcny", 7.1f,
                "frozenFactor", "1", "maxFrozenHour", "24", "frozenSec", "30", "clusterCount", "1000", "clusterInterval", "500",
                "rewardPidIgnorePrice", "0", "splashPidIgnorePrice", "1000", "splashLoadingSec", "2", "warningTips", warningTips);
    }

    static void register(BackendServer s) {
        Routes r = new Routes(s);
        Seed.fill(s.store);
        RouteTable.register(s, r);
    }
}
