/*
 * Describes the app's HTTP endpoints as a Retrofit service interface. Each method maps to one path
 * relative to the base URL and sends its arguments as query, form, multipart or JSON body
 * parameters. Each method returns a Call whose payload is wrapped in BaseResult. Methods share no
 * state, so any can be called alone. Checkout passes String order codes from submitOrder into the
 * pay methods, and integral exchange pairs a fee lookup with submitIntegralOrder on the same
 * goods, address and quantity.
 */
package cn.calromex.yz_base.network

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.address.LocationBean
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.article.ArticleTabListBean
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.bean.bank.BankCompanyBean
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.cart.CartResult
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.bean.comment.CommentsResult
import cn.calromex.yz_base.bean.coupon.CouponsResult
import cn.calromex.yz_base.bean.goods.GoodsDetailBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.goods.SecurityBean
import cn.calromex.yz_base.bean.goods.ZeroListResult
import cn.calromex.yz_base.bean.home.IndexBean
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.bean.integral.IntegralCategoryBean
import cn.calromex.yz_base.bean.integral.IntegralFeeInfoBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsResult
import cn.calromex.yz_base.bean.integral.IntegralIndexResult
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.bean.integral.IntegralOrderResult
import cn.calromex.yz_base.bean.integral.MyIntegralInfo
import cn.calromex.yz_base.bean.integral.SubmitResponseBean
import cn.calromex.yz_base.bean.message.MessageCountBean
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.bean.message.PlatformMessageResult
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.order.AfterSaleListResult
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.FeeInfo
import cn.calromex.yz_base.bean.order.LogisticsBean
import cn.calromex.yz_base.bean.order.PayChannelBean
import cn.calromex.yz_base.bean.order.detail.OrderDetailResult
import cn.calromex.yz_base.bean.order.request.AfterSaleRequest
import cn.calromex.yz_base.bean.order.request.EvaluateRequest
import cn.calromex.yz_base.bean.order.response.OrderItemResult
import cn.calromex.yz_base.bean.oss.OssBean
import cn.calromex.yz_base.bean.question.QuestionBean
import cn.calromex.yz_base.bean.request.BindBankRequest
import cn.calromex.yz_base.bean.request.FeedbackRequest
import cn.calromex.yz_base.bean.request.RegisterRequest
import cn.calromex.yz_base.bean.request.WithdrawRequest
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestZeroApply
import cn.calromex.yz_base.bean.search.SearchHotKeywordBean
import cn.calromex.yz_base.bean.store.StoreCollectResult
import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.bean.store.StoreListResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.bean.system.UpdateInfoBean
import cn.calromex.yz_base.bean.user.GoodsLogResult
import cn.calromex.yz_base.bean.user.MemberCenterResult
import cn.calromex.yz_base.bean.user.ShareImgBean
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.bean.user.UserInfo

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit.create builds the implementation; a returned Call sends nothing until execute or
 * enqueue, and each Call runs only once, so retries need clone.
 */
interface Api {

    //OSS上传图片sign
    @GET("upload/oss/sign?uploadType=2")
    fun fileSign(@Query("fileName") fileName: String): Call<BaseResult<OssBean>>

    //上传图片到项目自带服务器
    @Multipart
    @POST("upload/image")
    fun uploadOneFile(
        @Part body: MultipartBody.Part
    ): Call<BaseResult<UploadImgBean>>

    //验证码
    @FormUrlEncoded
    @POST("user/getAuthCode")
    fun getAuthCode(@Field(value = "phone") phone: String, @Field(value = "type") type: Int): Call<BaseResult<Any>>

    /**
     * Sends the new pay password and a code as form fields; the payload is typed Any, so callers
     * get no specific data class back.
     */
    @FormUrlEncoded
    @POST("user/setPayPwd")
    fun setPayPwd(@Field(value = "pwd") pwd: String, @Field(value = "code") code: String): Call<BaseResult<Any>>


    //注册
    @POST("user/register")
    fun register(@Body regInfo: RegisterRequest): Call<BaseResult<UserInfo>>

    //三方登录
    @FormUrlEncoded
    @POST("user/thirdLogin")
    fun loginWithWx(
        @Field(value = "openId") openId: String,
        @Field(value = "platform") platform: Int
    ): Call<BaseResult<UserInfo>>

    //绑定三方账号
    @FormUrlEncoded
    @POST("user/bindAccount")
    fun bindAccount(
        @Field(value = "openId") openId: String?,
        @Field(value = "platform") platform: Int
    ): Call<BaseResult<Any>>

    //绑定三方账号后注册
    @POST("user/thirdBind")
    fun thirdBind(
        @Body regInfo: RegisterRequest
    ): Call<BaseResult<UserInfo>>

    //密码登录
    @FormUrlEncoded
    @POST("user/login")
    fun loginWithPwd(@Field(value = "phone") userName: String?, @Field(value = "password") pass: String): Call<BaseResult<UserInfo>>

    //更新基础信息
    @POST("user/setBaseInfo")
    fun updateUserinfo(@Body userInfo: RegisterRequest): Call<BaseResult<Any>>

    //个人中心
    @GET("user/getUserCenterInfo")
    fun getMemberCenterInfo(): Call<BaseResult<MemberCenterResult?>>

    //获取用户信息
    @FormUrlEncoded
    @POST("user/userInfo")
    fun getUserInfo(@Field(value = "isRefresh") isRefresh: Boolean): Call<BaseResult<UserInfo>>

    //验证码登录
    @FormUrlEncoded
    @POST("user/phoneLogin")
    fun loginWithAuthCode(@Field(value = "phone") phone: String, @Field(value = "code") code: String): Call<BaseResult<UserInfo>>

    //验证验证码
    @FormUrlEncoded
    @POST("user/verifyCode")
    fun verifyCode(
        @Field(value = "phone") phone: String,
        @Field(value = "code") code: String,
        @Field(value = "type") type: Int
    ): Call<BaseResult<Any>>

    //修改原密码
    @FormUrlEncoded
    @POST("user/updatePwd")
    fun changeLoginPassword(
        @Field(value = "oldPwd") oldPwd: String,
        @Field(value = "newPwd") newPwd: String
    ): Call<BaseResult<Any>>

    /**
     * Resets the login password from phone, new password and code, with no old password, unlike
     * changeLoginPassword, which needs oldPwd.
     */
    @FormUrlEncoded
    @POST("user/forgotPwd")
    fun setNewLoginPassword(
        @Field(value = "phone") phone: String,
        @Field(value = "password") password: String,
        @Field(value = "code") code: String
    ): Call<BaseResult<Any>>

    /**
     * Checks a pay password held in the payPwd form field; success or failure is read from the
     * BaseResult wrapper alone.
     */
    @FormUrlEncoded
    @POST("user/verifyPayPwd")
    fun verifyPayPwd(@Field(value = "payPwd") payPwd: String): Call<BaseResult<Any>>

    /**
     * Changes the phone number, sending the new phone and a code together in one form body.
     */
    @FormUrlEncoded
    @POST("user/updatePhone")
    fun updatePhone(@Field(value = "phone") phone: String, @Field(value = "code") code: String): Call<BaseResult<Any>>

    /**
     * Takes no arguments; the whole home screen payload comes back as one IndexBean.
     */
    @GET("home/index")
    fun getHomeData(): Call<BaseResult<IndexBean>>

    /**
     * The Kotlin parameter code goes out as the type query, so getGoodsDateil(12, 1) requests
     * goods/goodsDetail?skuId=12&type=1.
     */
    @GET("goods/goodsDetail")
    fun getGoodsDateil(@Query("skuId") skuId: Int, @Query("type") code: Int): Call<BaseResult<GoodsDetailBean>>

    /**
     * Returns every address as one list with no paging parameters.
     */
    @GET("address/list")
    fun getAddressList(): Call<BaseResult<ArrayList<AddressBean>>>

    /**
     * Same AddressBean type as getAddressList entries, but only one address.
     */
    @GET("address/getDefault")
    fun getDefaultAddress(): Call<BaseResult<AddressBean>>

    /**
     * Takes the same RequestFeeInfo body type as submitOrder, serialized as the request body.
     */
    @POST("order/getFeeInfo")
    fun getFeeInfo(@Body request: RequestFeeInfo): Call<BaseResult<FeeInfo>>

    /**
     * Returns a String payload; the pay methods below all take a String orderCode.
     */
    @POST("order/submit")
    fun submitOrder(@Body request: RequestFeeInfo): Call<BaseResult<String>>

    /**
     * Lists payment channels for one order code as query parameter.
     */
    @GET("pay/payList")
    fun getPayList(@Query("orderCode") orderCode: String): Call<BaseResult<ArrayList<PayChannelBean>>>

    /**
     * Sends order code and pay password together as form fields.
     */
    @FormUrlEncoded
    @POST("pay/balancePay")
    fun payWithBalance(@Field("orderCode") orderCode: String, @Field("payPwd") payPwd: String): Call<BaseResult<Any>>

    /**
     * Returns a String payload for the chosen payCode on the given order.
     */
    @FormUrlEncoded
    @POST("pay/getPayInfo")
    fun getPayInfo(
        @Field("orderCode") orderCode: String,
        @Field("payCode") payCode: String
    ): Call<BaseResult<String>>

    /**
     * A null orderStatus is left out of the query string, so only pageIndex and pageSize are sent.
     */
    @GET("order/orderList")
    fun getOrderList(
        @Query("orderStatus") orderStatus: Int?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<OrderItemResult>>

    /**
     * The Boolean isAddCart is sent as the text true or false in the form body.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    fun cancelOrder(
        @Field("orderCode") orderCode: String,
        @Field("reason") reason: String,
        @Field("isAddCart") isAddCart: Boolean
    ): Call<BaseResult<Any>>

    /**
     * Takes a free-text reason alongside the order code.
     */
    @FormUrlEncoded
    @POST("order/refund")
    fun requestRefund(@Field("orderCode") orderCode: String, @Field("reason") reason: String): Call<BaseResult<Any>>

    /**
     * Identifies the order by Int orderId, not by the String orderCode used for cancel and refund.
     */
    @FormUrlEncoded
    @POST("order/confirm")
    fun getConfirmGoods(@Field("orderId") orderId: Int): Call<BaseResult<Any>>

    /**
     * Also keyed by Int orderId.
     */
    @FormUrlEncoded
    @POST("order/delete")
    fun deleteOrder(@Field("orderId") orderId: Int): Call<BaseResult<Any>>

    /**
     * One type query selects which cart list to return.
     */
    @GET("cart/getCartList")
    fun getCartList(@Query("type") type: Int): Call<BaseResult<CartResult>>

    /**
     * Sets a cart line to num, sent with cartId as form fields.
     */
    @FormUrlEncoded
    @POST("cart/updateNumber")
    fun updateCartNumber(@Field(value = "cartId") cartId: Int, @Field(value = "num") num: Int): Call<BaseResult<Any>>

    /**
     * Arguments are positional: addCart(2, 1005, 1) sends num=2, skuId=1005, type=1, so swapping
     * the Int arguments still compiles.
     */
    @FormUrlEncoded
    @POST("cart/add")
    fun addCart(@Field(value = "num") num: Int, @Field(value = "skuId") skuId: Int, @Field(value = "type") type: Int): Call<BaseResult<Any>>

    /**
     * cartIds is one String field; the caller must join several ids into it, since no list
     * encoding happens here.
     */
    @FormUrlEncoded
    @POST("cart/delete")
    fun deleteCartGoods(@Field("cartIds") cartIds: String): Call<BaseResult<Any>>

    /**
     * A null classifyId is omitted from the query rather than sent empty.
     */
    @GET("goods/getClassifyList")
    fun getClassifyList(@Query("classifyId") classifyId: Int?): Call<BaseResult<ArrayList<CategoryBean>>>

    /**
     * Each map entry becomes one URL-encoded query parameter, so a map of pageIndex to 2 yields
     * ?pageIndex=2.
     */
    @GET("goods/getGoodsList")
    fun getGoodsList(@QueryMap map: HashMap<String, Any>): Call<BaseResult<GoodsListResult>>

    /**
     * Pages by pageIndex alone; no pageSize is sent.
     */
    @GET("goods/getSimilarGoodsList")
    fun getSimilarGoodsList(
        @Query("goodsId") goodsId: Int,
        @Query("pageIndex") pageIndex: Int
    ): Call<BaseResult<GoodsListResult>>

    /**
     * Pages by both pageIndex and pageSize.
     */
    @GET("goods/getListByLabelId")
    fun getListByLabelId(
        @Query("labelId") labelId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<GoodsListResult>>

    /**
     * Keyed by skuId, unlike collectIntegralGoods, which takes goodsId.
     */
    @FormUrlEncoded
    @POST("goods/collect")
    fun collectGoods(@Field("skuId") skuId: Int): Call<BaseResult<Any>>

    /**
     * Pages favourite goods by pageIndex alone.
     */
    @GET("goods/collectionList")
    fun getCollectGoods(@Query("pageIndex") pageIndex: Int): Call<BaseResult<GoodsListResult>>

    /**
     * Returns the whole visit list with no paging.
     */
    @GET("user/getVisitRecord")
    fun getVisitRecord(): Call<BaseResult<ArrayList<GoodsLogResult>>>

    /**
     * Pages the member goods list by pageIndex.
     */
    @GET("goods/getMemberList")
    fun getMemberList(@Query("pageIndex") pageIndex: Int): Call<BaseResult<GoodsListResult>>

    /**
     * Pages the seconds-kill goods list by pageIndex.
     */
    @GET("goods/getSecondsKillList")
    fun getSecondsKillList(@Query("pageIndex") pageIndex: Int): Call<BaseResult<GoodsListResult>>

    /**
     * Filters articles by categoryId and pages them by pageIndex and pageSize.
     */
    @GET("article/getList")
    fun getArticleList(
        @Query("categoryId") categoryId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResult<ArticleItemResult>>

    /**
     * Same article/getCategoryList path as getHotQuestion; only the declared element type differs,
     * ArticleTabListBean here and QuestionBean there.
     */
    @GET("article/getCategoryList")
    fun getArticleTabs(@Query("type") type: Int): Call<BaseResult<ArrayList<ArticleTabListBean>>>

    /**
     * Returns one article's details by articleId.
     */
    @GET("article/getDetails")
    fun getArticleDetails(@Query("articleId") articleId: Int): Call<BaseResult<ArticleDetailBean>>

    /**
     * Posts the articleId as a form field; the payload is typed Any.
     */
    @FormUrlEncoded
    @POST("article/praise")
    fun setPraise(@Field("articleId") articleId: Int): Call<BaseResult<Any>>

    /**
     * Posts the articleId as a form field to article/collect.
     */
    @FormUrlEncoded
    @POST("article/collect")
    fun setArticleCollon(@Field("articleId") articleId: Int): Call<BaseResult<Any>>

    /**
     * Pages collected articles and returns the same ArticleItemResult type as getArticleList.
     */
    @GET("article/collectionList")
    fun getArticleCollects(@Query("pageIndex") pageIndex: Int): Call<BaseResult<ArticleItemResult>>

    /**
     * Query keys come wholly from the map; returns the same month-item list type as
     * getIntegralRecordList.
     */
    @GET("user/getRecordList")
    fun getRecordList(@QueryMap map: HashMap<String, Any>):Call<BaseResult<ArrayList<DetailMonthItemBean>>>


    /**
     * No parameters; returns a list of share image beans.
     */
    @GET("user/shareList")
    fun getShareImgList():Call<BaseResult<ArrayList<ShareImgBean>>>

    /**
     * Pairs with setExchangeAddress: this reads one AddressBean, that one stores an addressId.
     */
    @GET("integral/getExchangeAddress")
    fun getExchangeAddress():Call<BaseResult<AddressBean>>

    /**
     * Filters and pages integral goods purely through the caller's query map.
     */
    @GET("integral/getGoodsList")
    fun getIntegralGoods(@QueryMap map: HashMap<String, Any>):Call<BaseResult<IntegralGoodsResult>>

    /**
     * Returns all integral categories with no parameters.
     */
    @GET("integral/getCategoryList")
    fun getIntegralCategory():Call<BaseResult<ArrayList<IntegralCategoryBean>>>

    /**
     * Sends only the addressId; the address itself must already exist.
     */
    @FormUrlEncoded
    @POST("integral/setExchangeAddress")
    fun setExchangeAddress(@Field(value = "addressId") addressId: Int):Call<BaseResult<Any>>

    /**
     * Returns the integral home payload in one call.
     */
    @GET("integral/homeData")
    fun getIntegralHomeData():Call<BaseResult<IntegralIndexResult>>

    /**
     * Looks up one integral item by goodsId, not skuId.
     */
    @GET("integral/getGoodsDetails")
    fun getIntegralGoodsDetails(@Query("goodsId") goodsId: Int):Call<BaseResult<IntegralGoodsItemBean>>

    /**
     * Form POST keyed by goodsId.
     */
    @FormUrlEncoded
    @POST("integral/collect")
    fun collectIntegralGoods(@Field("goodsId") goodsId: Int):Call<BaseResult<Any>>

    /**
     * Pages collected integral goods by pageIndex and pageSize.
     */
    @GET("integral/collectionList")
    fun getIntegralCollection(@Query("pageIndex") pageIndex: Int,@Query("pageSize") pageSize: Int):Call<BaseResult<IntegralGoodsResult>>

    /**
     * A null payPwd is dropped from the form body; the other three values match
     * getIntegralFeeInfo's query.
     */
    @FormUrlEncoded
    @POST("integral/exchange")
    fun submitIntegralOrder(@Field("goodsId") goodsId: Int,@Field("addressId") addressId: Int,@Field("num") num: Int,@Field("payPwd") payPwd: String?):Call<BaseResult<SubmitResponseBean>>

    /**
     * Pages integral orders by pageIndex and pageSize.
     */
    @GET("integral/getOrderList")
    fun getIntegralOrders(@Query("pageIndex") pageIndex: Int,@Query("pageSize") pageSize: Int):Call<BaseResult<IntegralOrderResult>>

    /**
     * Despite its name, fetches one integral order's details by orderId and returns a single item.
     */
    @GET("integral/getOrderDetails")
    fun getIntegralExchangeHistory(@Query("orderId") orderId: Int):Call<BaseResult<IntegralOrderItemBean>>

    /**
     * Filters coupons by status and pages them by pageIndex.
     */
    @GET("coupon/getCouponList")
    fun getCouponList(@Query("status") status: Int, @Query("pageIndex") pageIndex: Int):Call<BaseResult<CouponsResult>>

    /**
     * Pages the coupon centre list by pageIndex.
     */
    @GET("coupon/getCouponsCenter")
    fun getCouponsCenter(@Query("pageIndex") pageIndex: Int):Call<BaseResult<CouponsResult>>

    /**
     * couponId is a Long, unlike most ids here, which are Int.
     */
    @FormUrlEncoded
    @POST("coupon/receive")
    fun receiveCoupon(@Field("couponId") couponId: Long):Call<BaseResult<Any>>

    /**
     * Shares the BindBankRequest body type with getBankAuthCode.
     */
    @POST("bank/v2/bindCard")
    fun bindBank(@Body request: BindBankRequest):Call<BaseResult<Any>>

    /**
     * Returns the bank list with no parameters.
     */
    @GET("bank/list")
    fun getBankCompany():Call<BaseResult<ArrayList<BankCompanyBean>>>

    /**
     * Separate endpoint from getBankCards, returning the same BankCardBean list type.
     */
    @GET("bank/drawingCardList")
    fun getWithdrawBankCards():Call<BaseResult<ArrayList<BankCardBean>>>

    /**
     * Lists bank cards from bank/cardList with no parameters.
     */
    @GET("bank/cardList")
    fun getBankCards():Call<BaseResult<ArrayList<BankCardBean>>>

    /**
     * Posts a whole BindBankRequest as the body, not just a phone number.
     */
    @POST("bank/getCode")
    fun getBankAuthCode(@Body request: BindBankRequest):Call<BaseResult<Any>>

    /**
     * Sends the WithdrawRequest as the JSON body.
     */
    @POST("bank/drawing")
    fun withdraw(@Body request: WithdrawRequest):Call<BaseResult<Any>>

    /**
     * Returns cancel reasons as a list of CancelReasonBean.
     */
    @GET("order/cancelReason")
    fun getCancelReasonList():Call<BaseResult<ArrayList<CancelReasonBean>>>

    /**
     * Takes no parameter and returns a LocationBean list.
     */
    @GET("address/getProvince")
    fun getProvince():Call<BaseResult<ArrayList<LocationBean>>>

    /**
     * Takes the pid query and returns the same LocationBean list type as getProvince.
     */
    @GET("address/getCity")
    fun getCity(@Query("pid") pid: Int):Call<BaseResult<ArrayList<LocationBean>>>

    /**
     * Also takes pid and returns LocationBean entries.
     */
    @GET("address/getCounty")
    fun getCounty(@Query("pid") pid: Int):Call<BaseResult<ArrayList<LocationBean>>>

    /**
     * Takes a full AddressBean as body, the same type editAddress takes.
     */
    @POST("address/add")
    fun addAddress(@Body addressBean: AddressBean):Call<BaseResult<Any>>

    /**
     * Sends the edited AddressBean as the body.
     */
    @POST("address/edit")
    fun editAddress(@Body addressBean: AddressBean):Call<BaseResult<Any>>

    /**
     * Deletes by the id form field.
     */
    @FormUrlEncoded
    @POST("address/delete")
    fun deleteAddress(@Field("id") id: Int):Call<BaseResult<Any>>

    /**
     * Sends orderCode, payPwd and cardId as form fields.
     */
    @FormUrlEncoded
    @POST("pay/cardPay")
    fun payWithBankCard(@Field("orderCode") orderCode: String,@Field("payPwd") payPwd: String,@Field("cardId") cardId: Int):Call<BaseResult<Any>>

    /**
     * Repeats orderCode and cardId, but sends code in place of payPwd.
     */
    @FormUrlEncoded
    @POST("pay/cardPayConfirm")
    fun payBankCardConfirm(@Field("orderCode") orderCode: String,@Field("code") code: String,@Field("cardId") cardId: Int):Call<BaseResult<Any>>

    /**
     * Sends cardNo and password as form fields.
     */
    @FormUrlEncoded
    @POST("integral/recharge")
    fun rechargeIntegral(@Field("cardNo") cardNo: String,@Field("password") password: String):Call<BaseResult<Any>>

    /**
     * Needs the pay password together with cardId.
     */
    @FormUrlEncoded
    @POST("bank/deleteBankCard")
    fun deleteBankCard(@Field("payPwd") payPwd: String,@Field("cardId") cardId: Int):Call<BaseResult<Any>>

    /**
     * A GET with query parameters, taking the same goodsId, addressId and num as
     * submitIntegralOrder.
     */
    @GET("integral/getFeeInfo")
    fun getIntegralFeeInfo(@Query("goodsId") goodsId: Int,@Query("addressId") addressId: Int,@Query("num") num: Int):Call<BaseResult<IntegralFeeInfoBean>>

    /**
     * Query keys come from the map, as in getRecordList, but under the integral path.
     */
    @GET("integral/getRecordList")
    fun getIntegralRecordList(@QueryMap map: HashMap<String, Any>):Call<BaseResult<ArrayList<DetailMonthItemBean>>>

    /**
     * Returns MyIntegralInfo with no parameters.
     */
    @GET("integral/getMineInfo")
    fun getIntegralInfo():Call<BaseResult<MyIntegralInfo>>

    /**
     * Both ids are Int and positional, so passing orderId first still compiles but sends the wrong
     * values.
     */
    @FormUrlEncoded
    @POST("order/updateAddress")
    fun changeWaitPayAddress(@Field("addressId") addressId: Int, @Field("orderId") orderId: Int):Call<BaseResult<Any>>

    /**
     * Returns one OrderDetailResult by orderId.
     */
    @GET("order/details")
    fun getOrderDetail(@Query("orderId") orderId: Int):Call<BaseResult<OrderDetailResult>>

    /**
     * Returns unread counts as a single MessageCountBean.
     */
    @GET("notice/unreadCount")
    fun getUnReadCount():Call<BaseResult<MessageCountBean>>

    /**
     * Pages messages of one type by pageIndex.
     */
    @GET("notice/list")
    fun getPlatformMessages(@Query("pageIndex") pageIndex: Int, @Query("type") type: Int):Call<BaseResult<PlatformMessageResult>>

    /**
     * Looks up one message by noticeId.
     */
    @GET("notice/detail")
    fun getPlatformMessagesDetail(@Query("noticeId") noticeId: Int):Call<BaseResult<PlatformMessageBean>>

    /**
     * A POST with no parameters, so nothing identifies particular messages.
     */
    @POST("notice/read")
    fun clearAllMessage():Call<BaseResult<Any>>

    /**
     * Returns the whole zero-buy list with no paging.
     */
    @GET("goods/getZeroBuyList")
    fun getZeroBuyList():Call<BaseResult<ZeroListResult>>

    /**
     * Sends one code and returns a SecurityBean.
     */
    @FormUrlEncoded
    @POST("goods/checkSecurity")
    fun securityVerify(@Field("code") code: String):Call<BaseResult<SecurityBean>>

    /**
     * Sends the RequestZeroApply object as the JSON body.
     */
    @POST("goods/applyZeroBuy")
    fun applyZeroBuy(@Body request: RequestZeroApply):Call<BaseResult<Any>>

    /**
     * Pages the first-buy list by pageIndex.
     */
    @GET("goods/getFirstBuyList")
    fun getFirstBuyList(@Query("pageIndex") pageIndex: Int):Call<BaseResult<GoodsListResult>>

    /**
     * Sends the EvaluateRequest as the JSON body.
     */
    @POST("order/comment")
    fun evaluate(@Body request: EvaluateRequest):Call<BaseResult<Any>>

    /**
     * A null type is left out of the query, so all comments are requested by goodsId and
     * pageIndex.
     */
    @GET("goods/commentList")
    fun getCommentList(
        @Query("goodsId") goodsId: Int,
        @Query("pageIndex") pageIndex: Int, @Query("type") type: Int?
    )  :Call<BaseResult<CommentsResult>>

    /**
     * Pages after-sale records by pageIndex and type.
     */
    @GET("order/getAfterList")
    fun getAfterList(@Query("pageIndex") pageIndex: Int, @Query("type") type: Int):Call<BaseResult<AfterSaleListResult>>

    /**
     * Keyed by the String serviceCode; getAfterInfo returns the same bean type keyed by a Long
     * orderGoodsId.
     */
    @GET("order/getAfterDetails")
    fun getAfterDetails(@Query("serviceCode") serviceCode: String):Call<BaseResult<AfterSaleInfoBean>>

    /**
     * Sends the AfterSaleRequest as the JSON body.
     */
    @POST("order/applyAfter")
    fun requestAfterSale(@Body request: AfterSaleRequest):Call<BaseResult<Any>>

    /**
     * orderGoodsId is a Long query parameter.
     */
    @GET("order/getAfterInfo")
    fun getAfterInfo(@Query("orderGoodsId") orderGoodsId: Long):Call<BaseResult<AfterSaleInfoBean>>

    /**
     * Returns UpdateInfoBean with no parameters.
     */
    @GET("system/update")
    fun getUpdateInfo():Call<BaseResult<UpdateInfoBean>>

    /**
     * Sends the FeedbackRequest as the JSON body.
     */
    @POST("system/feedback")
    fun submitFeedback(@Body request: FeedbackRequest):Call<BaseResult<Any>>

    /**
     * A form POST by storeId, returning the same StoreServiceBean type as getRcUserInfo.
     */
    @FormUrlEncoded
    @POST("store/getCustomerService")
    fun getCustomerService(@Field("storeId") storeId: Int):Call<BaseResult<StoreServiceBean>>

    /**
     * A GET keyed by a String userId rather than an Int storeId.
     */
    @GET("system/getRcUserInfo")
    fun getRcUserInfo(@Query("userId") userId: String):Call<BaseResult<StoreServiceBean>>

    /**
     * Unlike other paths, this one starts with Api/ and ends in .shtml, yet it still resolves
     * against the base URL, with all query values taken from the String map.
     */
    @GET("Api/scanCodeLogin.shtml")
    fun loginPc(@QueryMap map: HashMap<String, String>):Call<BaseResult<Any>>

    /**
     * Returns one store's info by storeId.
     */
    @GET("store/storeInfo")
    fun getStoreInfo(@Query("storeId") storeId: Int):Call<BaseResult<StoreInfoBean>>

    /**
     * Returns the same CategoryBean list type as getClassifyList, but per store.
     */
    @GET("store/getStoreClassify")
    fun getStoreClassify(@Query("storeId") storeId: Int):Call<BaseResult<ArrayList<CategoryBean>>>

    /**
     * The keyword is URL-encoded into the query, so spaces and non-ASCII text are escaped.
     */
    @GET("store/searchStore")
    fun getSearchStore(
        @Query("keyword") keyword: String,
        @Query("pageIndex") pageIndex: Int
    ):Call<BaseResult<StoreListResult>>

    /**
     * The only endpoint with a Boolean payload, returned after posting storeId.
     */
    @FormUrlEncoded
    @POST("store/focusStore")
    fun focusStore(@Field("storeId") storeId: Int):Call<BaseResult<Boolean>>

    /**
     * Pages focused stores by pageIndex.
     */
    @GET("store/getFocusList")
    fun getFocusStores(@Query("pageIndex") pageIndex: Int):Call<BaseResult<StoreCollectResult>>

    /**
     * Same path as getArticleTabs, but parsed into QuestionBean items.
     */
    @GET("article/getCategoryList")
    fun getHotQuestion(@Query("type") type: Int):Call<BaseResult<ArrayList<QuestionBean>>>

    /**
     * Takes orderCode and type as query parameters and returns one LogisticsBean.
     */
    @GET("order/mapTrack")
    fun getMapTrack(@Query("orderCode") orderCode: String,@Query("type") type: Int):Call<BaseResult<LogisticsBean>>

    /**
     * Returns hot keywords with no parameters.
     */
    @GET("goods/getHotWord")
    fun getHotKeyword():Call<BaseResult<ArrayList<SearchHotKeywordBean>>>

    /**
     * The type query selects which banner list to return.
     */
    @GET("home/getBannerList")
    fun getBannerList(@Query("type") type: Int):Call<BaseResult<ArrayList<ItemBean>>>
}
