/*
 * Holds one user's profile, money amounts, order and collection counters and session tokens in a
 * single record whose equality, copy and toString cover every constructor field.
 */
package cn.calromex.yz_base.bean.user

/**
 * Only avatar, mobile, nickname and wxUnionid are var, so only they can change on an existing
 * instance, and changing one also changes its equality and hash code; mobile, wxOpenid and
 * wxUnionid are the only nullable fields.
 */
data class UserInfo(
    val agentTime: String,
    val amount: String,
    val appleId: String,
    var avatar: String,
    val birthday: String,
    val createTime: String,
    val grade: Int,
    val userId: Int,
    val integral: String,
    val balance: String,
    val isPayPwd: Boolean,
    val isSetLoginPwd: Boolean,
    val lastLoginTime: String,
    val marketAmount: Int,
    val marketChain: String,
    var mobile: String?,
    val money: Int,
    var nickname: String,
    val notDeliveryCount: Int,
    val notPaymentCount: Int,
    val notReceivedCount: Int,
    val waitingScoreCount: Int,
    val orderAfterCount: Int,

    val number: Int,
    val parentId: Int,
    val parentNumber: Int,
    val remark: String,
    val rcToken: String,
    val role: Int,
    val sex: Int,
    val source: Int,
    val token: String,
    val totalAmount: Int,
    val focusStoreCount: Int,
    val footprint: Int,
    val goodsCollectCount: Int,
    val couponsCount: Int,
    val upgradeTime: String,
    val userCode: String,
    val username: String,
    val roleName: String,
    val monthEarnings: String,
    val yesterdayEarnings: String,

    val wxOpenid: String?,
    var wxUnionid: String?
)
