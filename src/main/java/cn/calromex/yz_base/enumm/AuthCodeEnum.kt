/*
 * Enumerates verification-code purposes, each carrying a fixed integer code that the int property
 * returns.
 */
package cn.calromex.yz_base.enumm

enum class AuthCodeEnum(val _code: Int) {
    USER_REG(1),
    USER_LOGIN(2),
    USER_FORGET_PASSWORD(3),//忘记密码获取验证码
    USER_CHANGE_PAY_PASSWORD(4),//忘记支付密码
    USER_RESET_PHONE(5),
    USER_UPDATE_PHONE(6),
    USER_BIND_THIRD(7);//绑定第三方获取验证码

    val int: Int
        get() = _code
}
