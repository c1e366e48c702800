/*
 * Wraps the Retrofit service interface OPSService so that callers get one ready-made Observable
 * per backend call. A single lazily created instance holds the only OPSService. Each public method
 * builds its request arguments, adds the "bearer " prefix to the token when the call is
 * authenticated, and calls the matching OPSService method. It then pipes that Observable through
 * ServiceGenerator.uiScheduler() and then ServiceGenerator.transformerData(). Most methods put
 * their parameters into a fresh HashMap on every call, so the only state shared between calls is
 * the service itself.
 */
package com.mibelix.change.http;

import com.base.common.GlobalConfigure;
import com.base.common.net.ServiceGenerator;
import com.mibelix.change.MyApplication;
import com.mibelix.change.beans.ActivityList;
import com.mibelix.change.beans.Ad;
import com.mibelix.change.beans.AlreadyDeposit;
import com.mibelix.change.beans.AvailableCombo;
import com.mibelix.change.beans.BuyDeposit;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.beans.Cabinet;
import com.mibelix.change.beans.CabinetInfo;
import com.mibelix.change.beans.CalCoupon;
import com.mibelix.change.beans.Channel;
import com.mibelix.change.beans.ComboList;
import com.mibelix.change.beans.Coupon;
import com.mibelix.change.beans.DefaultNode;
import com.mibelix.change.beans.Diu;
import com.mibelix.change.beans.ExchangeRecord;
import com.mibelix.change.beans.Fswap;
import com.mibelix.change.beans.LoseCoupon;
import com.mibelix.change.beans.MessList;
import com.mibelix.change.beans.MyBattery;
import com.mibelix.change.beans.NotifyQueue;
import com.mibelix.change.beans.OverdueList;
import com.mibelix.change.beans.PacketTotal;
import com.mibelix.change.beans.RedPacket;
import com.mibelix.change.beans.RedPacketList;
import com.mibelix.change.beans.TradeList;
import com.mibelix.change.beans.User;
import com.mibelix.change.beans.WithdrawRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 网络请求方法所在类。
 * 实际上为一个门面类，直接使用Retrofit接口的封装。
 * 此类使用单例提供实例方法，使之对外接口方法直接调用，不做其他操作。就仿佛只存在此类的方法一样。
 */
public class HttpMethods {

    //创建出来的Retrofit接口服务
    private final OPSService opsService;

    //私有构造方法，完成服务的构造
    private HttpMethods() {
        // The base URL is read from GlobalConfigure only here, once, when the singleton is first
        // built. A base URL changed later does not reach the service this instance already holds.
        opsService = ServiceGenerator.createService(OPSService.class, GlobalConfigure.getBaseUrl(), true);
    }

    //单例类，提供对外的实例方法
    public static HttpMethods getInstance() {
        // Every caller shares this one instance and so the one OPSService built in the
        // constructor. Any request-wide setting must therefore be fixed before the first call.
        return SingleMethod.INSTANCE;// 静态内部类持有实例（线程安全）
    }

    /**
     * The JVM initializes this holder, and so runs the private constructor, only on the first
     * getInstance() call, not when HttpMethods itself is loaded.
     */
    private static class SingleMethod {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    /**
     * Unauthenticated: no bearer header is sent, and the map holds a single entry, the account as
     * given.
     */
    public Observable<Object> getCode(String account) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        return opsService.getCode(map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The body mixes caller input with fixed values. platform is always "app" and devicePlatform
     * is always 1. businessId and deviceToken are read from GlobalConfigure and
     * MyApplication.RegistrationID at call time, so the deviceToken sent is whatever that field
     * holds at the moment login runs.
     */
    public Observable<User> login(String account, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("code", code);
        map.put("businessId", GlobalConfigure.getBusinessId());
        map.put("platform", "app");
        map.put("devicePlatform", 1);
        map.put("deviceToken", MyApplication.RegistrationID);
        return opsService.login(map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The token is prefixed with "bearer " by plain string concatenation, as in every
     * authenticated call here. A null token becomes the text "bearer null" rather than failing
     * before the request.
     */
    public Observable<Object> logout(String token) {
        return opsService.logout("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Same shape as logout, but it calls the service's logoff method. Both are typed as
     * Observable<Object>, not a specific bean.
     */
    public Observable<Object> logoff(String token) {
        return opsService.logoff("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Emits a User, the same type login emits, and needs only the current token.
     */
    public Observable<User> refresh(String token) {
        return opsService.refresh("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<AlreadyDeposit>> myDepositList(String token) {
        return opsService.myDepositList("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<BuyDeposit>> schemeList(String token) {
        return opsService.schemeList("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The deposit id goes to the service as its own argument, not inside a map.
     */
    public Observable<Object> refundDeposit(String token, int id) {
        return opsService.refundDeposit("bearer " + token, id).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The payment-order builders share one pattern: payType is always put, and an appId entry is
     * added only when the type equals 2. For example, type 1 and id 7 give {payType=1,
     * schemeId=7}, while type 2 and id 7 also carry appId.
     */
    public Observable<BuyOrder> preDepositOrder(String token, int type, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", type);
        if (type == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        map.put("schemeId", id);
        return opsService.preDepositOrder("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * 支付未付款订单
     *
     * @param token         用户认证
     * @param type          支付方式
     * @param overdueAmount 未付金额
     */
    public Observable<BuyOrder> payOverdueOrder(String token, int type, float overdueAmount) {
        // The amount is put as the float received, with no rounding or range check here, so 12.5f
        // goes in as 12.5 and a negative value is not rejected locally.
        Map<String, Object> map = new HashMap<>();
        map.put("payType", type);
        if (type == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        map.put("overdueAmount", overdueAmount);
        return opsService.payOverdueOrder("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * 支付电池赔偿金
     *
     * @param token   用户认证
     * @param payType 支付方式
     * @param batteryOrderInfoId 电池交易订单id
     */
    public Observable<BuyOrder> payBatteryCompensation(String token, int payType, int batteryOrderInfoId) {
        // The order id is sent under the key id, not under the parameter's name. The appId rule
        // matches the other payment builders.
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("id", batteryOrderInfoId);
        if (payType == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        return opsService.payBatteryCompensation("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The caller's tradeNo is sent under the key orderNumber.
     */
    public Observable<Object> orderQuery(String token, String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNumber", tradeNo);
        return opsService.orderQuery("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    //套餐
    public Observable<ComboList> myPackage(String token, int currentPage, int pageSize, int valid) {
        // currentPage, pageSize and valid go in one map with no bounds check, so zero or negative
        // values are sent unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("valid", valid);
        return opsService.myPackage("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<AvailableCombo>> availablePackage(String token) {
        return opsService.availablePackage("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * This method, the coupon overload and buyPackageHunhe all call the same OPSService.buyPackage
     * and differ only in the keys the map carries. This form sends no coupon, voucher or walletPay
     * keys at all.
     */
    public Observable<BuyOrder> buyPackage(String token, int type, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", type);
        if (type == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        map.put("packageSchemeId", id);
        return opsService.buyPackage("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Adds walletPay, an int, on top of the coupon form. couponId and fullCut are put even when
     * null, because HashMap accepts null values, so those keys are present with null values.
     */
    public Observable<BuyOrder> buyPackageHunhe(String token, int type, int id, String couponId, String fullCut, int poketPay) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", type);
        if (type == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        map.put("packageSchemeId", id);
        map.put("coupon", couponId);//优惠券
        map.put("voucher", fullCut);//满减券
        map.put("walletPay", poketPay);//零钱
        return opsService.buyPackage("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }
    /**
     * Coupon overload without walletPay. Java picks between it and the three-argument buyPackage
     * by parameter count.
     */
    public Observable<BuyOrder> buyPackage(String token, int type, int id, String couponId, String fullCut) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", type);
        if (type == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        map.put("packageSchemeId", id);
        map.put("coupon", couponId);//优惠券
        map.put("voucher", fullCut);//满减券
        return opsService.buyPackage("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * appId is put before payType here. The resulting map holds the same entries as in the other
     * builders.
     */
    public Observable<BuyOrder> walletRecharge(String token, int type, float amount) {
        Map<String, Object> map = new HashMap<>();
        if (type == 2) {
            map.put("appId", "YOUR_ALIPAY_APP_ID");
        }
        map.put("payType", type);
        map.put("walletRechargeAmount", amount);
        return opsService.walletRecharge("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * batteryOrder and batterySoc both emit List<MyBattery>, but they call different service
     * methods: batteryOrder and soc.
     */
    public Observable<List<MyBattery>> batteryOrder(String token) {
        return opsService.batteryOrder("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<MyBattery>> batterySoc(String token) {
        return opsService.soc("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * exchange, take, jicun and revert build the same two-entry map of batteryOrderId and devId
     * and differ only in the OPSService method called; jicun calls depositBattery. Each emits a
     * Long.
     */
    public Observable<Long> exchange(String token, int id, String cabid) {
        Map<String, Object> map = new HashMap<>();
        map.put("batteryOrderId", id);
        map.put("devId", cabid);
        return opsService.exchange("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<Long> take(String token, int id, String cabid) {
        Map<String, Object> map = new HashMap<>();
        map.put("batteryOrderId", id);
        map.put("devId", cabid);
        return opsService.take("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<Long> jicun(String token, int id, String cabid) {
        Map<String, Object> map = new HashMap<>();
        map.put("batteryOrderId", id);
        map.put("devId", cabid);
        return opsService.depositBattery("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<Long> revert(String token, int id, String cabid) {
        Map<String, Object> map = new HashMap<>();
        map.put("batteryOrderId", id);
        map.put("devId", cabid);
        return opsService.revert("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The id is a long, the same type as the Long emitted by exchange, take, jicun and revert.
     */
    public Observable<Object> query(String token, long id) {
        return opsService.query("bearer " + token, id).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    //附近网点
    public Observable<List<Cabinet>> search(double latitude, double longitude) {
        // No token is sent. count is fixed at 50 and radius at 30000.0, so only latitude and
        // longitude vary between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", GlobalConfigure.getBusinessId());
        map.put("count", 50);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("radius", 30000.0);
        return opsService.search(map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Each boolean is put as its own entry. Passing all three as false still sends the request,
     * with three false values.
     */
    public Observable<CabinetInfo> cabinetInfo(String token, String devId, boolean cab, boolean box, boolean bat) {
        Map<String, Object> map = new HashMap<>();
        map.put("devId", devId);
        map.put("cabList", cab);//获取电柜信息
        map.put("boxList", box);//获取仓门信息
        map.put("batList", bat);//获取电池信息
        return opsService.cabinetInfo("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Paging values are boxed Integers in the map, the same as in orderList.
     */
    public Observable<ExchangeRecord> exchangeRecord(String token, int currentPage, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", (currentPage));
        map.put("pageSize", (pageSize));
        return opsService.exchangeRecord("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }


    /**
     * The only value sent to the service is the business id from GlobalConfigure.
     */
    public Observable<String> contacts(String token) {
        return opsService.contacts(GlobalConfigure.getBusinessId()).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }


    /**
     * The multipart part goes to the service as the caller built it. Here only the bearer header
     * is added, and the method emits a String.
     */
    public Observable<String> uploadFile(String token, MultipartBody.Part part) {
        return opsService.uploadFile("bearer " + token, part).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Argument names map to different server keys: userName to contactName, phone to contactPhone,
     * frontUrl to idcardImgUp and backUrl to idcardImgDown. Swapping the front and back URLs is
     * not caught here.
     */
    public Observable<String> identityUrlAuth(String token, String userName, String phone, String frontUrl, String backUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("contactName", userName);
        map.put("contactPhone", phone);
        map.put("idcardImgUp", frontUrl);
        map.put("idcardImgDown", backUrl);
        return opsService.identityUrlAuth("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<DefaultNode> getDefaultNode(String token) {
        return opsService.getDefaultNode("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * type and value are sent as given, with no check of either.
     */
    public Observable<String> joinSite(String token, int type, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("value", value);
        return opsService.joinSite("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }
    /**
     * Passes the constant string "1" as the second service argument. goodsEenabledList below
     * passes the same constant and adds goodsId.
     */
    public Observable<List<Coupon>> enabledAllList(String token){
        return opsService.enabledAllList("bearer " + token,"1").compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }
    public Observable<List<Coupon>> goodsEenabledList(String token,String  goodsId){
        return opsService.goodsEenabledList("bearer " + token,"1", goodsId).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * The caller's type is sent under the key useType, not type.
     */
    public Observable<LoseCoupon> invalidList(String token,int currentPage, int pageSize, int type){
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("useType",type);
        return opsService.invalidList("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Keys differ from argument names: goodsType goes as type, couponId as coupon, fullCut as
     * voucher, and poketPay, a float here, as price. In buyPackageHunhe the same name is an int
     * sent as walletPay.
     */
    public Observable<CalCoupon> calUserCoupon( String token,int goodsType,int serviceId,String couponId,String fullCut,float poketPay){
        Map<String, Object> map = new HashMap<>();
        map.put("type",goodsType);
        map.put("serviceId",serviceId);
        map.put("coupon",couponId);
        map.put("voucher",fullCut);
        map.put("price",poketPay);
        return opsService.calUserCoupon("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * Same two-key paging map as exchangeRecord and orderList.
     */
    public Observable<OverdueList> overdueOrderList(String token, int currentPage, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        return opsService.overdueOrderList("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * 用户订单
     * @param token         用户认证
     * @param currentPage 当前页
     * @param pageSize    每页条数
     * @return 用户订单记录
     */
    public Observable<TradeList> orderList(String token, int currentPage, int pageSize) {
        // Builds a fresh map per call, so concurrent calls with different pages do not share
        // state.
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        return opsService.orderList("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<MessList> getUserMessagePushListVoList(String token, int currentPage, int pageSize) {
        // Paging is passed as strings built by concatenation, so currentPage 2 and pageSize 20
        // become "2" and "20". The map-based methods send Integers instead.
        return opsService.getUserMessagePushListVoList("bearer " + token, currentPage + "", pageSize + "").compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<ActivityList> getActivityList(String token, int currentPage, int pageSize) {
        // Same string-paging form as the message list.
        return opsService.getActivityList("bearer " + token, currentPage + "", pageSize + "").compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    /**
     * inviteeId is the signed-in user; inviterId comes from the scanned code.
     */
    public Observable<String> inviteResult(String token, String activityId, String inviteeId, String inviterId) {
        // businessId comes from GlobalConfigure. The three ids go in exactly as passed, so nothing
        // here checks that inviteeId and inviterId differ or are in the right order.
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("inviteeId", inviteeId);
        map.put("inviterId", inviterId);
        map.put("businessId", GlobalConfigure.getBusinessId());
        return opsService.inviteResult("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    //红包
    public Observable<PacketTotal> redPacketTotal(String token) {
        // Needs only the token; no parameters are sent.
        return opsService.redPacketTotal("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<RedPacketList> redPacketList(String token, int currentPage, int pageSize) {
        // String paging, as in getUserMessagePushListVoList.
        return opsService.redPacketList("bearer " + token, currentPage + "", pageSize + "").compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<WithdrawRecord> withdrawRecord(String token, int currentPage, int pageSize) {
        // String paging again; the int-to-string conversion never fails, but it also never
        // range-checks.
        return opsService.withdrawRecord("bearer " + token, currentPage + "", pageSize + "").compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<NotifyQueue>> notifyQueue(String token) {
        // Emits a List<NotifyQueue> and takes no parameters beyond the token.
        return opsService.notifyQueue("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<Coupon>> userCouponDetailList(String token, Map<String, Object> objectMap) {
        // The caller-built map goes to the service as received, so its keys and values must
        // already match what the server expects.
        return opsService.userCouponDetailList("bearer " + token, objectMap).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<RedPacket>> userRedPacketDetailList(String token, Map<String, Object> objectMap) {
        // Same pass-through of the caller's map as userCouponDetailList.
        return opsService.userRedPacketDetailList("bearer " + token, objectMap).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<Fswap>> userFreePackageDetailList(String token, Map<String, Object> objectMap) {
        // Same pass-through form, emitting List<Fswap>.
        return opsService.userFreePackageDetailList("bearer " + token, objectMap).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<Channel>> channelActivityList(String token, int type) {
        // The int type is passed as its own service argument, not in a map.
        return opsService.channelActivityList("bearer " + token, type).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<Ad> activityAdDetail(String token, String activityId) {
        // activityId is sent as a String with no emptiness check.
        return opsService.activityAdDetail("bearer " + token, activityId).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<String> uploadUserFeedbackFile(String token, MultipartBody.Part part) {
        // Same form as uploadFile but calls a separate service method. It emits a String.
        return opsService.uploadUserFeedbackFile("bearer " + token, part).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<Object> addUserFeedback(String token, String description, String urls) {
        // type and pushWay are fixed at 1. urls goes as a single string under img, and a null
        // description or urls is put as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("description", description);
        map.put("img", urls);
        map.put("type", 1);
        map.put("pushWay", 1);
        return opsService.addUserFeedback("bearer " + token, map).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }

    public Observable<List<Diu>> getUserBatteryCompensation(String token) {
        // Emits List<Diu>. The Diu type's meaning is not defined in this class.
        return opsService.getUserBatteryCompensation("bearer " + token).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.transformerData());
    }
}
