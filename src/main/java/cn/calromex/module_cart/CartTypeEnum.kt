package cn.calromex.module_cart

/**
 * describe: 购物车数量操作类型
 */
enum class CartTypeEnum(val _type: Int) {
    /**
     * The only operation type. Its _type value is 1.
     */
    BUY(1),     //购买
}
