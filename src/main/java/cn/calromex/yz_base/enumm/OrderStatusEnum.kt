package cn.calromex.yz_base.enumm

/**
 * Codes do not follow declaration order: FINISH is 1 and WAIT_PAY is 2. ALL has no code (null).
 */
enum class OrderStatusEnum(@get:JvmName("code") @set:JvmName("code") var _code: Int?) {
    ALL(null),
    CANCEL(0),//已取消
    WAIT_PAY(2),//待付款
    WAIT_SEND(3),//待发货
    WAIT_TAKE(4),//待收货
    FINISH(1),//已完成
    REFUNDED(5),//已退款
    REFUNDING(6);//退款中

    fun get_code() = _code
}
