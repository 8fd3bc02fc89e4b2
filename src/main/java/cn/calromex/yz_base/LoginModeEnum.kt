/*
 * Lists the two login modes, each with a numeric code and a display name that getName returns.
 */
package cn.calromex.yz_base

enum class LoginModeEnum(val _code: Int, val _name: String) {
    /** 密码登录  */
    LOGIN_MODE_PASSWORD(1, "密码登录"),

    /** 验证码登录  */
    LOGIN_MODE_AUTHCODE(2, "验证码登录");

    fun getName(): String {
        return _name
    }
}
