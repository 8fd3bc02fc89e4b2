/*
 * Holds one update record; versionCode is typed String, while id and platform are Int.
 */
package cn.calromex.yz_base.bean.system

data class UpdateInfoBean(
    val createTime: String,
    val downloadUrl: String,
    val fileName: String,
    val id: Int,
    val isMandatory: Boolean,// 是否强制更新 true 强制
    val platform: Int,
    val updateContent: String,
    val versionCode: String
)
