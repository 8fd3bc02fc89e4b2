/*
 * Runs the screen where a buyer files an after-sale refund request for one ordered item. On start
 * it reads the item id from the bundle and asks the presenter for order details, which arrive in
 * updateAfterSaleInfo and fill the store, goods, SKU and price views. Tapping one of three image
 * slots records the slot index, checks camera and storage permissions and opens a source dialog.
 * The camera or album result is decoded to a bitmap and uploaded by the presenter, which calls
 * back with the stored path for that slot. Submitting joins the uploaded paths with commas and
 * sends them with the chosen reason and the trimmed remark.
 */
package cn.calromex.module_shopping.activities.order.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.order.contract.SubmitAfterSaleContract
import cn.calromex.module_shopping.activities.order.presenter.SubmitAfterSalePresenter
import cn.calromex.module_shopping.databinding.ActivitySubmitAfterSaleBinding
import cn.calromex.module_shopping.dialog.RefundReasonDialog
import cn.calromex.yz_base.AppConfig
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.order.request.AfterSaleRequest
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.callback.OnPictureSourceSelectListener
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.PhotoFromChannelDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.photo.PhotoUtil
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

/**
 * 提交售后服务
 */
@Route(path = "/shopping/submitAfterSale")
class SubmitAfterSaleActivity :
    BaseMvpActivity<ActivitySubmitAfterSaleBinding, SubmitAfterSaleContract.View, SubmitAfterSalePresenter>(),
    SubmitAfterSaleContract.View, RefundReasonDialog.OnRefundReasonSelectListener,
    OnPictureSourceSelectListener {

    /**
     * Set only when a bundle is passed; a missing key reads as 0.
     */
    var orderGoodsId: Long? = null
    /**
     * Index of the last chosen reason, handed back to RefundReasonDialog each time it is reopened.
     */
    var position: Int? = null
    var reason: String? = null
    /**
     * Slot 0 to 2, set by widgetClick before a picture is picked and read when the picture result
     * arrives, so the upload goes to the slot tapped last.
     */
    var imagePosition = 0
    /**
     * Kept from onPictureFromTheCamera because the camera result is decoded from this URI, not
     * from the returned intent.
     */
    var mImageUri: Uri? = null
    /**
     * Maps slot index to uploaded file path; uploading into the same slot again replaces the
     * earlier path, so it holds at most one path per slot.
     */
    lateinit var map: HashMap<Int, String>
    var stringBuilder = StringBuilder()

    override fun initParms(bundle: Bundle?) {
        bundle?.let {
            orderGoodsId = it.getLong("orderGoodsId", 0)
        }
    }

    override fun createPresenter(): SubmitAfterSalePresenter {
        return SubmitAfterSalePresenter()
    }

    override fun initView() {

        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        // Created here, before any click handler can read it, because the field is lateinit.
        map = HashMap()

        binding.refundReason.setOnClickListener {
            RefundReasonDialog(position).run {
                setOnRefundReasonSelectListener(this@SubmitAfterSaleActivity)
                show(supportFragmentManager, "reasonDialog")
            }
        }

        binding.refundRule.setOnClickListener {
            CommonDialog.Builder(this)
                .setTitle_2("提醒")
                .setMessage_2("此商品如使用优惠券，退货后将不满足优惠券使用条件，我们将扣除优惠金额！")
                .setPositive("我知道了") {

                }.show()
        }

        binding.image1.setOnClickListener(this)
        binding.image2.setOnClickListener(this)
        binding.image3.setOnClickListener(this)

        binding.submitRefund.setOnClickListener {

            var imgs = ""
            // Joins the paths with commas and no leading comma: paths a and b give "a,b"; with no
            // uploads imgs stays empty.
            map.forEach {
                if (imgs.isBlank()) {
                    imgs += it.value
                } else {
                    imgs += ","
                    imgs += it.value
                }
            }

            // The reason is the only required input; images and remark may be empty.
            if (reason.isNullOrBlank()) {
                toast("请选择退款原因")
                return@setOnClickListener
            }

            mPresenter?.requestAfterSale(
                AfterSaleRequest(
                    orderGoodsId!!,
                    imgs,
                    reason!!,
                    binding.remark.text.toString().trim()
                )
            )
        }
    }

    override fun doBusiness() {
        mPresenter?.getAfterInfo(orderGoodsId)
    }

    /**
     * An id outside the three slots keeps the previous slot, but the permission check still runs.
     */
    override fun widgetClick(v: View) {
        when (v?.id) {
            R.id.image_1 -> {
                imagePosition = 0
            }
            R.id.image_2 -> {
                imagePosition = 1
            }
            R.id.image_3 -> {
                imagePosition = 2
            }
        }
        checkPermissionToGetPicture()
    }

    /**
     * 检查权限
     */
    private fun checkPermissionToGetPicture() {
        // When the check returns false, no dialog opens now; the permission result branch in
        // onResultBack calls this method again.
        if (AppUtil.requestPermissions(
                this, arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            )
        ) {
            PhotoFromChannelDialog().run {
                setOnPictureSourceSelectListener(this@SubmitAfterSaleActivity)
                show(supportFragmentManager, "dialog")
            }
        }
    }

    override fun onRefundReasonSelected(
        position: Int,
        reason: String
    ) {
        // The index is kept for reopening the dialog, and the text is shown in the field and later
        // sent on submit.
        this.position = position
        binding.refundReason.setText(reason)
        this.reason = reason
    }

    override fun showStorePhoneDialog(tel: String) {
        CommonDialog.Builder(this)
            .setTitle_2("联系客服")
            .setMessage_2("当前商家没有客服在线，您可以通过拨打客服联系方式联系。联系方式：$tel")
            .setCancel("取消") {
            }
            .setPositive("拨打") {
                AppUtil.showActionCall(this, tel)
            }.show()
    }

    override fun contactService(storeServiceBean: StoreServiceBean) {
        // Refreshes the stored user info for the service account first, then opens a chat with the
        // same id and nickname.
        RongUtil.refreshUserInfo(
            storeServiceBean.serviceId!!,
            storeServiceBean.nickname,
            storeServiceBean.avatar
        )
        RongUtil.openChatActivity(this, storeServiceBean.serviceId!!, storeServiceBean.nickname)
    }

    override fun updateAfterSaleInfo(afterSaleInfoBean: AfterSaleInfoBean) {
        // The listener is only attached once details arrive, so tapping contact service before
        // then does nothing.
        binding.contactService.setOnClickListener {
            mPresenter?.getCustomService(afterSaleInfoBean.storeId)
        }
        binding.storeName.text = afterSaleInfoBean.storeName
        Glide.with(this).load(ConstUtil.getUserAvatar(afterSaleInfoBean.storeAvatar))
            .into(binding.storeImg)
        Glide.with(this).load(ConstUtil.getUserAvatar(afterSaleInfoBean.cover))
            .into(binding.goodsImg)
        binding.goodsName.text = afterSaleInfoBean.goodsTitle
        val sb = StringBuilder()

        // Each parsed entry is appended as its s and a joined by a colon plus a space, so two
        // entries give "s1:a1 s2:a2 "; a null parse result leaves the text empty.
        val skuList = JSON.parseArray(afterSaleInfoBean.paramData, SkuParamBean::class.java)
        skuList?.forEach {
            sb.append(it.s).append(":").append(it.a).append(" ")
        }
        binding.goodsSku.text = sb.toString()
        // For example, unitPrice 9.9 and goodsNum 2 show "￥9.9 x 2".
        binding.goodsPriceNum.text = "￥${afterSaleInfoBean.unitPrice} x ${afterSaleInfoBean.goodsNum}"
        binding.orderCode.text = "（订单编号：${afterSaleInfoBean.orderCode}）"
        binding.goodsAmount.text = "￥${afterSaleInfoBean.price}"
        binding.couponPrice.text = "-￥${afterSaleInfoBean.couponPrice}"
        binding.returnPrice.text = "￥${afterSaleInfoBean.returnPrice}"
    }

    override fun setEvaluatePic(it: UploadImgBean, position: Int) {
        // The position comes back from uploadPicture's imagePosition; a value outside 0 to 2 loads
        // into no view but its path is still stored in map.
        Glide.with(this).load(ConstUtil.getUserAvatar(it.filePath)).run {
            if (position == 0) {
                into(binding.image1)
            }
            if (position == 1) {
                into(binding.image2)
            }
            if (position == 2) {
                into(binding.image3)
            }
        }
        map[position] = it.filePath
    }

    override fun closeActivity() {
        // RESULT_OK tells the calling screen that the request was submitted.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onPictureFromTheCamera() {
        val intent = PhotoUtil.fromCamera(this)
        mImageUri = PhotoUtil.getUri(intent)
        // Request code 100 marks camera results and 101 album results, matching the branches in
        // onResultBack.
        startActivityForResult(intent, 100)
    }

    override fun onPictureFromTheAlbum() {
        val intent = PhotoUtil.openAlbum()
        startActivityForResult(intent, 101)
    }

    fun getImgPosition(): Int {
        stringBuilder.apply {
            return if (isNullOrBlank()) {
                0
            } else {
                val split = split(",")
                split.size
            }
        }
    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // The camera branch decodes from the URI saved before launch; if decoding yields null,
            // nothing is uploaded.
            100 -> {
                mImageUri?.let {
                    PhotoUtil.getBitmapFromUri(this, it)?.let { bitmap ->
                        mPresenter?.uploadPicture(bitmap, imagePosition)
                    }
                }
            }
            101 -> {
                if (data != null) {
                    // The album branch leaves the method early when the returned intent has no
                    // data URI.
                    PhotoUtil.getBitmapFromUri(this, data.data ?: return)?.let { bitmap ->
                        mPresenter?.uploadPicture(bitmap, imagePosition)
                    }
                }
            }
            // The permission request's code repeats the permission check and, if it now passes,
            // opens the source dialog.
            AppConfig.REQUEST_PERMISSON_CODE -> checkPermissionToGetPicture()
        }
    }

}
