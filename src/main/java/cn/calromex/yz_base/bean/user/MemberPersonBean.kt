/*
 * Holds one member's profile: Int grade and role beside roleName, and totalAmount kept as a
 * String.
 */
package cn.calromex.yz_base.bean.user

data class MemberPersonBean(
    val avatar: String,
    val createTime: String,
    val grade: Int,
    val mobile: String,
    val nickname: String,
    val role: Int,
    val roleName: String,
    val totalAmount: String,
    val userCode: String,
    val userId: Int,
    val username: String
)
