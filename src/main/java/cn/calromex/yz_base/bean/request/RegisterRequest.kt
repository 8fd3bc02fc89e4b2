package cn.calromex.yz_base.bean.request

/**
 * Every field is nullable, so callers may leave any of them unset.
 */
data class RegisterRequest(
    val avatar: String? = null, //头像
    val birthday: String? = null, //生日
    val code: String? = null, //验证码
    val inviter: String? = null, //邀请码
    val nickname: String? = null, //昵称
    val password: String? = null, //注册密码
    val phone: String? = null, //注册手机号
    val openId: String? = null, //唯一标识
    val sex: Int? = null, //性别
    val platform: Int? = null, //注册平台
)
