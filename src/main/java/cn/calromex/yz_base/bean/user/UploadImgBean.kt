/*
 * Pairs a non-null file path with the file's original name.
 */
package cn.calromex.yz_base.bean.user

data class UploadImgBean(
    val filePath: String,
    val originalName: String
)
