package cn.calromex.yz_base.bean.request

/**
 * Every field is nullable, so callers may leave any of them unset.
 */
data class RegisterRequest(
    val avatar: String?, //头像
    val birthday: String?, //生日
    val code: String?, //验证码
    val inviter: String?, //邀请码
    val nickname: String?, //昵称
    val password: String?, //注册密码
    val phone: String?, //注册手机号
    val openId: String?, //唯一标识
    val sex: Int?, //性别
    val platform: Int?, //注册平台
)
