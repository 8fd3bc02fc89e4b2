/*
 * Upload callbacks: onUploadField takes no arguments, while onUploadImageFinish receives the image
 * URL.
 */
package cn.calromex.yz_base.callback

interface OnUploadImageFinishListener {
    fun onUploadField()

    fun onUploadImageFinish(imageUrl:String)
}
