/*
 * Declares, as a Retrofit interface, the client's HTTP calls to its server. These cover login and
 * sign-up, profile, messages, news and calendar data, deposits and withdrawals, coupons, quotes
 * and chart lines, orders and pending orders, following other traders, and file upload. Every
 * method is a POST whose arguments become form fields, a field map, multipart parts or headers.
 * Every reply is decoded into a ResultBean around the payload, with paged lists nested in
 * PageResultBean. Callers get RxJava Observables, so no request goes out until one is subscribed.
 * Login and register calls return a TokenBean, while logout takes the Authorization value as an
 * explicit header argument.
 */
package app.api;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;
import cn.smart.base.net.bean.UserBean;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.HtContractPriceBean;
import cn.smart.quotation.bean.PriceBean;

import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.TradeCompensatePointBean;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    // --------------------- auth Module ---------------------
    // 注册
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/register")
    Observable<ResultBean<TokenBean>> register(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("checkCode") String checkCode);

    // 注册（带邀请码）
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/newRegister")
    Observable<ResultBean<TokenBean>> registerWithInviteCode(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("checkCode") String checkCode,
            @Field("inviteCode") String inviteCode
    );

    // 登录 短信验证码
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/login/sms")
    Observable<ResultBean<TokenBean>> loginBySmsCode(
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode);

    // 登录 短信验证码（带邀请码）
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/login/newSms")
    Observable<ResultBean<TokenBean>> loginWithSmsInvite(
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode,
            @Field("inviteCode") String inviteCode);

    // 登录 密码
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/login/pass")
    Observable<ResultBean<TokenBean>> loginByPassword(
            @Field("mobile") String mobile,
            @Field("password") String password);

    // 重置密码
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/resetPass")
    Observable<ResultBean<String>> resetPassword(
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode,
            @Field("password") String password);

    // 发送验证码
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/checkCode/send")
    Observable<ResultBean<String>> sendCheckCode(
            @Field("mobile") String mobile,
            @Field("checkCodeType") String checkCodeType);

    // 极验登录
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/auth/login/geeTest")
    @Deprecated
    Observable<ResultBean<TokenBean>> loginByGeeTest(
            @Field("processId") String processId,
            @Field("token") String token,
            @Field("authCode") String authCode);

    /**
     * One-tap login that posts processId, token, authCode and appId as form fields and returns a
     * TokenBean like the other login calls. Any String argument passed as null is left out of the
     * form body rather than sent as an empty value. This method declares no static headers, so it
     * does not carry the Domain-Name: api header that its neighbours add.
     */
    @FormUrlEncoded
    @POST("user/auth/login/geeTestOneLogin")
    Observable<ResultBean<TokenBean>> loginByGeeTestOneLogin(
            @Field("processId") String processId,
            @Field("token") String token,
            @Field("authCode") String authCode,
            @Field("appId") String appId);

    /**
     * 退出登录
     */
    @Headers("Domain-Name: api")
    @POST("user/auth/logout")
    Observable<ResultBean<Object>> logout(
            @Header("GeneralParam") String generalParam,
            @Header("Authorization") String Authorization);


    // --------------------- module xg ---------------------
    // 信鸽推送上报token
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/general/updateXgToken")
    Observable<ResultBean<Object>> updateXgToken(
            @Field("xgToken") String xgToken);

    // ---------------------- user Module ----------------------
    // 个人信息
    @Headers("Domain-Name: api")
    @POST("user/info")
    Observable<ResultBean<UserBean>> getUserInfo();

    // 更新个人信息
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("user/info/update")
    Observable<ResultBean<String>> updateUserInfo(
            @FieldMap Map<String, String> map);

    /**
     * 填写邀请码
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/user/info/bindUserInvite")
    Observable<ResultBean<Object>> bindUserInvite(
            @Field("inviteCode") String inviteCode);

    /**
     * 个人页面获取我的邀请状态
     */
    @Headers("Domain-Name: api")
    @POST("user/info/getMyInviteStatus")
    Observable<ResultBean<InviteStateBean>> getInviteStatus();

    // ------------------ user Module end ------------------

    // ------------------ message Module ------------------

    // 获取消息列表
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("message/list")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(
            @FieldMap Map<String, String> map);

    /**
     * 获取消息中心分类
     */
    @Headers("Domain-Name: api")
    @POST("message/type")
    Observable<ResultBean<List<MessageCenterInfo>>> getMessageTypes();

    /**
     * 新消息未读数
     */
    @Headers("Domain-Name: api")
    @POST("message/newUnread/num")
    Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageNum();

    /**
     * 消息未读
     */
    @Headers("Domain-Name: api")
    @POST("message/unread")
    Observable<ResultBean<Boolean>> getUnreadStatus();

    // 标记消息已读
    @POST("message/read")
    @FormUrlEncoded
    Observable<ResultBean<Integer>> markMessageRead(@Field("msgId") int msgId);

    // 获取消息详情
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("message/getDetail")
    Observable<ResultBean<MessageDetailInfo>> getMessageDetail(
            @Field("msgId") int msgId);

    // 获取最新消息列表
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("message/newList")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getNewMessageList(
            @FieldMap Map<String, String> map);

    // 新消息未读
    @Headers("Domain-Name: api")
    @POST("message/newUnread")
    Observable<ResultBean<Boolean>> hasNewMessage();

    // 清除未读消息
    @POST("message/clearUnread")
    Observable<ResultBean<Integer>> clearUnreadMessages();

    /**
     * 查询公告列表
     */
    @Headers("Domain-Name: api")
    @POST("notice/list")
    Observable<ResultBean<List<MessageBean>>> getNoticeList();
    // ------------------ message Module end ---------------

    // ---------- activity Module--------------------

    // 获取活动礼金弹框
    @Headers("Domain-Name: api")
    @POST("/activity/newUserGift/popup")
    Observable<ResultBean<PopupBean>> getNewUserGiftPopup();

    // --------------------app general module ---------------------
    @Headers("Domain-Name: api")
    @POST("app/general/menu")
    Observable<ResultBean<List<HomeMenuBean>>> getHomeMenu();

    /**
     * Fetches banners for one placement. The adverType string is posted unchanged as the single
     * form field. The reply is a plain list rather than a PageResultBean, and no page or size
     * parameters are accepted, so whatever the server returns arrives in one response.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/general/adver")
    Observable<ResultBean<List<BannerBean>>> getAdverts(
            @Field("adverType") String type);

    /**
     * Posts free-text feedback in the content field. OkHttp's form encoding percent-encodes the
     * UTF-8 bytes, so multi-byte characters and symbols such as & or = inside the text cannot
     * break the field boundaries. A null feedback drops the field, and an empty form body is sent.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/general/feedback")
    Observable<ResultBean<Object>> submitFeedback(
            @Field("content") String feedback);

    /**
     * Requests front-end settings for the given keys string, posted as one form field, and returns
     * them as a string-to-string map. How several keys are packed into that single string is
     * settled between the caller and the server, because this signature accepts only one value.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/general/frontConfig")
    Observable<ResultBean<Map<String, String>>> getFrontConfig(
            @Field("keys") String keys
    );
    // 升级接口
    @Headers("Domain-Name: api")
    @POST("app/general/versionUpdate")
    Observable<ResultBean<VersionBean>> getVersionUpdate();

    // 今日是否已签到
    @Headers("Domain-Name: api")
    @POST("app/signin/checkSignToday")
    Observable<ResultBean<Boolean>> checkSignToday();

    // SKU信息
    @Headers("Domain-Name: api")
    @POST("sku/skuInfo")
    Observable<ResultBean<List<SkuBean>>> getSkuInfo();

    // 用户事件上报（小数值）
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("userEvent/record")
    Observable<ResultBean<Object>> recordUserEventDecimal(
            @Field("event") String event,
            @Field("value") BigDecimal value);

    // 用户事件上报（整数值）
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("userEvent/record")
    Observable<ResultBean<Object>> recordUserEventLong(
            @Field("event") String event,
            @Field("value") long value);


    // --------------------news Module--------------------

    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/news/itNewsList")
    Observable<ResultBean<PageResultBean<NewsBean>>> getItNewsList(
            @FieldMap Map<String, String> parameters);

    /**
     * 获取日历数据
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialDataBean>>> getFinancialDataList(
            @Field("date") String date,
            @Field("type") int type);

    /**
     * 获取日历详情
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/rili/info")
    Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(
            @Field("id") int id);

    /**
     * Returns a paged list of HourlyDataBean items, with paging and filter values taken from the
     * field map. Retrofit throws IllegalArgumentException when the request is built if the map
     * itself, any key or any value is null. Callers must therefore leave a parameter out instead
     * of putting a null value in.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/news/detailList")
    Observable<ResultBean<PageResultBean<HourlyDataBean>>> getNewsDetailList(
            @FieldMap Map<String, String> parameters);

    /**
     * 获取日历事件数据
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialEventBean>>> getFinancialEventList(
            @Field("date") String date,
            @Field("type") int type);

    // 要闻列表
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/news/bigNewsList")
    Observable<ResultBean<PageResultBean<NewsBean>>> getBigNewsList(
            @FieldMap Map<String, String> parameters);

    // 专家观点列表
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/news/expertViewList")
    Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViewList(
            @FieldMap Map<String, String> parameters);

    /**
     * 获取详情数据
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("app/news/finDataDetail")
    Observable<ResultBean<DataDetailBean>> getFinDataDetail(
            @Field("id") int id);

    /**
     * 获取数据列表
     */
    @Headers("Domain-Name: api")
    @POST("app/news/finDataList")
    Observable<ResultBean<List<FinDataBean>>> getFinDataList();

    // ------------------ access.adver Module ---------------
    // 获取开屏启动页启动信息
    @Headers("Domain-Name: api")
    @POST("/app/general/startApp")
    Observable<ResultBean<StartAppBean>> getStartAppInfo();

    // 新客3选1优惠券
    @Headers("Domain-Name: api")
    @POST("/app/general/threeNewRegisterCoupon")
    Observable<ResultBean<ThreeNewRegisterCouponBean>> getThreeNewRegisterCoupon();

    /**
     * No-argument call for recharge award data. Because the method is not form-encoded and
     * declares no parameters, Retrofit sends the POST with an empty body that has no content type.
     * The leading slash makes the path resolve from the host root, not from the base path.
     */
    @Headers("Domain-Name: api")
    @POST("/app/general/threeRechargeAwards")
    Observable<ResultBean<ThreeRechargeAwardsBean>> getThreeRechargeAwards();

    // 悬浮图标
    @Headers("Domain-Name: api")
    @POST("/app/general/floatImg")
    Observable<ResultBean<FloatImgBean>> getFloatImage();


    // ---------------- 用户相关 ---------------
    /**
     * 开启,关闭 防沉迷提醒
     */
    @Headers("Domain-Name: api")
    @POST("/avoid/indulge/alter")
    Observable<ResultBean<Boolean>> alterAvoidIndulge();


    // ---------------- 实名认证 ---------------
    /**
     * 实名认证
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/account/realName/verify")
    Observable<ResultBean<Object>> verifyRealName(
            @FieldMap Map<String, Object> param);

    // 获取实名信息
    @Headers("Domain-Name: api")
    @POST("/account/realName/info")
    Observable<ResultBean<RealNameInfo>> getRealNameInfo();

    /**
     * 发送实名验证码
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/checkCode/send")
    Observable<ResultBean<String>> sendRealNameCheckCode();

    /**
     * 重置实名验证
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/reset")
    Observable<ResultBean<Object>> resetRealName();

    /**
     * 更换实名银行卡
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/account/realName/change/card")
    Observable<ResultBean<Object>> changeRealNameCard(
            @FieldMap Map<String, Object> param);

    /**
     * 银行卡验证
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/account/realName/bankCard/verify")
    Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(@Field("bankCardNum") String cardNum);

    // ---------------- 资金相关 ---------------
    // 账户余额
    @Headers("Domain-Name: api")
    @POST("/account/balance")
    Observable<ResultBean<AccountBalanceBean>> getAccountBalance();

    //  可用余额
    @Headers("Domain-Name: api")
    @POST("/account/use/balance")
    Observable<ResultBean<UserBalanceBean>> getUsableBalance();

    // 充值方式
    @Headers("Domain-Name: api")
    @POST("/capital/payChannel")
    Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

    // 获取随机带有小数的充值金额
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/capital/payChannel/randomAmount")
    Observable<ResultBean<String>> getRandomPayAmount(@Field("payWayType") String payWayType);

    /**
     * Starts a deposit. The amount travels as a String, so decimal text such as 100.37 is posted
     * exactly as given, with no binary floating-point rounding on the way. The result is a
     * RechargeResultBean. syncRecharge, just below, takes a long flowId instead, and nothing in
     * this interface links the two calls.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/capital/recharge")
    Observable<ResultBean<RechargeResultBean>> recharge(
            @Field("amount") String amount,
            @Field("payWayType") String payWayType);

    // 同步充值
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/capital/recharge/sync")
    Observable<ResultBean<Object>> syncRecharge(
            @Field("flowId") long flowId);

    // 资金出入量
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/capital/recharge/newList")
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getRechargeList(
            @FieldMap Map<String, String> map);

    // 提现
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/capital/withdrawNew")
    Observable<ResultBean<String>> submitWithdraw(
            @Field("amount") String amount,
            @Field("payWayType") String payWayType,
            @Field("checkCode") String checkCode);

    /**
     * 查询银行卡
     */
    @Headers("Domain-Name: api")
    @POST("/account/banklist")
    Observable<ResultBean<List<BankBean>>> getBankList();

    // 提现列表
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/capital/withdraw/list")
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getWithdrawList(
            @FieldMap Map<String, String> map
    );

    /**
     * Lists the withdrawal channels. It takes no arguments, so the POST goes out with an empty
     * body. calculateWithdrawFee and submitWithdraw both take payWayType as a plain string, the
     * same form field name used by the deposit calls.
     */
    @Headers("Domain-Name: api")
    @POST("/capital/withdrawChannel")
    Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

    /**
     * Asks the server to compute a withdrawal fee. With Retrofit's default string conversion, the
     * BigDecimal is sent through toString, so its scale is kept: 100 is sent as 100, new
     * BigDecimal("100.00") as 100.00, and new BigDecimal("1E+3") in exponent form as 1E+3.
     * submitWithdraw, by contrast, takes the amount as a String.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/calculateFee")
    Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(@Field("amount")BigDecimal amount, @Field("payWayType")String payWayType);


    // ---------------- 券 ---------------
    // 券总数量
    @Headers("Domain-Name: api")
    @POST("/coupon/amount")
    Observable<ResultBean<Integer>> getCouponAmount();

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list")
    Observable<ResultBean<PageResultBean<CouponBean>>> getUserCoupons(
            @FieldMap Map<String, String> map);


    /**
     * 获取过期优惠券列表
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list/newExpired")
    Observable<ResultBean<PageResultBean<CouponBean>>> getExpiredCoupons(
            @FieldMap Map<String, String> map);

    /**
     * 领取优惠券列表
     */
    @FormUrlEncoded
    @POST("/coupon/user/newCouponList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getNewCouponList(
            @FieldMap Map<String, String> map);

    /**
     * 其他优惠券列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/coupon/user/otherList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getOtherCouponList(
            @FieldMap Map<String, String> map);

    /**
     * 首充领券
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/get/firstPay/coupon")
    Observable<ResultBean<Object>> claimFirstPayCoupon(
            @Field("couponId") Integer couponId);


    // ---------------- 优惠券 ---------------
    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/list")
    Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(
            @FieldMap Map<String, String> map);

    /**
     * 使用优惠券
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/useActiveCoupon")
    Observable<ResultBean<Object>> useActiveCoupon(
            @Field("couponId") Integer couponId);


    // ---------------- 商品相关 ---------------
    // 商品报价
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList();

    /**
     * Sends the same POST to commodity/quotation/list as getCommodityQuotationList, with no body
     * and the same return type. The two methods therefore produce identical requests and are
     * decoded the same way.
     */
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getAllCommodityQuotations();

    /**
     * Fetches a single quote by commodity id, posted as a form field. With a null id the field is
     * omitted, but an empty form body with the form content type is still sent.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("commodity/quotation")
    Observable<ResultBean<CommodityPriceBean>> getCommodityQuotation(@Field("commodityId") String commodityId);

    // 商品信息
    @Headers("Domain-Name: api")
    @POST("commodity/new/info")
    Observable<ResultBean<List<ContractBean>>> getContractInfoList();

    // 分时线
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("market/tLine")
    Observable<ResultBean<List<TLineBean>>> getTLine(@Field("commodityId") String commodityId);

    /**
     * Fetches market quotes as PriceBean items from the quotation bean package. It has no
     * parameters, so the POST carries an empty body with no content type.
     */
    @Headers("Domain-Name: api")
    @POST("market/quotation")
    Observable<ResultBean<List<PriceBean>>> getMarketQuotation();

    /**
     * Fetches candlestick bars for one commodity. commodityId and the bar type are both strings,
     * posted as two form fields in declaration order, e.g. commodityId=A&type=B. No count or
     * time-range parameter is sent, so the size of the returned list is up to the server.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("market/kLine")
    Observable<ResultBean<List<KLineBean>>> getKLine(
            @Field("commodityId") String commodityId, @Field("type") String type);

    /**
     * Posts to /market/status with no body at all. The next method uses the same path and return
     * type but adds commodityId as a form field. On the wire, the two requests differ only in that
     * form body and its content type.
     */
    @Headers("Domain-Name: api")
    @POST("/market/status")
    Observable<ResultBean<List<MarketStatusBean>>> getAllMarketStatus();

    /**
     * Per-commodity form of the status call above. If commodityId is null the field is dropped,
     * yet the body is still an empty form with the form content type, unlike the body-less request
     * of getAllMarketStatus.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/market/status")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(@Field("commodityId") String commodityId);

    // 获取盈亏记录列表
    @Headers("Domain-Name: api")
    @POST("/gain/newList")
    Observable<ResultBean<List<ProfitNoticeBean>>> getNewProfitList();

    // 获取日盈利列表
    @Headers("Domain-Name: api")
    @POST("/gain/top/list")
    Observable<ResultBean<DailyProfitResult>> getTopProfitList();

    // 获取首页商城列表
    @Headers("Domain-Name: api")
    @POST("/appShop/list")
    Observable<ResultBean<List<HomeMallBean>>> getShopList();

    // 获取首页弹窗信息
    @Headers("Domain-Name: api")
    @POST("/app/alert/home")
    Observable<ResultBean<HomeAlertBean>> getHomeAlert();

    // 盈利广场
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/gain/square/list")
    Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(
            @FieldMap Map<String, String> map);

    // 获取应用配置信息
    @Headers("Domain-Name: api")
    @POST("app/general/config")
    Observable<ResultBean<AppConfigBean>> getAppConfig();


    // ---------------- 定单相关 ---------------
    // 获取下单标识
    @Headers("Domain-Name: api")
    @POST("trade/buffSign")
    Observable<ResultBean<PlaceOrderFlagBean>> getBuffSign();

    // 获取体验金

    /**
     * 用户体验金信息
     */
    @Headers("Domain-Name: api")
    @POST("exper/user")
    Observable<ResultBean<UserExperienceBean>> getUserExperience();

    /**
     * 获取等级礼包状态
     */
    @Headers("Domain-Name: api")
    @POST("exper/getLevelGiftStatus")
    Observable<ResultBean<Boolean>> getLevelGiftStatus();

    // 开仓
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/toTrade/new")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeNewOrder(
            @FieldMap Map<String, Object> params);

    // 买单追单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/add/toTrade")
    Observable<ResultBean<PlaceOrderSuccessBean>> addToTrade(@Field("tradeId") String tradeId);

    // 限价平仓
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/limit/close")
    Observable<ResultBean<Object>> closeLimitOrder(
            @FieldMap Map<String, Object> param);

    // 获取历史成交
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/history/list")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistory(
            @FieldMap Map<String, String> map);

    // 获取历史成交
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/history/list/his")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getHistoryTradeList(
            @FieldMap Map<String, String> map);

    // 持仓信息
    @Headers("Domain-Name: api")
    @POST("/trade/hold/list")
    Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

    // 持仓单平仓
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/cancel")
    Observable<ResultBean<Object>> cancelTrade(@Field("tradeId") String tradeId);

    // 批量取消订单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/cancel/batch")
    Observable<ResultBean<Object>> cancelTradesBatch(@Field("tradeIds") String tradeIds);

    // 拿补差积分
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/giftPoint")
    Observable<ResultBean<TradeCompensatePointBean>> getGiftPoint(@Field("tradeId") String tradeId);

    // 取消汇通保留单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/trade/cancel/overNight")
    Observable<ResultBean<Object>> cancelOvernightTrade(
            @Field("tradeId") String tradeId);

    // 获取挂单列表
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/list")
    Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHungOrderList(
            @FieldMap Map<String, String> map);

    /**
     * Returns paged history of pending orders. It takes the same kind of string map as
     * getHungOrderList but posts to /hung/list/history. A null map, key or value makes Retrofit
     * throw IllegalArgumentException while building the request, before anything is sent.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/list/history")
    Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHungOrderHistory(
            @FieldMap Map<String, String> map);

    // 取消挂单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/cancel")
    Observable<ResultBean<Object>> cancelHungOrder(
            @Field("hungId") String hungId);

    // 创建挂单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/create")
    Observable<ResultBean<Object>> createHungOrder(
            @FieldMap Map<String, Object> param);

    // 更新挂单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/update")
    Observable<ResultBean<Object>> updateHungOrder(
            @FieldMap Map<String, Object> param);

    // 获取挂单范围
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/hung/range")
    Observable<ResultBean<HangRangeBean>> getHangRange(@Field("commodityId") String commodityId);

    // ---------------- Module Mqtt ---------------------
    @Headers("Domain-Name: api")
    @POST("/mqtt/connectInfo")
    Observable<ResultBean<MqttInfoBean>> getMqttConnectInfo();

    // 获取汇通行情渠道
    @Headers("Domain-Name: api")
    @POST("/ht/market/channel")
    Observable<ResultBean<List<MarketChannelBean>>> getHtMarketChannels();

    // 获取汇通报价
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/ht/market/quotation")
    Observable<ResultBean<HtContractPriceBean>> getHtQuotation(@Field("code") String code,
                                                               @Field("channel") String channel);

    // 获取汇通报价列表
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/ht/market/quotation/list")
    Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(@Field("channel") String channel);

    // 获取汇通K线
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/ht/market/kLine")
    Observable<ResultBean<List<KLineBean>>> getHtKLine(@Field("code") String code,
                                                       @Field("htkLineType") String htkLineType);

    // 获取汇通分时线
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/ht/market/tLine")
    Observable<ResultBean<List<TLineBean>>> getHtTLine(@Field("code") String code);


    // ------------------ 线上客户端相关 ----------------
    // 上报在线
    @Headers("Domain-Name: api")
    @POST("/onlineDevice/heartbeat")
    Observable<ResultBean<Object>> sendHeartbeat();

    // 设置离线
    @Headers("Domain-Name: api")
    @POST("/onlineDevice/offline")
    Observable<ResultBean<Object>> setOffline();

    // ------------------ 欢乐竞猜 ---------------------
    // 商品报价列表
    @Headers("Domain-Name: api")
    @POST("userPointGuess/guess/quotation")
    Observable<ResultBean<List<GuessCommodityBean>>> getGuessQuotation();


    // -------------------- 任务相关-----------------------

    // 任务首页
    @Headers("Domain-Name: api")
    @POST("/activity/center/appIndex")
    Observable<ResultBean<List<TaskBean>>> getActivityTasks();

    // 用户事件
    @FormUrlEncoded
    @POST("activity/center/userEventKey")
    Observable<ResultBean<Object>> queryUserEvent(
            @Field("key") String key,
            @Field("data") Map<String, String> data);

    // 保存活动数据
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("activity/center/dataSave")
    Observable<ResultBean<Object>> saveActivityData(
            @Field("key") String key,
            @Field("data") Map<String, String> data);

    // 高手列表
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/cattle/list")
    Observable<ResultBean<PageResultBean<MasterBean>>> getCattleList(@FieldMap Map<String, String> map);

    // 高手信息
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/cattle/info")
    Observable<ResultBean<MasterBean>> getCattleInfo(@Field("cattleId") String cattleId);

    //跟单信号
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/cattle/followPush")
    Observable<ResultBean<Object>> pushFollow(@Field("followNum") int followNum);

    // 跟随高手
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/cattle/follow")
    Observable<ResultBean<Object>> followCattle(@Field("followNum") int followNum);

    /**
     * Reads the current follow-signal push setting as a FollowOrderSettingInfo. It has no
     * parameters, so the POST has an empty body. The path sits under /cattle/follow, next to
     * pushFollow and followCattle, which each post a followNum int.
     */
    @Headers("Domain-Name: api")
    @POST("/cattle/follow/status/followPush")
    Observable<ResultBean<FollowOrderSettingInfo>> getFollowPushStatus();

    // 跟单订单
    @Headers("Domain-Name: api")
    @POST("/follow/list/gain")
    Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList();

    /**
     * Returns a paged list of follow orders, built from the string map. Unlike getFollowGainList,
     * which returns an unpaged list from /follow/list/gain, this call wraps its results in
     * PageResultBean. The same null rules for field maps apply here.
     */
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/follow/list")
    Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrderList(
            @FieldMap Map<String, String> map);

    // 跟单下单
    @Headers("Domain-Name: api")
    @FormUrlEncoded
    @POST("/follow/trade")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeFollowTrade(
            @FieldMap Map<String, Object> param);

    // 获取跟单费率
    @Headers("Domain-Name: api")
    @POST("commodity/followRate/list")
    Observable<ResultBean<List<FollowRateBean>>> getFollowRateList();

    /**
     * 调用智能体
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("agent/workflows")
    Observable<ResultBean<String>> runAgentWorkflow(
            @Field("userId") String userId, @Field("inputs") String inputs,
            @Field("responseMode") String responseMode,
            @Field("type") String type);


    /**
     * 获取福利中心宝箱
     */
    @Headers("Domain-Name: api")
    @POST("/welfare/center/receive/box")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> receiveWelfareBox();

    /**
     * 删除弹框
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/general/alert/delete")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> deleteAlert(
            @Field("alertType") String alertType);

    @Headers("Domain-Name: api")
    @Multipart
    @POST("common/upload")
    Observable<ResultBean<List<String>>> uploadFile(
            @Part("uploadType") RequestBody uploadType,
            @Part MultipartBody.Part file);
}
