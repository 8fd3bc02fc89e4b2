/*
 * Collects the route paths that ARouter navigation in this module builds Postcards from, so
 * callers, the banner dispatcher and the login interceptor all name screens through the same
 * values. Each path has the form "/group/name", and ARouter takes the first segment as the route
 * group, so the screens here fall into the groups main, store, shopping, integral, mine and base.
 * A navigation only resolves when a target is registered under the identical string, letter case
 * included, as in "/main/LogisticsMessage". A value changed here must therefore also change
 * wherever that route is registered.
 */
package cn.calromex.yz_base.arouter

/**
 * Every member is a const val, so each path is a compile-time constant that can appear in
 * annotation arguments and in the constant branches of the interceptor's when. The section
 * headings and doc comments do not decide grouping: ACTIVITY_MESSAGE_MANAGER,
 * ACTIVITY_SYSTEM_MESSAGE and ACTIVITY_LOGIN sit under the 我的 heading yet belong to group main by
 * their first segment, while ACTIVITY_ANSWER, under its own heading, belongs to mine. Values must
 * stay distinct, because two constants holding one string would route to the same screen and could
 * not be told apart by anything that compares paths, such as the interceptor.
 */
object ArouterPath {
    /**
     * 首页
     */
    const val ACTIVITY_MAIN = "/main/mainActivity"

    // ---------------------------------------- 商店 ---------------------------------------

    /**
     * 店铺首页
     */
    const val ACTIVITY_STORE_MAIN = "/store/mainActivity"

    /**
     * 闪购页
     */
    const val ACTIVITY_SECKILL = "/shopping/seckillActivity"

    /**
     * 零元购页
     */
    const val ACTIVITY_ZERO_GOODS_LIST = "/shopping/zeroGoodsList"

    /**
     * 零元购商品详情页
     */
    const val ACTIVITY_ZERO_GOODS_DETAIL = "/shopping/zeroGoodsDetail"

    /**
     * 士族列表页
     */
    const val ACTIVITY_VIP_GOODS_LIST = "/shopping/vipGoodsList"

    /**
     * 商品列表页
     */
    const val ACTIVITY_GOODS_LIST = "/shopping/goodsList"


    /**
     * 商品详情页
     */
    const val ACTIVITY_GOODS_DETAIL = "/shopping/goodsDetail"


    /**
     * 商品评价页
     */
    const val ACTIVITY_GOODS_EVALUATE = "/shopping/evaluate"

    /**
     * 提交订单页
     */
    const val ACTIVITY_SUBMIT_ORDER = "/shopping/submitOrder"


    /**
     * 结算中心
     */
    const val ACTIVITY_PAY_ORDER = "/shopping/payOrder"


    /**
     * 订单列表
     */
    const val ACTIVITY_ORDER_LIST = "/shopping/orderList"


    /**
     * 订单详情
     */
    const val ACTIVITY_ORDER_DETAIL = "/shopping/orderDetail"

    /**
     * 物流信息
     */
    const val ACTIVITY_LOGISTICS = "/shopping/logistics"

    /**
     * 申请售后
     */
    const val ACTIVITY_SUBMIT_AFTER_SALE = "/shopping/submitAfterSale"

    /**
     * 售后列表页
     */
    const val ACTIVITY_AFTER_SALE = "/shopping/afterSaleActivity"

    /**
     * 售后详情
     */
    const val ACTIVITY_AFTER_SALE_DETAIL = "/shopping/afterSaleDetail"

    /**
     * 查看评价
     */
    const val ACTIVITY_EVALUATE_DETAIL = "/shopping/evaluateDetail"

    /**
     * 提交用户评价
     */
    const val ACTIVITY_SUBMIT_EVALUATE = "/shopping/submitEvaluate"

    //-------------------------------------------------积分------------------------------

    /**
     * 我的积分
     */
    const val ACTIVITY_MY_INTEGRAL = "/integral/myIntegral"

    /**
     * 积分详情
     */
    const val ACTIVITY_INTEGRAL_DETAIL_LIST = "/integral/integralDetailList"


    /**
     * 积分商城
     */
    const val ACTIVITY_INTEGRAL_MARKET = "/integral/integralMarket"

    /**
     * 积分商品详情
     */
    const val ACTIVITY_INTEGRAL_GOODS_DETAIL = "/integral/integralGoodsDetail"

    /**
     * 兑换记录
     */
    const val ACTIVITY_INTEGRAL_EXCHANGE_HISTORY = "/integral/integralExchangeHistory"


    /**
     * 积分商城提交订单
     */
    const val ACTIVITY_INTEGRAL_SUBMIT_ORDER = "/integral/integralSubmitOrder"

    /**
     * 兑换详情
     */
    const val ACTIVITY_INTEGRAL_HISTORY_DETAIL = "/integral/integralHistoryDetail"


    /**
     * 兑换收藏
     */
    const val ACTIVITY_INTEGRAL_COLLECT = "/integral/integralCollect"


    /**
     * 积分充值
     */
    const val ACTIVITY_INTEGRAL_RECHARGE = "/integral/integralRecharge"


    //---------------------------------------------- 我的 ------------------------------------
    /**
     * 我的余额
     */
    const val ACTIVITY_MY_BALANCE = "/mine/myBalance"

    /**
     * 我的收藏
     */
    const val ACTIVITY_MY_COLLECT = "/mine/myCollect"

    /**
     * 我的仓储
     */
    const val ACTIVITY_MY_STORES = "/mine/myStores"

    /**
     * 商品流水
     */
    const val ACTIVITY_MY_GOODS_LOG = "/mine/myGoodsLog"


    /**
     * VIP中心
     */
    const val ACTIVITY_VIP_CENTER = "/mine/vipCenter"

    /**
     * 分享邀请
     */
    const val ACTIVITY_SHARE_INVITE = "/mine/shareInvite"

    /**
     * 我的优惠券
     */
    const val ACTIVITY_MY_COUPONS = "/mine/myCoupon"

    /**
     * 设置
     */
    const val ACTIVITY_SETTING = "/mine/setting"

    /**
     * 账户安全
     */
    const val ACTIVITY_ACCOUNT_SAFE = "/mine/accountSafe"

    /**
     * 关于我们
     */
    const val ACTIVITY_ABOUT_US = "/mine/aboutUs"

    /**
     * 地址管理
     */
    const val ACTIVITY_ADDRESS_MANAGER = "/mine/addressManager"

    /**
     * 新增/编辑地址
     */
    const val ACTIVITY_EDIT_ADDRESS = "/mine/editAddress"

    /**
     * 编辑用户信息
     */
    const val ACTIVITY_EDIT_USERINFO = "/mine/editUserinfo"

    /**
     * 编辑用户昵称
     */
    const val ACTIVITY_EDIT_USER_NICKNAME = "/mine/editUserNickname"

    /**
     * 修改密码
     */
    const val ACTIVITY_CHANGE_PASSWORD = "/mine/changePassword"

    /**
     * 验证旧手机号
     */
    const val ACTIVITY_VERIFY_PHONE = "/mine/verifyPhone"

    /**
     * 设置新的手机号
     */
    const val ACTIVITY_NEW_PHONE = "/mine/newPhone"

    /**
     * 设置登录密码
     */
    const val ACTIVITY_SET_NEW_PASSWORD = "/mine/setNewPassword"

    /**
     * 支付密码管理
     */
    const val ACTIVITY_PAY_MANAGER = "/mine/payManager"

    /**
     * 设置支付密码
     */
    const val ACTIVITY_PAY_PASSWORD = "/mine/payPassword"

    /**
     * 再次设置密码
     */
    const val ACTIVITY_PAY_PASSWORD_AGAIN = "/mine/payPasswordAgain"

    /**
     * 验证旧密码
     */
    const val ACTIVITY_VERIFY_PASSWORD = "/mine/verifyPassword"

    /**
     * 消息管理
     */
    const val ACTIVITY_MESSAGE_MANAGER = "/main/messageManager"

    /**
     * 帮助中心
     */
    const val ACTIVITY_HELP = "/mine/helpActivity"

    /**
     * 系统通知
     */
    const val ACTIVITY_SYSTEM_MESSAGE = "/main/systemMessage"

    /**
     * 系统通知详情
     */
    const val ACTIVITY_SYSTEM_MESSAGE_DETAIL = "/main/systemMessageDetail"

    /**
     * 意见反馈
     */
    const val ACTIVITY_FEEDBACK = "/mine/feedbackActivity";

    /**
     * 银行卡管理
     */
    const val ACTIVITY_BANK_MANAGER = "/mine/bankManager";

    /**
     * 银行卡详情
     */
    const val ACTIVITY_BANK_DETAIL = "/mine/bankDetail";

    /**
     * 添加银行卡
     */
    const val ACTIVITY_ADD_BANK = "/mine/addBank";


    /**
     * 登录
     */
    const val ACTIVITY_LOGIN = "/main/loginActivity";

    /**
     * 登录
     */
    const val ACTIVITY_LOGIN_PC = "/main/loginPc";
    /**
     * 注册
     */
    const val ACTIVITY_REGISTER = "/main/registerActivity";

    /**
     * 完善用户信息
     */
    const val ACTIVITY_PERFECT_USERINFO = "/main/perfectUserInfoActivity";

    /**
     * 自定义搜索页
     */
    const val ACTIVITY_SREACH = "/main/sreachActivity";

    /**
     * 通用web
     */
    const val ACTIVITY_WEB = "/mine/webActivity";


    /**
     * 优惠券中心
     */
    const val ACTIVITY_COUPON_CENTER = "/main/couponCenter";

    /**
     * 资讯
     */
    const val ACTIVITY_ARTICLE_LIST = "/main/articleListActivity";


    /**
     * 资讯详情
     */
    const val ACTIVITY_ARTICLE_DETAIL = "/main/articleDetailActivity";


    /**
     * 扫一扫
     */
    const val ACTIVITY_SCAN = "/main/scanActivity";


    /**
     * 新用户
     */
    const val ACTIVITY_NEW_USER = "/main/newUserActivity";

    /**
     * 推动注册
     */
    const val ACTIVITY_AUDIO_PUSH = "/mine/audioPush";
    // ------------------------------------- ANSWER ------------------------------------------------

    /**
     * 提问
     */
    const val ACTIVITY_ANSWER= "/mine/answer";

    /**
     * Route in group main whose second segment begins with an upper-case letter, unlike the other
     * names; since route lookup compares the whole string, both the registration and every caller
     * must spell it exactly as written here.
     */
    const val ACTIVITY_LOGISTICS_MESSAGE = "/main/LogisticsMessage";

    /**
     * 视频录制
     */
    const val ACTIVITY_RECORD_VIDEO = "/base/recordVideo";
}
