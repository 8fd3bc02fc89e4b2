/*
 * Holds an image path and id, with optional name, phone and code values kept as nullable strings.
 */
package cn.calromex.yz_base.bean.user

data class ShareImgBean(
    val codeEnd: String?,
    val codeStart: String?,
    val id: Int,
    val nameColor: String?,
    val nameSize: String?,
    val nameStart: String?,
    val path: String,
    val phoneColor: String?,
    val phoneSize: String?,
    val phoneStart: String?
)
