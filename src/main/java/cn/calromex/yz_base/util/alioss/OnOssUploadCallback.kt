/*
 * Callback contract for an OSS upload's result and progress in bytes.
 */
package cn.calromex.yz_base.util.alioss

interface OnOssUploadCallback {
    fun onSuccess()
    fun onFailure(errorMessage: String)
    fun onProgress(currentSize: Long, totalSize: Long)
}
