package cn.calromex.yz_base.enumm

/**
 * Each channel is identified by its _payCode string, not by its ordinal.
 */
enum class PayChannelEnum(val _payCode: String) {
    /**余额*/
    BALANCE("balance"),

    /**微信*/
    WECHAT("wechat"),

    /**支付宝*/
    ALIPAY("alipay"),

    /**积分*/
    INTEGRAL("integral"),

    /**银联*/
    BANK("BANK");
}
