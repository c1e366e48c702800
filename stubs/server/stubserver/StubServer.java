// Stand-in for the app's REST server (see StubServer): not the real service, an in-memory replacement for runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Store.Account;
import stubserver.Store.AlreadyDeposit;
import stubserver.Store.AvailableCombo;
import stubserver.Store.Battery;
import stubserver.Store.BuyDeposit;
import stubserver.Store.Cabinet;
import stubserver.Store.Channel;
import stubserver.Store.Combo;
import stubserver.Store.Coupon;
import stubserver.Store.Diu;
import stubserver.Store.MyBattery;
import stubserver.Store.NotifyQueue;
import stubserver.Store.Order;
import stubserver.Store.Overdue;
import stubserver.Store.Slot;
import stubserver.Store.Txn;

/**
 * Stand-in for the app's REST server (the service behind http/OPSService.java, which commands the
 * swap cabinets). A small in-memory server on 127.0.0.1 for runs and tests: every endpoint answers
 * HTTP 200 with {code, msg, data}; code 200 is success, other codes carry the message the app
 * shows (203 no deposit, 204 battery not taken yet, 205 no package, 222 cabinet operation still
 * running, 401 bad or missing token, 516 token replaced by a later login).
 * WeChat and Alipay orders stay unpaid here: nothing in the server marks them paid; only test
 * code (src/test/java/stubserver/TestPayments) does.
 * Start: {@code StubServer.main(port)} (port from args[0], else system property stub.port, else
 * 18089) or {@code StubServer.start(port)} / {@code stop()} in-process.
 */
public final class StubServer {

    final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool;
    private final int port;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18089);
        start(port);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = server.getAddress().getPort();
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("[stub] REST stand-in listening on http://127.0.0.1:" + this.port + "/ (demo account "
                + Store.DEMO_ACCOUNT + ")");
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int getPort() {
        return port;
    }

    /** 最近一次发给该账号的验证码（也打印在日志里），测试登录用 */
    public String verifyCode(String account) {
        synchronized (store) {
            Object[] c = store.codes.get(account);
            return c == null ? null : (String) c[0];
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static ApiError fail(String msg) {
        return new ApiError(500, msg);
    }

    private final class Req {
        final String method, path, contentType, authorization;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] raw;
        JsonObject body = new JsonObject();
        String token = "";

        Req(HttpExchange ex, String path, byte[] raw) {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.raw = raw;
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            this.contentType = ct == null ? "" : ct;
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(ex.getRequestURI().getRawQuery(), false);
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (contentType.contains("x-www-form-urlencoded")) {
                parseForm(text, true);
            } else if (text.startsWith("{")) {
                try {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // 非法 JSON 当作空请求体
                }
            }
        }

        private void parseForm(String s, boolean intoBody) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
                if (intoBody) body.addProperty(k, v);
                else query.put(k, v);
            }
        }

        /** 取请求体或查询参数中的文本（JSON null 为 null） */
        String s(String k) {
            JsonElement e = body.get(k);
            if (e != null) return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(k);
        }

        double d(String k, double def) {
            String v = s(k);
            try {
                return v == null || v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) d(k, def);
        }

        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) out.add(x.getAsInt());
            }
            return out;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        path = path.replaceAll("^/|/$", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            serveFile(ex, path.substring(6));
            return;
        }
        JsonObject env = new JsonObject();
        int code = 200;
        String msg = "success";
        try {
            Req r = new Req(ex, path, raw);
            synchronized (store) {
                Object data = route(r);
                env.add("data", gson.toJsonTree(data));
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器内部错误";
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " -> " + code + (code == 200 ? "" : " " + msg));
        send(ex, "application/json;charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8), 200);
    }

    private void send(HttpExchange ex, String type, byte[] bytes, int status) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(name);
        }
        if (bytes == null) {
            send(ex, "text/plain", new byte[0], 404);
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(ex, type, bytes, 200);
    }

    private Account auth(Req r) throws ApiError {
        String token = r.authorization == null ? "" : r.authorization.trim();
        if (token.regionMatches(true, 0, "bearer", 0, 6)) token = token.substring(6).trim();
        Integer id = store.tokens.get(token);
        if (id == null) {
            if (store.replaced.containsKey(token)) throw new ApiError(516, "账号已在其他设备登录，请重新登录");
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        r.token = token;
        return store.users.get(id);
    }

    // ---------------------------------------------------------------- routes

    private Object route(Req r) throws ApiError {
        String p = r.path;
        switch (p) {
            case "user/token/verifyCode": return verifyCode(r);
            case "user/token/login": return login(r);
            case "user/token/contacts": return Store.SERVICE_PHONE;
            case "user/cabinet/search": return search(r);
            case "user/cabinet/cabinetInfo": return cabinetInfo(r);
            default: break;
        }
        if (!p.startsWith("user/")) throw new ApiError(404, "接口不存在: /" + p);
        Account a = auth(r);
        long now = System.currentTimeMillis();
        if (p.startsWith("user/battery/query/")) return query(a, parseLong(p.substring(19)));
        if (p.startsWith("user/deposit/refundDeposit/")) return refundDeposit(a, (int) parseLong(p.substring(27)));
        switch (p) {
            case "user/operation/refresh": return store.userJson(a, r.token);
            case "user/operation/logout":
                store.tokens.remove(r.token);
                return "退出成功";
            case "user/operation/logoff":
                store.users.remove(a.userId);
                store.byAccount.remove(a.account);
                store.tokens.values().removeIf(id -> id == a.userId);
                store.replaced.values().removeIf(id -> id == a.userId);
                return "注销成功";
            // 电池
            case "user/battery/exchange": return startOp(r, a, "exchange");
            case "user/battery/take": return startOp(r, a, "take");
            case "user/battery/revert": return startOp(r, a, "revert");
            case "user/battery/depositBattery": return startOp(r, a, "store");
            case "user/battery/batteryOrder": return a.batteries;
            case "user/battery/soc": {
                List<MyBattery> held = new ArrayList<>();
                for (MyBattery b : a.batteries) if (b.status == 1) held.add(b);
                return held;
            }
            case "user/battery/exchangeRecord": {
                a.records.sort(Comparator.comparing((Store.Record x) -> x.createTime).reversed());
                return page(r, a.records);
            }
            // 押金
            case "user/deposit/schemeList": return store.depositSchemes;
            case "user/deposit/myDepositList": return a.deposits;
            case "user/deposit/preDepositOrder": return preDepositOrder(r, a);
            // 套餐、订单、支付
            case "user/operation/availablePackage": return store.packageSchemes;
            case "user/operation/myPackage": {
                boolean valid = r.i("valid", 1) == 1;
                List<Combo> list = new ArrayList<>();
                for (Combo c : a.packages) if (c.valid(now) == valid) list.add(c.shown(now));
                return page(r, list);
            }
            case "user/operation/buyPackage": return buyPackage(r, a);
            case "user/operation/walletRecharge": {
                double amount = Store.r2(r.d("walletRechargeAmount", 0));
                if (amount <= 0) throw fail("请输入正确的充值金额");
                return pay(newOrder(a, "recharge", externalPayType(r), 0, amount));
            }
            case "user/operation/payOverdueOrder": {
                double due = store.overdueMoney(a);
                if (due <= 0) throw fail("没有需要支付的逾期订单");
                return pay(newOrder(a, "overdue", externalPayType(r), 0, due));
            }
            case "user/operation/getUserBatteryCompensation": return a.dius;
            case "user/operation/payBatteryCompensation": {
                Diu d = null;
                for (Diu x : a.dius) if (x.id == r.i("id", -1)) d = x;
                if (d == null) throw fail("赔偿记录不存在");
                return pay(newOrder(a, "compensation", externalPayType(r), d.id, d.amount));
            }
            case "user/notify/orderQuery": {
                Order o = store.orders.get(r.s("orderNumber"));
                if (o == null || o.userId != a.userId) throw fail("订单不存在");
                if (!o.paid) throw fail("订单未支付，请完成支付后再试");
                return "SUCCESS";
            }
            case "user/operation/orderList": {
                a.trades.sort(Comparator.comparing((Store.Trade x) -> x.createTime).reversed());
                return page(r, a.trades);
            }
            case "user/operation/overdueOrderList": return page(r, a.overdues);
            // 实名、网点、反馈
            case "user/operation/uploadFile":
            case "user/operation/uploadUserFeedbackFile": return upload(r);
            case "user/operation/identityUrlAuth": return identityUrlAuth(r, a);
            case "user/operation/getDefaultNode": {
                int siteId = a.siteId != 0 ? a.siteId : 1;
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("siteId", siteId);
                node.put("siteName", store.sites.get(siteId));
                return node;
            }
            case "user/operation/joinSite": return joinSite(r, a);
            case "user/operation/addUserFeedback": {
                String text = r.s("description");
                if (text == null || text.trim().isEmpty()) throw fail("请填写反馈内容");
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("description", text);
                f.put("img", r.s("img"));
                f.put("type", r.i("type", 1));
                f.put("createTime", Store.fmt(now));
                a.feedbacks.add(f);
                return "提交成功";
            }
            // 优惠、红包、消息、活动
            case "user/operation/notifyQueue": {
                List<NotifyQueue> out = new ArrayList<>();
                if (!a.queue.isEmpty()) {
                    int type = a.queue.get(0).notifyType;
                    for (Iterator<NotifyQueue> it = a.queue.iterator(); it.hasNext(); ) {
                        NotifyQueue q = it.next();
                        if (q.notifyType == type) {
                            out.add(q);
                            it.remove();
                        }
                    }
                }
                return out;
            }
            case "user/promotion/userCouponDetailList": {
                List<Integer> ids = r.ids("userCouponIds");
                List<Coupon> out = new ArrayList<>();
                for (Coupon c : a.coupons) if (ids.contains(Integer.valueOf(c.id))) out.add(c);
                return out;
            }
            case "user/promotion/userRedPacketDetailList": {
                List<Integer> ids = r.ids("userRedPacketIds");
                List<Store.RedPacket> out = new ArrayList<>();
                for (Store.RedPacket x : a.redPackets) if (ids.contains(Integer.valueOf(x.id))) out.add(x);
                return out;
            }
            case "user/promotion/userFreePackageDetailList": {
                List<Integer> ids = r.ids("userFreePackageIds");
                List<Store.Fswap> out = new ArrayList<>();
                for (Store.Fswap x : a.freePackages) if (ids.contains(x.id)) out.add(x);
                return out;
            }
            case "user/promotion/enabledAllList": return usableCoupons(a, r.i("useType", 1), 0, Double.MAX_VALUE);
            case "user/promotion/goodsEenabledList": {
                AvailableCombo s = packageScheme(r.i("serviceId", -1));
                return usableCoupons(a, 1, r.i("type", 1), s == null ? Double.MAX_VALUE : s.price);
            }
            case "user/promotion/invalidList": {
                expireCoupons(a);
                int useType = r.i("useType", 1);
                List<Coupon> list = new ArrayList<>();
                for (Coupon c : a.coupons) if (c.status != 0 && c.useType == useType) list.add(c);
                return page(r, list);
            }
            case "user/operation/calUserCoupon": {
                AvailableCombo s = packageScheme(r.i("serviceId", -1));
                double price = r.d("price", s == null ? 0 : s.price);
                Map<String, Object> cal = new LinkedHashMap<>();
                cal.put("realAmount", calc(a, price, r.s("coupon"), r.s("voucher"), r.i("type", 1)));
                cal.put("totalPrice", Store.r2(price));
                return cal;
            }
            case "user/promotion/redPacketList": return page(r, a.redPackets);
            case "user/promotion/withdrawRecord": return page(r, a.withdraws);
            case "user/promotion/redPacketTotal": {
                double current = 0, withdrawn = 0;
                for (Store.RedPacket x : a.redPackets) current += x.amount;
                for (Store.Withdraw w : a.withdraws) withdrawn += w.withdrawAmount;
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("countNum", a.redPackets.size());
                t.put("totalAmount", Store.r2(current + withdrawn));
                t.put("unaccountedAmount", Store.r2(current));
                return t;
            }
            case "user/promotion/getUserMessagePushListVoList": return page(r, a.messages);
            case "user/promotion/getActivityList": return page(r, store.activities);
            case "user/promotion/channelActivityList": {
                List<Channel> out = new ArrayList<>();
                for (Channel c : store.channels) if (c.type == r.i("type", 0)) out.add(c);
                return out;
            }
            case "user/promotion/activityAdDetail": {
                int id = r.i("activityId", -1);
                String content = store.adContent.get(id);
                if (content == null) throw fail("活动不存在");
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("activityId", id);
                ad.put("content", content);
                ad.put("contentType", 1);
                return ad;
            }
            case "user/promotion/bindInvitationRecord": return bindInvitation(r, a);
            default: throw new ApiError(404, "接口不存在: /" + p);
        }
    }

    private static long parseLong(String s) throws ApiError {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw fail("参数错误");
        }
    }

    /** 分页：页码从 1 开始（0 当作 1），data 总是非空 */
    private Map<String, Object> page(Req r, List<?> all) {
        int size = r.i("pageSize", 10);
        if (size <= 0) size = 10;
        int pageNum = Math.max(1, r.i("currentPage", 1));
        int from = (int) Math.min(all.size(), (long) (pageNum - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, to)));
        m.put("hasNextPage", to < all.size());
        m.put("pageNum", pageNum);
        m.put("total", all.size());
        return m;
    }

    // ---------------------------------------------------------------- login

    private Object verifyCode(Req r) throws ApiError {
        String account = r.s("account");
        if (account == null || !account.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        store.codes.put(account, new Object[]{code, System.currentTimeMillis() + 10 * 60 * 1000});
        System.out.println("[stub] verify code for " + account + ": " + code);
        return "验证码已发送";
    }

    private Object login(Req r) throws ApiError {
        String account = r.s("account");
        Object[] c = account == null ? null : store.codes.get(account);
        if (c == null || (long) c[1] < System.currentTimeMillis() || !c[0].equals(r.s("code"))) {
            throw fail("验证码错误或已过期");
        }
        store.codes.remove(account);
        Account a = store.byAccount.get(account);
        if (a == null) a = store.newAccount(account, false);
        for (Iterator<Map.Entry<String, Integer>> it = store.tokens.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Integer> e = it.next();
            if (e.getValue() == a.userId) {
                store.replaced.put(e.getKey(), e.getValue());
                it.remove();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, a.userId);
        a.queue.clear();
        a.queue.addAll(a.gifts);
        return store.userJson(a, token);
    }

    // ---------------------------------------------------------------- cabinets

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Object search(Req r) {
        double lat = r.d("latitude", 0), lng = r.d("longitude", 0), radius = r.d("radius", 30000);
        int count = r.i("count", 50);
        List<Cabinet> out = new ArrayList<>();
        for (Cabinet c : store.cabinets) {
            if (distance(lat, lng, c.latitude, c.longitude) <= radius) out.add(c.counted());
        }
        out.sort(Comparator.comparingDouble(c -> distance(lat, lng, c.latitude, c.longitude)));
        return out.size() > count ? out.subList(0, Math.max(0, count)) : out;
    }

    private Cabinet cabinet(String devId) throws ApiError {
        for (Cabinet c : store.cabinets) if (c.devId.equals(devId)) return c;
        throw fail("换电柜不存在");
    }

    private Object cabinetInfo(Req r) throws ApiError {
        Cabinet c = cabinet(r.s("devId")).counted();
        Map<String, Object> info = new LinkedHashMap<>();
        if (!"false".equals(r.s("cabList"))) {
            Map<String, Object> cab = new LinkedHashMap<>();
            cab.put("batNum", "" + c.batNum);
            cab.put("batFullA", "" + c.batFullA);
            cab.put("batFullB", "" + (c.batFullB20 + c.batFullB30));
            cab.put("batFullC", "" + c.batFullC);
            cab.put("cabT", "26");
            cab.put("cabEnable", "1");
            cab.put("cabSta", "1");
            cab.put("elecSta", "1");
            cab.put("locationSta", "1");
            cab.put("cabVol", "220");
            cab.put("cabCur", "" + (1 + c.batNum / 4));
            cab.put("emKwh", "1024.6");
            cab.put("dBM", "-67");
            cab.put("slotCount", c.slotCount);
            info.put("cabinet", Arrays.asList(cab));
        }
        List<Map<String, Object>> boxes = new ArrayList<>(), bats = new ArrayList<>();
        for (Slot s : c.slots) {
            Battery b = s.battery;
            boolean charging = b != null && b.soc < 90;
            Map<String, Object> box = new LinkedHashMap<>();
            box.put("doorId", "" + s.doorId);
            box.put("doorSta", "0");
            box.put("boxSta", b == null ? "0" : charging ? "1" : "2");
            box.put("boxEnable", s.enabled ? "1" : "0");
            box.put("boxT", "25");
            box.put("boxChgSta", charging ? "1" : "0");
            box.put("boxHeatSta", "0");
            box.put("boxlockSta", "1");
            box.put("boxfireSta", "0");
            box.put("lowpowerSta", "0");
            box.put("batteryId", b == null ? "" : b.id);
            boxes.add(box);
            if (b == null) continue;
            Map<String, Object> bat = new LinkedHashMap<>();
            bat.put("doorId", "" + s.doorId);
            bat.put("batteryId", b.id);
            bat.put("soc", "" + b.soc);
            bat.put("soh", "98");
            bat.put("bmsT", "27");
            bat.put("batT", "26");
            bat.put("envT", "25");
            bat.put("batchgTime", charging ? "" + (100 - b.soc) : "0");
            bat.put("batFulTime", charging ? "" + (100 - b.soc) * 2 : "0");
            bat.put("totalAH", "20");
            bat.put("batSta", charging ? "1" : "0");
            bat.put("batCtrl", "0");
            bat.put("cellNum", b.type.equals("48") ? "13" : b.type.equals("72") ? "20" : "16");
            bat.put("batVol", b.batVol());
            bat.put("batCycle", "120");
            bat.put("chgCur", charging ? "2.0" : "0");
            bats.add(bat);
        }
        if (!"false".equals(r.s("boxList"))) info.put("boxList", boxes);
        if (!"false".equals(r.s("batList"))) info.put("batteryList", bats);
        return info;
    }

    private static Slot emptySlot(Cabinet c) throws ApiError {
        for (Slot s : c.slots) if (s.enabled && s.battery == null) return s;
        throw fail("该换电柜暂无空仓，请换一个换电柜");
    }

    private static Slot fullSlot(Cabinet c, String type) throws ApiError {
        Slot best = null;
        for (Slot s : c.slots) {
            if (s.enabled && s.battery != null && s.battery.type.equals(type) && s.battery.soc >= 90
                    && (best == null || s.battery.soc > best.battery.soc)) best = s;
        }
        if (best == null) throw fail("该换电柜暂无可用的满电电池");
        return best;
    }

    private MyBattery batteryOrder(Account a, int id) throws ApiError {
        for (MyBattery b : a.batteries) if (b.batteryOrderId == id) return b;
        throw fail("电池订单不存在");
    }

    /** 换电 / 取 / 还 / 存：先检查，返回交易号；开门后的结果在第二次查询时生效 */
    private Object startOp(Req r, Account a, String kind) throws ApiError {
        Cabinet c = cabinet(r.s("devId"));
        long now = System.currentTimeMillis();
        MyBattery b = null;
        if (kind.equals("exchange")) {
            if (a.siteId == 0) throw fail("请先加入网点");
            if (a.deposits.isEmpty()) throw new ApiError(203, "您还未缴纳押金，请先缴纳押金");
            if (store.currentPackage(a, now) == null) throw new ApiError(205, "您没有可用的套餐，请先购买套餐");
            for (MyBattery x : a.batteries) if (x.status == 1 && b == null) b = x;
            if (b == null) throw new ApiError(204, "您还没有取电池，请先取电池");
            emptySlot(c);
            fullSlot(c, b.voltage);
        } else {
            b = batteryOrder(a, r.i("batteryOrderId", -1));
            if (kind.equals("take")) {
                if (b.status == 1) throw fail("该订单的电池已取出");
                if (store.currentPackage(a, now) == null) throw new ApiError(205, "您没有可用的套餐，请先购买套餐");
                fullSlot(c, b.voltage);
            } else {
                if (b.status != 1) throw fail("您还没有取出电池");
                emptySlot(c);
            }
        }
        Txn t = new Txn();
        t.txnNo = store.nextTxn();
        t.userId = a.userId;
        t.kind = kind;
        t.devId = c.devId;
        t.batteryOrderId = b.batteryOrderId;
        store.txns.put(t.txnNo, t);
        return t.txnNo;
    }

    private Object query(Account a, long txnNo) throws ApiError {
        Txn t = store.txns.get(txnNo);
        if (t == null || t.userId != a.userId) throw fail("交易不存在");
        t.queries++;
        if (!t.done) {
            if (t.queries < 2) throw new ApiError(222, "柜门已打开，正在处理，请稍候");
            try {
                finish(a, t);
            } catch (ApiError e) {
                t.code = e.code;
                t.msg = e.getMessage();
            }
            t.done = true;
        }
        if (t.code != 200) throw new ApiError(t.code, t.msg);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("txnNo", t.txnNo);
        m.put("status", "SUCCESS");
        return m;
    }

    private void finish(Account a, Txn t) throws ApiError {
        long now = System.currentTimeMillis();
        Cabinet c = cabinet(t.devId);
        MyBattery b = batteryOrder(a, t.batteryOrderId);
        Slot in = null, out = null;
        Battery old = null;
        if (!t.kind.equals("take")) {
            if (b.status != 1) throw fail("您还没有取出电池");
            in = emptySlot(c);
            old = new Battery(b.batteryId, b.voltage, parseSoc(b.soc));
        } else if (b.status == 1) {
            throw fail("该订单的电池已取出");
        }
        if (t.kind.equals("exchange") || t.kind.equals("take")) out = fullSlot(c, b.voltage);
        if (in != null) in.battery = old;
        Battery fresh = out == null ? null : out.battery;
        if (out != null) out.battery = null;
        if (fresh != null) {
            b.status = 1;
            b.batteryId = fresh.id;
            b.soc = "" + fresh.soc;
            b.temperature = "25";
        } else {
            b.status = 0;
            b.batteryId = "";
            b.soc = "-";
            b.temperature = "-";
        }
        b.lastTime = Store.fmt(now);
        Combo current = store.currentPackage(a, now);
        if (t.kind.equals("exchange") && current != null && current.type != 1) current.residue--;
        for (Combo p : a.packages) {
            if (t.kind.equals("take") && p.frozen != 0) {
                p.end += now - p.frozenAt;
                p.frozen = 0;
            } else if (t.kind.equals("store") && p.frozen == 0 && p.valid(now)) {
                p.frozen = 1;
                p.frozenAt = now;
            }
        }
        int type = t.kind.equals("exchange") ? 1 : t.kind.equals("take") ? 2 : 3;
        Store.Record rec = store.record(a, type, c.devId, old == null ? "" : old.id, fresh == null ? "" : fresh.id,
                in == null ? "" : "" + in.doorId, out == null ? "" : "" + out.doorId,
                old == null ? "" : "" + old.soc, fresh == null ? "" : "" + fresh.soc, now - 40 * 1000);
        rec.txnNo = t.txnNo;
    }

    private static int parseSoc(String soc) {
        try {
            return Integer.parseInt(soc);
        } catch (NumberFormatException e) {
            return 50;
        }
    }

    // ---------------------------------------------------------------- deposit, packages, pay

    private AvailableCombo packageScheme(int id) {
        for (AvailableCombo s : store.packageSchemes) if (s.packageSchemeId == id) return s;
        return null;
    }

    private Object preDepositOrder(Req r, Account a) throws ApiError {
        int payType = externalPayType(r);
        BuyDeposit scheme = null;
        for (BuyDeposit s : store.depositSchemes) if (s.schemeId == r.i("schemeId", -1)) scheme = s;
        if (scheme == null) throw fail("押金方案不存在");
        for (AlreadyDeposit d : a.deposits) {
            if (d.voltage.equals(scheme.voltage)) throw fail("您已缴纳该类型电池的押金");
        }
        return pay(newOrder(a, "deposit", payType, scheme.schemeId, scheme.amount));
    }

    private Object refundDeposit(Account a, int depositId) throws ApiError {
        AlreadyDeposit d = null;
        for (AlreadyDeposit x : a.deposits) if (x.depositId == depositId) d = x;
        if (d == null) throw fail("押金记录不存在");
        MyBattery b = batteryOrder(a, d.batteryOrderId);
        if (b.status == 1) throw fail("请先归还电池后再申请退押金");
        a.deposits.remove(d);
        a.batteries.remove(b);
        store.trade(a, 7, d.amount, d.payType, d.depositId, store.nextOrderNumber(), System.currentTimeMillis());
        return "退押金申请成功";
    }

    private Object buyPackage(Req r, Account a) throws ApiError {
        AvailableCombo s = packageScheme(r.i("packageSchemeId", -1));
        if (s == null) throw fail("套餐不存在");
        int payType = r.i("payType", 0);
        double amount = calc(a, s.price, r.s("coupon"), r.s("voucher"), 1);
        Order o;
        if (payType == 8) {
            if (a.wallet + 1e-9 < amount) throw fail("余额不足");
            o = newOrder(a, "package", payType, s.packageSchemeId, 0);
            o.walletPart = amount;
        } else {
            o = newOrder(a, "package", externalPayType(r), s.packageSchemeId, amount);
            if (r.i("walletPay", 0) == 1) {
                o.walletPart = Store.r2(Math.min(a.wallet, amount));
                o.amount = Store.r2(amount - o.walletPart);
            }
        }
        o.coupon = r.s("coupon");
        o.voucher = r.s("voucher");
        return pay(o);
    }

    private static int externalPayType(Req r) throws ApiError {
        int payType = r.i("payType", 0);
        if (payType != 1 && payType != 2) throw fail("不支持的支付方式");
        return payType;
    }

    private Order newOrder(Account a, String kind, int payType, int refId, double amount) {
        Order o = new Order();
        o.orderNumber = store.nextOrderNumber();
        o.kind = kind;
        o.userId = a.userId;
        o.payType = payType;
        o.refId = refId;
        o.amount = Store.r2(amount);
        return o;
    }

    /**
     * 余额（或优惠后 0 元）付清的订单当场生效，返回的订单不带支付参数；需要微信 / 支付宝支付的订单只带所选渠道的支付参数
     * （支付宝 orderBody，微信 signInfo），保持未支付，直到测试代码（TestPayments）将其标记为已支付。
     */
    private Object pay(Order o) {
        store.orders.put(o.orderNumber, o);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("orderNumber", o.orderNumber);
        if (o.amount <= 0) {
            complete(o);
            return res;
        }
        long ts = System.currentTimeMillis() / 1000;
        String subject = o.kind.equals("package") ? "购买套餐" : o.kind.equals("deposit") ? "缴纳押金"
                : o.kind.equals("recharge") ? "钱包充值" : o.kind.equals("overdue") ? "逾期支付" : "电池赔偿";
        String biz = "{\"out_trade_no\":\"" + o.orderNumber + "\",\"total_amount\":\"" + String.format("%.2f", o.amount)
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The sign value here is 32 random hex digits, not an RSA2 signature over the other
        // parameters as Alipay's app payment requires, so this order string would not verify with
        // Alipay.
        if (o.payType == 2) res.put("orderBody", "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0&sign=" + hex(32));
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("appid", "wx00000000stub0000");
        sign.put("timeStamp", ts);
        sign.put("nonceStr", hex(16));
        sign.put("prepayId", "wx" + ts + o.orderNumber.substring(2));
        sign.put("signType", "RSA");
        // The paySign is 16 random bytes written as hex, not a signature computed over the appid,
        // timestamp, nonce and prepay id as WeChat Pay's app payment requires.
        sign.put("paySign", hex(32));
        if (o.payType == 1) res.put("signInfo", sign);
        return res;
    }

    private String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    /** 订单生效：扣余额部分，按订单类型改变用户状态并记一笔交易 */
    void complete(Order o) {
        o.paid = true;
        Account a = store.users.get(o.userId);
        if (a == null) return;
        long now = System.currentTimeMillis();
        double walletUsed = Store.r2(Math.min(a.wallet, o.walletPart));
        a.wallet = Store.r2(a.wallet - walletUsed);
        double total = o.amount + walletUsed;
        int payType = o.amount > 0 ? o.payType : 8;
        switch (o.kind) {
            case "package": {
                AvailableCombo s = packageScheme(o.refId);
                store.addPackage(a, s, now);
                Set<String> used = new HashSet<>();
                for (String ids : new String[]{o.coupon, o.voucher}) {
                    if (ids != null) used.addAll(Arrays.asList(ids.split(",")));
                }
                for (Coupon c : a.coupons) if (used.contains(c.id)) c.status = 2;
                store.trade(a, 2, total, payType, s.packageSchemeId, o.orderNumber, now);
                break;
            }
            case "deposit": {
                for (BuyDeposit s : store.depositSchemes) {
                    if (s.schemeId == o.refId) store.addDeposit(a, s, payType, now);
                }
                store.trade(a, 1, total, payType, o.refId, o.orderNumber, now);
                break;
            }
            case "recharge":
                a.wallet = Store.r2(a.wallet + o.amount);
                store.trade(a, 3, o.amount, payType, 0, o.orderNumber, now);
                break;
            case "overdue":
                for (Overdue x : a.overdues) if (x.status == 0) x.status = 1;
                store.trade(a, 5, total, payType, 0, o.orderNumber, now);
                break;
            default: // compensation
                a.dius.removeIf(d -> d.id == o.refId);
        }
    }

    // ---------------------------------------------------------------- coupons

    private static void expireCoupons(Account a) {
        long now = System.currentTimeMillis();
        for (Coupon c : a.coupons) if (c.status == 0 && c.end < now) c.status = 1;
    }

    private static List<Coupon> usableCoupons(Account a, int useType, int goodsType, double price) {
        expireCoupons(a);
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : a.coupons) {
            if (c.status == 0 && c.useType == useType && (goodsType == 0 || c.goodsLimitType.contains(goodsType))
                    && c.threshold <= price) out.add(c);
        }
        return out;
    }

    /** 优惠计算：满减券（couponType 1，满 threshold 减 value）、折扣券（2，乘 value）在前，代金券（3，减 value）在后 */
    private static double calc(Account a, double price, String couponIds, String voucherIds, int goodsType) throws ApiError {
        expireCoupons(a);
        double real = price;
        List<Coupon> vouchers = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            String ids = pass == 0 ? couponIds : voucherIds;
            if (ids == null || ids.trim().isEmpty()) continue;
            for (String id : ids.split(",")) {
                Coupon c = null;
                for (Coupon x : a.coupons) if (x.id.equals(id.trim())) c = x;
                if (c == null || c.status != 0) throw fail("优惠券不可用");
                if ((c.couponType == 3) != (pass == 1)) throw fail("优惠券类型不匹配");
                if (goodsType != 0 && !c.goodsLimitType.contains(goodsType)) throw fail("该优惠券不适用于此商品");
                if (c.threshold > 0 && price < c.threshold) throw fail("未满足优惠券使用门槛");
                double v = Double.parseDouble(c.couponValue);
                if (c.couponType == 1) real -= v;
                else if (c.couponType == 2) real *= v;
                else vouchers.add(c);
            }
        }
        for (Coupon c : vouchers) real -= Double.parseDouble(c.couponValue);
        return Store.r2(Math.max(0, real));
    }

    // ---------------------------------------------------------------- real name, site, invitation, upload

    private Object upload(Req r) throws ApiError {
        String ct = r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw fail("未收到文件");
        String boundary = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = r.raw;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int head = at + delim.length + 2;
            int he = indexOf(body, sep, head);
            if (he < 0) break;
            String headers = new String(body, head, he - head, StandardCharsets.UTF_8);
            int end = indexOf(body, next, he + 4);
            if (end < 0) break;
            int fn = headers.indexOf("filename=\"");
            if (fn >= 0) {
                String filename = headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                int dot = filename.lastIndexOf('.');
                String name = "f" + store.nextId() + (dot >= 0 ? filename.substring(dot).toLowerCase() : "");
                store.files.put(name, Arrays.copyOfRange(body, he + 4, end));
                return "http://127.0.0.1:" + port + "/files/" + name;
            }
            at = end + 2;
        }
        throw fail("未收到文件");
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private boolean uploaded(String url) {
        return url != null && url.contains("/files/") && store.files.containsKey(url.substring(url.lastIndexOf('/') + 1));
    }

    private Object identityUrlAuth(Req r, Account a) throws ApiError {
        String name = r.s("contactName"), phone = r.s("contactPhone");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) throw fail("请填写紧急联系人信息");
        if (!uploaded(r.s("idcardImgUp")) || !uploaded(r.s("idcardImgDown"))) throw fail("请上传身份证正反面照片");
        a.contactName = name;
        a.contactPhone = phone;
        a.idcardImgUp = r.s("idcardImgUp");
        a.idcardImgDown = r.s("idcardImgDown");
        a.realAuthentication = 1;
        return "实名认证成功";
    }

    /** type 1：value 为换电柜编号（加入其所在网点）；type 2：value 为网点编号 */
    private Object joinSite(Req r, Account a) throws ApiError {
        if (a.realAuthentication == 0) throw fail("请先完成实名认证");
        String value = r.s("value") == null ? "" : r.s("value").trim();
        int siteId;
        if (r.i("type", 0) == 1) {
            siteId = cabinet(value).siteId;
        } else {
            siteId = (int) parseLong(value);
            if (!store.sites.containsKey(siteId)) throw fail("网点不存在");
        }
        a.siteId = siteId;
        return "已加入" + store.sites.get(siteId);
    }

    private Object bindInvitation(Req r, Account a) throws ApiError {
        if (r.i("activityId", -1) != Store.INVITE_ACTIVITY_ID) throw fail("邀请活动不存在或已结束");
        Account inviter = store.users.get(r.i("inviterId", -1));
        if (inviter == null) throw fail("邀请人不存在");
        if (inviter == a) throw fail("不能接受自己的邀请");
        if (a.inviterId != null) throw fail("您已接受过邀请");
        a.inviterId = inviter.userId;
        inviter.invitees.add(a.userId);
        return "接受邀请成功";
    }
}
