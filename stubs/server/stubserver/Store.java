// Stand-in for the app's REST server (see StubServer): not the real service, an in-memory replacement for runs and tests.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server: its in-memory state and seed data (users, cabinets with
 * slots and batteries, schemes, promotions, orders, transactions). Field names of the nested
 * classes are the JSON names the app's beans read; transient fields stay inside the server.
 * StubServer holds the lock while it works on this.
 */
final class Store {

    static final long DAY = 24L * 3600 * 1000;
    /** 种子位置：深圳福田 */
    static final double LAT = 22.54, LNG = 114.06;
    /** 预置的老用户（已实名、已入网点、已交押金、有套餐、手上有电池） */
    static final String DEMO_ACCOUNT = "13800138000";
    static final int DEMO_USER_ID = 10001;
    static final int INVITE_ACTIVITY_ID = 301;
    static final String SERVICE_PHONE = "400-800-1234";

    final Map<Integer, Account> users = new HashMap<>();
    final Map<String, Account> byAccount = new HashMap<>();
    /** token -> userId */
    final Map<String, Integer> tokens = new HashMap<>();
    /** tokens replaced by a later login of the same account (answered with 516) */
    final Map<String, Integer> replaced = new HashMap<>();
    /** account -> {code, expiry millis} */
    final Map<String, Object[]> codes = new HashMap<>();
    final Map<Integer, String> sites = new LinkedHashMap<>();
    final List<Cabinet> cabinets = new ArrayList<>();
    final List<BuyDeposit> depositSchemes = new ArrayList<>();
    final List<AvailableCombo> packageSchemes = new ArrayList<>();
    final List<Channel> channels = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final Map<Integer, String> adContent = new HashMap<>();
    final Map<Long, Txn> txns = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    private int seq = 100;
    private int userSeq = DEMO_USER_ID - 1;
    private int batterySeq = 1;
    private long txnSeq = 2024000000L;
    private int orderSeq = 1;

    int nextId() {
        return ++seq;
    }

    long nextTxn() {
        return ++txnSeq;
    }

    String nextOrderNumber() {
        return "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orderSeq++);
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---------------------------------------------------------------- model (JSON names)

    static final class Account {
        transient int userId;
        transient String account;
        transient int realAuthentication;
        transient int siteId;
        transient double wallet;
        transient String voltage = "48";
        transient String contactName, contactPhone, idcardImgUp, idcardImgDown;
        transient Integer inviterId;
        final transient List<Integer> invitees = new ArrayList<>();
        final transient List<AlreadyDeposit> deposits = new ArrayList<>();
        final transient List<MyBattery> batteries = new ArrayList<>();
        final transient List<Combo> packages = new ArrayList<>();
        final transient List<Coupon> coupons = new ArrayList<>();
        final transient List<RedPacket> redPackets = new ArrayList<>();
        final transient List<Withdraw> withdraws = new ArrayList<>();
        final transient List<Mess> messages = new ArrayList<>();
        final transient List<Trade> trades = new ArrayList<>();
        final transient List<Record> records = new ArrayList<>();
        final transient List<Overdue> overdues = new ArrayList<>();
        final transient List<Diu> dius = new ArrayList<>();
        final transient List<Fswap> freePackages = new ArrayList<>();
        /** 弹框来源 {notifyType, serviceId}；每次登录复制到 queue */
        final transient List<NotifyQueue> gifts = new ArrayList<>();
        final transient List<NotifyQueue> queue = new ArrayList<>();
        final transient List<Map<String, Object>> feedbacks = new ArrayList<>();
    }

    static final class Battery {
        String id;
        /** 电压代码 "48" / "72" / "6020" / "6030" */
        String type;
        int soc;

        Battery(String id, String type, int soc) {
            this.id = id;
            this.type = type;
            this.soc = soc;
        }

        String batVol() {
            return type.startsWith("60") ? "60" : type;
        }
    }

    static final class Slot {
        final int doorId;
        boolean enabled = true;
        Battery battery;

        Slot(int doorId) {
            this.doorId = doorId;
        }
    }

    static final class Cabinet {
        String devId, devName, address, img = "", businessHours = "00:00-24:00";
        double latitude, longitude;
        int batNum, batFullA, batFullB20, batFullB30, batFullC, slotCount;
        transient int siteId;
        final transient List<Slot> slots = new ArrayList<>();

        /** 重新统计电池数量（满电：soc >= 90） */
        Cabinet counted() {
            batNum = batFullA = batFullB20 = batFullB30 = batFullC = 0;
            slotCount = slots.size();
            for (Slot s : slots) {
                if (s.battery == null) continue;
                batNum++;
                if (s.battery.soc < 90) continue;
                switch (s.battery.type) {
                    case "48": batFullA++; break;
                    case "6020": batFullB20++; break;
                    case "6030": batFullB30++; break;
                    default: batFullC++;
                }
            }
            return this;
        }
    }

    static final class BuyDeposit {
        int schemeId;
        String name, voltage;
        double amount;
        int selecet;

        BuyDeposit(int schemeId, String name, String voltage, double amount) {
            this.schemeId = schemeId;
            this.name = name;
            this.voltage = voltage;
            this.amount = amount;
        }
    }

    static final class AlreadyDeposit {
        int depositId;
        String name, voltage, createTime;
        double amount;
        transient int batteryOrderId;
        transient int payType;
    }

    static final class AvailableCombo {
        int packageSchemeId, type, duration, times, selecet;
        String packageName, remark;
        double price, originalPrice;

        AvailableCombo(int id, String name, int type, int duration, int times, double price, double originalPrice, String remark) {
            this.packageSchemeId = id;
            this.packageName = name;
            this.type = type;
            this.duration = duration;
            this.times = times;
            this.price = price;
            this.originalPrice = originalPrice;
            this.remark = remark;
        }
    }

    /** 用户套餐：type 1 按天（residue 剩余天数），其他按次（residue 剩余次数） */
    static final class Combo {
        int packageId, type, residue, frozen;
        String packageName, endTime, tag = "";
        transient long end, frozenAt;
        transient boolean used;

        boolean valid(long now) {
            return !used && (frozen != 0 || end > now) && (type == 1 || residue > 0);
        }

        Combo shown(long now) {
            long until = frozen != 0 ? end + (now - frozenAt) : end;
            endTime = fmt(until);
            if (type == 1) residue = (int) Math.max(0, (until - now + DAY - 1) / DAY);
            return this;
        }
    }

    static final class MyBattery {
        int batteryOrderId, status;
        String batteryId = "", imei = "", lastTime, soc = "-", temperature = "-", voltage;
    }

    static final class Coupon {
        String id, couponName, couponDescription, couponValue, validStartTime, validEndTime;
        int couponType, useType = 1, status, noDiejia, selecet;
        double threshold;
        List<Integer> goodsLimitType = new ArrayList<>(Arrays.asList(1));
        transient long end;
    }

    static final class RedPacket {
        String id, name, discription, receiveTime;
        double amount;
    }

    static final class Withdraw {
        String withdrawNumber, createTime, thirdBuyerId, thirdTradeNo;
        double withdrawAmount;
        int withdrawType, status;
    }

    static final class Mess {
        int id;
        String title, content, createTime;
    }

    static final class Trade {
        String orderNumber, createTime, currencyCode = "CNY", thirdTradeNo = "";
        int orderType, paymentType, tradeStatus = 1, serviceId, isChargingRecordRefund;
        double orderAmount, payAmount;
    }

    static final class Record {
        long txnNo;
        int type;
        String devId, inBatteryId = "", outBatteryId = "", inDoorId = "", outDoorId = "", inBatsoc = "", outBatsoc = "",
                createTime, finishTime;
    }

    static final class Overdue {
        int id, status, overdueDay;
        double overdueAmount;
        String createTime;
    }

    static final class Diu {
        int id;
        double amount;
        String description;
    }

    static final class Fswap {
        int id, validDays;
        String name;
    }

    static final class NotifyQueue {
        int notifyType, serviceId;

        NotifyQueue(int notifyType, int serviceId) {
            this.notifyType = notifyType;
            this.serviceId = serviceId;
        }
    }

    static final class Channel {
        int activityId, type, activityType = 1, showLogic = 1;
        String title, img = "", url = "";
    }

    static final class Activity {
        int activityId, status;
        String name, imgUrl = "", url, startTime, endTime;
    }

    /** 电柜操作：kind exchange / take / revert / store */
    static final class Txn {
        long txnNo;
        int userId, batteryOrderId, queries;
        String kind, devId;
        boolean done;
        int code = 200;
        String msg = "success";
    }

    /** 支付订单：kind package / deposit / recharge / overdue / compensation */
    static final class Order {
        String orderNumber, kind, coupon, voucher;
        int userId, payType, refId;
        double amount, walletPart;
        boolean paid;
    }

    // ---------------------------------------------------------------- seed

    Store() {
        sites.put(1, "福田中心网点");
        sites.put(2, "车公庙网点");
        cabinet("CAB0001", "福田中心换电站", "深圳市福田区深南大道6008号", 22.5400, 114.0600, 1, 12, 12);
        cabinet("CAB0002", "会展中心换电站", "深圳市福田区福华三路111号", 22.5335, 114.0555, 1, 12, 0);
        cabinet("CAB0003", "华强北换电站", "深圳市福田区华强北路1002号", 22.5460, 114.0850, 1, 8, 0);
        cabinet("CAB0004", "车公庙换电站", "深圳市福田区深南大道7008号", 22.5355, 114.0250, 2, 8, 0);

        depositSchemes.add(new BuyDeposit(1, "48V电池押金", "48", 299));
        depositSchemes.add(new BuyDeposit(2, "60V电池押金(6020)", "6020", 399));
        depositSchemes.add(new BuyDeposit(3, "60V电池押金(6030)", "6030", 399));
        depositSchemes.add(new BuyDeposit(4, "72V电池押金", "72", 499));

        packageSchemes.add(new AvailableCombo(1, "月卡畅换", 1, 30, 0, 99, 129, "30天内不限次数换电"));
        packageSchemes.add(new AvailableCombo(2, "次卡30次", 2, 30, 30, 69, 89, "30天内可换电30次"));
        packageSchemes.add(new AvailableCombo(3, "季卡畅换", 1, 90, 0, 269, 387, ""));

        channel(101, 1, "新用户首单立减5元", 1, 1, "");
        channel(102, 1, "邀请好友得红包", 1, 1, "");
        channel(201, 2, "换电月卡限时8折", 1, 1, "");
        channel(202, 2, "每日骑行安全提醒", 1, 2, "");
        channel(401, 4, "骑行保险升级", 1, 1, "");
        channel(INVITE_ACTIVITY_ID, 5, "邀请有礼", 5, 1, "https://service.example/h5/invite");
        long now = System.currentTimeMillis();
        activity(INVITE_ACTIVITY_ID, "邀请有礼", 1, now - 10 * DAY, now + 50 * DAY);
        activity(201, "换电月卡限时8折", 1, now - 3 * DAY, now + 27 * DAY);
        activity(501, "春节换电节", 2, now - 120 * DAY, now - 90 * DAY);
        for (Channel c : channels) {
            adContent.put(c.activityId, "<h3>" + c.title + "</h3><p>活动期间登录即可参与，详情以页面说明为准。</p>");
        }
        adContent.put(501, "<h3>春节换电节</h3><p>活动已结束。</p>");

        newAccount(DEMO_ACCOUNT, true); // 第一个账号，userId = DEMO_USER_ID
    }

    private void cabinet(String devId, String name, String address, double lat, double lng, int siteId, int slots, int disabledDoor) {
        Cabinet c = new Cabinet();
        c.devId = devId;
        c.devName = name;
        c.address = address;
        c.latitude = lat;
        c.longitude = lng;
        c.siteId = siteId;
        for (int i = 1; i <= slots; i++) {
            Slot s = new Slot(i);
            if (i == disabledDoor) {
                s.enabled = false;
            } else if (i % 6 != 0) {
                String type = i % 5 == 0 ? "72" : i % 7 == 0 ? "6030" : i % 11 == 0 ? "6020" : "48";
                s.battery = newBattery(type, i % 5 == 4 ? 40 + i * 3 : 100 - i % 3);
            }
            c.slots.add(s);
        }
        cabinets.add(c);
    }

    Battery newBattery(String type, int soc) {
        String prefix = type.startsWith("60") ? "BT600" + type.substring(2) : "BT" + type;
        return new Battery(prefix + String.format("%06d", batterySeq++), type, soc);
    }

    private void channel(int id, int type, String title, int activityType, int showLogic, String url) {
        Channel c = new Channel();
        c.activityId = id;
        c.type = type;
        c.title = title;
        c.activityType = activityType;
        c.showLogic = showLogic;
        c.url = url;
        channels.add(c);
    }

    private void activity(int id, String name, int status, long start, long end) {
        Activity a = new Activity();
        a.activityId = id;
        a.name = name;
        a.status = status;
        a.url = "https://service.example/h5/activity";
        a.startTime = fmt(start);
        a.endTime = fmt(end);
        activities.add(a);
    }

    /**
     * 新账号：每个用户都有优惠券、红包、消息、一笔充值（钱包余额）；老用户（DEMO_ACCOUNT）另有实名、网点、押金、
     * 套餐、手上的电池、换电记录、逾期单和电池赔偿。
     */
    Account newAccount(String account, boolean established) {
        long now = System.currentTimeMillis();
        Account a = new Account();
        a.userId = ++userSeq;
        a.account = account;
        users.put(a.userId, a);
        byAccount.put(account, a);

        a.gifts.add(new NotifyQueue(1, Integer.parseInt(coupon(a, 1, "满30减5元", "5", 30, now + 30 * DAY, 0).id)));
        a.gifts.add(new NotifyQueue(1, Integer.parseInt(coupon(a, 2, "套餐85折券", "0.85", 0, now + 30 * DAY, 0).id)));
        a.gifts.add(new NotifyQueue(1, Integer.parseInt(coupon(a, 3, "5元代金券", "5", 0, now + 30 * DAY, 0).id)));
        coupon(a, 1, "满50减10元", "10", 50, now - 2 * DAY, 1);
        coupon(a, 3, "3元代金券", "3", 0, now + 10 * DAY, 2);
        a.gifts.add(new NotifyQueue(2, Integer.parseInt(redPacket(a, "新人红包", "注册奖励", 8.8, now - DAY).id)));
        a.gifts.add(new NotifyQueue(2, Integer.parseInt(redPacket(a, "骑行红包", "换电奖励", 2.5, now - 2 * DAY).id)));
        Withdraw w = new Withdraw();
        w.withdrawNumber = "WD" + nextId();
        w.withdrawAmount = 6.6;
        w.withdrawType = 1;
        w.status = 1;
        w.createTime = fmt(now - 20 * DAY);
        w.thirdBuyerId = "wx_" + a.userId;
        w.thirdTradeNo = "4200" + w.withdrawNumber;
        a.withdraws.add(w);
        message(a, "欢迎使用换电服务", "完成实名认证、加入网点并缴纳押金后，即可扫码换电。", now - 3 * DAY);
        message(a, "押金说明", "押金在归还电池后可随时申请退还，原路退回。", now - 2 * DAY);
        message(a, "换电小贴士", "电量低于30%时请及时换电，换电柜支持24小时服务。", now - DAY);
        a.wallet = established ? 150 : 100;
        trade(a, 3, a.wallet, 1, 0, "SO" + nextId(), now - 4 * DAY);
        if (!established) return a;

        a.realAuthentication = 1;
        a.siteId = 1;
        a.contactName = "张三";
        a.contactPhone = "13900139000";
        BuyDeposit scheme = depositSchemes.get(0);
        MyBattery b = addDeposit(a, scheme, 1, now - 40 * DAY);
        Battery held = newBattery("48", 35);
        b.status = 1;
        b.batteryId = held.id;
        b.soc = "35";
        b.temperature = "26";
        b.lastTime = fmt(now - 3600 * 1000);
        trade(a, 1, scheme.amount, 1, scheme.schemeId, "SO" + nextId(), now - 40 * DAY);
        addPackage(a, packageSchemes.get(0), now - 10 * DAY);
        trade(a, 2, packageSchemes.get(0).price, 1, packageSchemes.get(0).packageSchemeId, "SO" + nextId(), now - 10 * DAY);
        Combo free = addPackage(a, new AvailableCombo(0, "7天免费换电", 1, 7, 0, 0, 0, ""), now - 2 * DAY);
        free.tag = "FREE";
        Fswap f = new Fswap();
        f.id = free.packageId;
        f.name = free.packageName;
        f.validDays = 7;
        a.freePackages.add(f);
        a.gifts.add(new NotifyQueue(3, f.id));
        Combo old = addPackage(a, packageSchemes.get(1), now - 70 * DAY);
        old.residue = 0;
        old.end = now - 40 * DAY;
        old.used = true;
        record(a, 2, "CAB0001", "", held.id, "", "3", "", "100", now - 5 * DAY);
        record(a, 1, "CAB0002", "BT48000901", held.id, "4", "2", "18", "100", now - 2 * DAY);
        Overdue paid = overdue(a, 4.0, 2, 1, now - 30 * DAY);
        overdue(a, 6.0, 3, 0, now - 6 * DAY);
        trade(a, 5, paid.overdueAmount, 2, paid.id, "SO" + nextId(), now - 28 * DAY);
        Diu d = new Diu();
        d.id = nextId();
        d.amount = 800;
        d.description = "电池BT48000777丢失，请支付电池赔偿金";
        a.dius.add(d);
        return a;
    }

    private Coupon coupon(Account a, int type, String name, String value, double threshold, long end, int status) {
        Coupon c = new Coupon();
        c.id = "" + nextId();
        c.couponType = type;
        c.couponName = name;
        c.couponValue = value;
        c.threshold = threshold;
        c.couponDescription = type == 1 ? "满" + (int) threshold + "元可用" : type == 2 ? "购买套餐可用" : "可与其他优惠叠加";
        c.end = end;
        c.validStartTime = fmt(end - 40 * DAY);
        c.validEndTime = fmt(end);
        c.status = status;
        a.coupons.add(c);
        return c;
    }

    private RedPacket redPacket(Account a, String name, String use, double amount, long time) {
        RedPacket r = new RedPacket();
        r.id = "" + nextId();
        r.name = name;
        r.discription = use;
        r.amount = amount;
        r.receiveTime = fmt(time);
        a.redPackets.add(r);
        return r;
    }

    private void message(Account a, String title, String content, long time) {
        Mess m = new Mess();
        m.id = nextId();
        m.title = title;
        m.content = content;
        m.createTime = fmt(time);
        a.messages.add(0, m);
    }

    private Overdue overdue(Account a, double amount, int days, int status, long time) {
        Overdue o = new Overdue();
        o.id = nextId();
        o.overdueAmount = amount;
        o.overdueDay = days;
        o.status = status;
        o.createTime = fmt(time);
        a.overdues.add(0, o);
        return o;
    }

    Trade trade(Account a, int orderType, double amount, int payType, int serviceId, String orderNumber, long time) {
        Trade t = new Trade();
        t.orderNumber = orderNumber;
        t.orderType = orderType;
        t.orderAmount = r2(amount);
        t.payAmount = r2(amount);
        t.paymentType = payType;
        t.serviceId = serviceId;
        t.thirdTradeNo = payType == 1 ? "4200" + orderNumber : payType == 2 ? "2024" + orderNumber : "";
        t.createTime = fmt(time);
        a.trades.add(0, t);
        return t;
    }

    Record record(Account a, int type, String devId, String inId, String outId, String inDoor, String outDoor,
                  String inSoc, String outSoc, long time) {
        Record r = new Record();
        r.txnNo = nextTxn();
        r.type = type;
        r.devId = devId;
        r.inBatteryId = inId;
        r.outBatteryId = outId;
        r.inDoorId = inDoor;
        r.outDoorId = outDoor;
        r.inBatsoc = inSoc;
        r.outBatsoc = outSoc;
        r.createTime = fmt(time);
        r.finishTime = fmt(time + 40 * 1000);
        a.records.add(0, r);
        return r;
    }

    /** 押金到账：押金记录 + 一个待取电池的电池订单（status 0） */
    MyBattery addDeposit(Account a, BuyDeposit scheme, int payType, long time) {
        AlreadyDeposit d = new AlreadyDeposit();
        d.depositId = nextId();
        d.name = scheme.name;
        d.voltage = scheme.voltage;
        d.amount = scheme.amount;
        d.createTime = fmt(time);
        d.payType = payType;
        MyBattery b = new MyBattery();
        b.batteryOrderId = nextId();
        b.voltage = scheme.voltage;
        b.lastTime = fmt(time);
        d.batteryOrderId = b.batteryOrderId;
        a.deposits.add(d);
        a.batteries.add(b);
        a.voltage = scheme.voltage;
        return b;
    }

    Combo addPackage(Account a, AvailableCombo scheme, long start) {
        Combo c = new Combo();
        c.packageId = nextId();
        c.packageName = scheme.packageName;
        c.type = scheme.type;
        c.residue = scheme.type == 1 ? scheme.duration : scheme.times;
        c.end = start + scheme.duration * DAY;
        // 若有套餐处于暂存冻结，新套餐同样冻结
        for (Combo p : a.packages) {
            if (p.frozen != 0 && p.valid(start)) {
                c.frozen = p.frozen;
                c.frozenAt = start;
            }
        }
        a.packages.add(0, c);
        return c;
    }

    // ---------------------------------------------------------------- derived user state

    Combo currentPackage(Account a, long now) {
        Combo best = null;
        for (Combo c : a.packages) {
            if (c.valid(now) && (best == null || c.end < best.end)) best = c;
        }
        return best;
    }

    double overdueMoney(Account a) {
        double sum = 0;
        for (Overdue o : a.overdues) if (o.status == 0) sum += o.overdueAmount;
        return r2(sum);
    }

    /** 登录 / 刷新返回的用户对象（app 存入 Preferences） */
    Map<String, Object> userJson(Account a, String token) {
        long now = System.currentTimeMillis();
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("accessToken", token);
        u.put("userId", a.userId);
        u.put("account", a.account);
        u.put("voltage", a.voltage);
        u.put("geoCode", "440304");
        u.put("wallet", r2(a.wallet));
        u.put("overdueMoney", overdueMoney(a));
        u.put("realAuthentication", a.realAuthentication);
        u.put("siteId", a.siteId);
        u.put("hasDeposit", a.deposits.isEmpty() ? 0 : 1);
        long end = 0;
        int frozen = 0;
        for (Combo c : a.packages) {
            if (!c.valid(now)) continue;
            c.shown(now);
            end = Math.max(end, c.frozen != 0 ? c.end + (now - c.frozenAt) : c.end);
            frozen |= c.frozen;
        }
        u.put("hasPackage", end > 0 ? 1 : 0);
        u.put("packageStatus", frozen);
        u.put("packageEndTime", end > 0 ? fmt(end) : "");
        u.put("isExchangeBattery", 0);
        return u;
    }
}
