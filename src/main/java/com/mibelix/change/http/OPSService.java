/*
 * Declares the client's HTTP endpoints as a Retrofit interface. A Retrofit instance generates the
 * implementation, and each method returns a cold RxJava 3 Observable that sends its request only
 * when subscribed; building the interface therefore needs an RxJava 3 call adapter registered on
 * that Retrofit instance. Every response is parsed into a BaseResponse that wraps the typed
 * payload. Calls share no state: each authenticated method takes the token again as its
 * Authorization header, while getCode, login, search and contacts send none. Bodies are typed
 * Object, so the configured converter serializes whatever map or bean the caller passes, and
 * nothing here checks field names.
 */
package com.mibelix.change.http;

import com.base.common.net.BaseResponse;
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

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OPSService {

    /**
     * 渠道活动列表
     */
    @GET("user/promotion/channelActivityList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Channel>>> channelActivityList(
            @Header("Authorization") String token,
            @Query("type") int type
    );

    /**
     * 查询活动详情
     */
    @GET("user/promotion/activityAdDetail")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Ad>> activityAdDetail(
            @Header("Authorization") String token,
            @Query("activityId") String activityId
    );

    /**
     * 验证码
     */
    @POST("user/token/verifyCode")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> getCode(
            @Body Object object
    );

    /**
     * 订单状态查询
     */
    @POST("user/notify/orderQuery")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> orderQuery(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 登录
     */
    @POST("user/token/login")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<User>> login(
            @Body Object object
    );

    /**
     * 刷新用户信息 /
     */
    @GET("user/operation/refresh")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<User>> refresh(
            @Header("Authorization") String token
    );

    /**
     * 搜索场站 /
     */
    @POST("user/cabinet/search")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Cabinet>>> search(
            @Body Object object
    );

    /**
     * 场站换电柜详情 /
     */
    @POST("user/cabinet/cabinetInfo")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<CabinetInfo>> cabinetInfo(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 主动取电池 /
     */
    @POST("user/battery/take")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Long>> take(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 电池柜换电 /
     */
    @POST("user/battery/exchange")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Long>> exchange(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 归还电池 /
     */
    @POST("user/battery/revert")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Long>> revert(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 查询交易状态 /
     */
    @POST("user/battery/query/{txnNo}")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> query(
            @Header("Authorization") String token,
            @Path("txnNo") long txnNo
    );

    /**
     * 查询电池赔偿信息 /
     */
    @POST("user/operation/getUserBatteryCompensation")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Diu>>> getUserBatteryCompensation(
            @Header("Authorization") String token
    );

    /**
     * 电池赔偿金额确认接口 /
     */
    @POST("user/operation/payBatteryCompensation")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<BuyOrder>> payBatteryCompensation(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 钱包充值接口 /
     */
    @POST("user/operation/walletRecharge")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<BuyOrder>> walletRecharge(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 退押金/ 可退押金列表 /
     */
    @GET("user/deposit/myDepositList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<AlreadyDeposit>>> myDepositList(
            @Header("Authorization") String token
    );

    /**
     * 套餐押金购买 /
     */
    @POST("user/deposit/preDepositOrder")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<BuyOrder>> preDepositOrder(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 押金套餐列表 /
     */
    @GET("user/deposit/schemeList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<BuyDeposit>>> schemeList(
            @Header("Authorization") String token
    );

    /**
     * 已缴押金退款接口 /
     */
    @POST("user/deposit/refundDeposit/{depositId}")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> refundDeposit(
            @Header("Authorization") String token,
            @Path("depositId") int depositId
    );

    /**
     * 查看电池电量接口 /
     */
    @POST("user/battery/soc")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<MyBattery>>> soc(
            @Header("Authorization") String token
    );

    /**
     * 存电池 /
     */
    @POST("user/battery/depositBattery")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Long>> depositBattery(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 查询电池订单 /
     */
    @GET("user/battery/batteryOrder")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<MyBattery>>> batteryOrder(
            @Header("Authorization") String token
    );


    /**
     * 上传文件 /
     */
    @Multipart
    @POST("/user/operation/uploadFile")
    Observable<BaseResponse<String>> uploadFile(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file
    );


    /**
     * 身份证图片认证 /
     */
    @POST("user/operation/identityUrlAuth")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> identityUrlAuth(
            @Header("Authorization") String token,
            @Body Object object
    );


    /**
     * 加入场站 /
     */
    @POST("user/operation/joinSite")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> joinSite(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 上传客户反馈文件 /
     */
    @Multipart
    @POST("/user/operation/uploadUserFeedbackFile")
    Observable<BaseResponse<String>> uploadUserFeedbackFile(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file
    );

    /**
     * 客户反馈 /
     */
    @POST("user/operation/addUserFeedback")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> addUserFeedback(
            @Header("Authorization") String token,
            @Body Object object
    );


    /**
     * 查看可用套餐 /
     */
    @GET("user/operation/availablePackage")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<AvailableCombo>>> availablePackage(
            @Header("Authorization") String token
    );

    /**
     * 初始化默认网点 /
     */
    @GET("user/operation/getDefaultNode")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<DefaultNode>> getDefaultNode(
            @Header("Authorization") String token
    );
    /**
     * 业务消息队列 /
     */
    @GET("user/operation/notifyQueue")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<NotifyQueue>>> notifyQueue(
            @Header("Authorization") String token
    );

    /**
     * 购买套餐 /
     */
    @POST("user/operation/buyPackage")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<BuyOrder>> buyPackage(
            @Header("Authorization") String token,
            @Body Object object
    );


    /**
     * 联系方式 /
     */
    @GET("user/token/contacts")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> contacts(
            @Query("businessId") int businessId
    );

    /**
     * 我的套餐 /
     */
    @POST("user/operation/myPackage")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<ComboList>> myPackage(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 交易记录 /
     */
    @POST("user/operation/orderList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<TradeList>> orderList(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 逾期订单列表 /
     */
    @POST("user/operation/overdueOrderList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<OverdueList>> overdueOrderList(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 支付逾期订单 /
     */
    @POST("user/operation/payOverdueOrder")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<BuyOrder>> payOverdueOrder(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 计算优惠券 /
     */
    @POST("user/operation/calUserCoupon")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<CalCoupon>> calUserCoupon(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 商品可用优惠券 /
     */
    @GET("user/promotion/goodsEenabledList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Coupon>>> goodsEenabledList(
            @Header("Authorization") String token,
            @Query("type") String type,
            @Query("serviceId") String serviceId
    );

    /**
     * 全部可用优惠券 /
     */
    @GET("user/promotion/enabledAllList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Coupon>>> enabledAllList(
            @Header("Authorization") String token,
            @Query("useType") String useType
    );


    /**
     * 换电记录 /
     */
    @POST("user/battery/exchangeRecord")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<ExchangeRecord>> exchangeRecord(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 套餐优惠券明细 /
     */
    @POST("user/promotion/userCouponDetailList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Coupon>>> userCouponDetailList(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 红包列表 /
     */
    @GET("user/promotion/redPacketList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<RedPacketList>> redPacketList(
            @Header("Authorization") String token,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );
    /**
     * 红包明细列表 /
     */
    @POST("user/promotion/userRedPacketDetailList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<RedPacket>>> userRedPacketDetailList(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 免费套餐优惠券 /
     */
    @POST("user/promotion/userFreePackageDetailList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<Fswap>>> userFreePackageDetailList(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 红包数量统计 /
     */
    @GET("user/promotion/redPacketTotal")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PacketTotal>> redPacketTotal(
            @Header("Authorization") String token
    );

    /**
     * 历史优惠券列表 /
     */
    @POST("user/promotion/invalidList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<LoseCoupon>> invalidList(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 我的消息列表 /
     */
    @GET("user/promotion/getUserMessagePushListVoList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<MessList>> getUserMessagePushListVoList(
            @Header("Authorization") String token,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * 活动列表 /
     */
    @GET("user/promotion/getActivityList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<ActivityList>> getActivityList(
            @Header("Authorization") String token,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * 提现记录 /
     */
    @GET("user/promotion/withdrawRecord")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<WithdrawRecord>> withdrawRecord(
            @Header("Authorization") String token,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize
    );

    /**
     * 绑定邀请记录 /
     */
    @POST("user/promotion/bindInvitationRecord")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> inviteResult(
            @Header("Authorization") String token,
            @Body Object object
    );

    /**
     * 注销账号 /
     */
    @POST("user/operation/logoff")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> logoff(
            @Header("Authorization") String token
    );

    /**
     * 退出登录 /
     */
    @POST("user/operation/logout")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> logout(
            @Header("Authorization") String token
    );

}
