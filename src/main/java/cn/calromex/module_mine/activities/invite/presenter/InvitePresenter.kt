/*
 * Builds the share channel list for the invite screen and turns share image records into banner
 * bitmaps with a registration QR code drawn on each. getShareImgList passes a successful list to
 * canvasQr, which starts one asynchronous Glide load per record; each finished load calls
 * updateBanner by itself, so banners reach the view one at a time, in the order the loads
 * complete.
 */
package cn.calromex.module_mine.activities.invite.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

import cn.calromex.module_mine.R
import cn.calromex.module_mine.activities.invite.ShareChannel
import cn.calromex.module_mine.activities.invite.contract.InviteContract
import cn.calromex.module_mine.activities.invite.model.InviteModel
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.user.ShareImgBean
import cn.calromex.yz_base.enumm.ShareChannelEnum
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.util.QRCodeUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class InvitePresenter : BasePresenter<InviteContract.View, InviteContract.Model>(),
    InviteContract.Presenter {
    override fun createModel(): InviteContract.Model {
        return InviteModel()
    }

    override fun buildChannel() {
        // The three lists are joined by index; list drives the loop, so imgs and types need at
        // least as many entries or the loop throws IndexOutOfBoundsException.
        val list = arrayListOf<String>("下载", "微信", "朋友圈")
        val imgs = arrayListOf(
            R.drawable.mine_share_channel_download,
            R.drawable.mine_share_channel_wechat,
            R.drawable.mine_share_channel_friends
        )
        val types =
            arrayListOf(ShareChannelEnum.DOWNLOAD, ShareChannelEnum.WECHAT, ShareChannelEnum.FRIENDS)
        val channels = arrayListOf<ShareChannel>()
        for ((i, it) in list.withIndex()) {
            channels.add(ShareChannel(it, imgs[i], types[i]))
        }
        view?.updateRcv(channels)
    }

    override fun getShareImgList() {
        // Only a non-null list reaches canvasQr; a null list produces no banners.
        mModel?.getShareImgList(initCallBack { onSuccess { it?.let { list -> canvasQr(list) } } })
    }

    // 绘制二维码
    private fun canvasQr(arrayList: ArrayList<ShareImgBean>) {
        for (bean in arrayList) {
            // The view is cast to Activity for Glide, so a view that is not an Activity throws
            // ClassCastException; caching is off in memory and on disk, so every load decodes a
            // fresh bitmap.
            Glide.with((view as Activity))
                .asBitmap()
                .load(System.getProperty("app.image.url", "https://imgs.app.example/") + bean.path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val canvas = Canvas(resource)
                        val paint = Paint()
                        // codeStart and codeEnd hold comma-separated coordinates, and only the
                        // first number of codeEnd is used. For codeStart "100,300" and codeEnd
                        // "400,700", createQRCode gets size 300 and the code is drawn with its
                        // top-left at (100, 300); a null codeStart falls back to (0, 200), a null
                        // codeEnd to 200.
                        val qrCodeEnd = bean.codeEnd?.split(",")?.get(0)?.toInt() ?: 200
                        val qrCodeStart = bean.codeStart?.split(",")?.get(0)?.toInt() ?: 0
                        val qrCodeStartHigh = bean.codeStart?.split(",")?.get(1)?.toInt() ?: 200
                        QRCodeUtil.createQRCode(
                            "http://wap.app.example/register?userCode=${ModuleApplication._userinfo?.userCode}",
                            qrCodeEnd - qrCodeStart
                        ).let {
                            canvas.drawBitmap(
                                it,
                                qrCodeStart.toFloat(),
                                qrCodeStartHigh.toFloat(),
                                paint
                            )
                        }
                        // The QR code is drawn into the loaded bitmap itself, and that same bitmap
                        // is what the view receives.
                        view?.updateBanner(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

        }
    }
}
