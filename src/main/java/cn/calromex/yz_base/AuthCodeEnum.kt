/*
 * Pairs each auth code purpose with a fixed integer, which both accessors return.
 */
package cn.calromex.yz_base

enum class AuthCodeEnum(private  val _code: Int) {

    // 注册 1
    USER_REG(1),
    // 登录 2
    USER_LOGIN(2),
    // 忘记密码 3
    USER_FORGET_PASSWORD(3),
    // 修改支付密码 4
    USER_CHANGE_PAY_PASSWORD(4),
    // 找回手机号 5
    USER_RESET_PHONE(5),
    // 修改手机号 6
    USER_UPDATE_PHONE(6),
    // 绑定第三方手机 7
    USER_BIND_THIRD(7),
    ;

    fun get_code() = _code

    /**
     * Returns the same value as get_code; for example, USER_LOGIN gives 2.
     */
    fun getInt() = _code

}
