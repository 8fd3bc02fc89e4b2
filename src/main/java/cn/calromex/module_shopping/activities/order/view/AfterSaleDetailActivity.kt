/*
 * Shows the details of one after-sale request, named by the serviceCode read from the launch
 * bundle. initParms stores that code, and doBusiness asks the presenter to load the request. The
 * presenter reports back through the View callbacks, chiefly updateAfterSaleInfo, which fills
 * every text and image on the screen. The contact button hands the store id to the presenter;
 * contactService (open a chat) and showStorePhoneDialog (offer a phone call) are the callbacks for
 * that path.
 */
package cn.calromex.module_shopping.activities.order.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import cn.calromex.module_shopping.activities.order.contract.AfterSaleDetailContract
import cn.calromex.module_shopping.activities.order.presenter.AfterSaleDetailPresenter
import cn.calromex.module_shopping.databinding.ActivityAfterSaleDetailBinding
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.ConstUtil
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

@Route(path = "/shopping/afterSaleDetail")
class AfterSaleDetailActivity : BaseMvpActivity<ActivityAfterSaleDetailBinding, AfterSaleDetailContract.View, AfterSaleDetailPresenter>(), AfterSaleDetailContract.View {

    /**
     * Stays null when the bundle is null or has no "serviceCode" entry, and is then passed on to
     * getAfterDetails as is.
     */
    var serviceCode: String? = null

    override fun initParms(bundle: Bundle?) {
        bundle?.run {
            serviceCode = getString("serviceCode")
        }
    }

    override fun createPresenter(): AfterSaleDetailPresenter {
        return AfterSaleDetailPresenter()
    }

    override fun initView() {

        binding.headView.setClick {
            onLeftImgClick { finish() }
        }
        // The coupon reminder belongs to the amount label; its button gives no action of its own.
        binding.refundStatusText.setOnClickListener {
            CommonDialog.Builder(this@AfterSaleDetailActivity)
                .setTitle_2("提醒")
                .setMessage_2("此商品如使用优惠券，退货后将不满足优惠券使用条件，我们将扣除优惠金额！")
                .setPositive("我知道了") { }
                .show()
        }
    }


    override fun doBusiness() {
        // The safe call means nothing loads if no presenter has been attached yet.
        mPresenter?.getAfterDetails(serviceCode)
    }

    override fun showStorePhoneDialog(tel: String) {
        CommonDialog.Builder(this)
            .setTitle_2("联系客服")
            .setMessage_2("当前商家没有客服在线，您可以通过拨打客服联系方式联系。联系方式：$tel")
            .setCancel("取消") { }
            .setPositive("拨打") {
                AppUtil.showActionCall(this, tel)
            }
            .show()
    }

    override fun contactService(storeServiceBean: StoreServiceBean) {
        // Both calls use serviceId with !!, so a service bean without an id throws
        // NullPointerException before any chat opens. The user info is refreshed before the chat
        // is opened.
        RongUtil.refreshUserInfo(
            storeServiceBean.serviceId!!,
            storeServiceBean.nickname,
            storeServiceBean.avatar
        )
        RongUtil.openChatActivity(
            this,
            storeServiceBean.serviceId!!,
            storeServiceBean.nickname
        )
    }

    override fun updateAfterSaleInfo(afterSaleInfoBean: AfterSaleInfoBean) {
        // The listener is set again on each update, so it always uses the storeId of the most
        // recently loaded info.
        binding.contactService.setOnClickListener {
            mPresenter?.getCustomService(afterSaleInfoBean.storeId)
        }

        // Any status other than 1, 2 or 3 gives an empty status text.
        val statusText= when (afterSaleInfoBean.status) {
            1 -> "等待商家确认"
            2 -> "已完成"
            3 -> "被驳回"
            else -> ""
        }
        binding.statusBase.text = statusText
        // For status 2 the group is shown, statusLast reads "已完成" and the label becomes "已退金额".
        // For status 3 the label keeps whatever text it already had.
        if (afterSaleInfoBean.status == 1) {
            binding.group.visibility = View.GONE
            binding.refundStatusText.text = "可退金额"
        } else {
            binding.group.visibility = View.VISIBLE
            binding.statusLast.text = statusText
            if(afterSaleInfoBean.status == 2){
                binding.refundStatusText.text = "已退金额"
            }
        }

        binding.storeName.text = afterSaleInfoBean.storeName
        Glide.with(this).load(
            ConstUtil.getUserAvatar(
                afterSaleInfoBean.cover
            )
        ).into(binding.goodsImg)
        binding.goodsName.text = afterSaleInfoBean.goodsTitle
        val sb = StringBuilder()
        // A null result from parsing paramData leaves the SKU text empty. Each entry adds its s
        // and a fields joined by a colon, then a space, so the text ends with a trailing space.
        val goodsParamsBeans = JSON.parseArray(
            afterSaleInfoBean.paramData,
            SkuParamBean::class.java
        ) as ArrayList<SkuParamBean>?
        goodsParamsBeans?.forEach {
            sb.append(it.s).append(":").append(it.a).append(" ")
        }
        binding.goodsSku.text = sb.toString()
        // For example, unitPrice 9.9 and goodsNum 2 give "￥9.9 x 2".
        binding.goodsPriceNum.text =
            "￥${afterSaleInfoBean.unitPrice} x ${afterSaleInfoBean.goodsNum}"
        binding.orderCode.text = "（订单编号：${afterSaleInfoBean.orderCode}）"
        binding.goodsAmount.text = "￥${afterSaleInfoBean.price}"
        // The coupon amount is shown with a minus sign, as a deduction from the goods amount.
        binding.couponPrice.text = "-￥${afterSaleInfoBean.couponPrice}"
        binding.returnPrice.text = "￥${afterSaleInfoBean.refundAmount}"
        binding.refundReason.text = afterSaleInfoBean.reason
        binding.remark.text = afterSaleInfoBean.remark
        // pic is a comma-separated list; only the first three images are shown
        if (afterSaleInfoBean.pic.isNotBlank()) {
            // Pieces are matched to views by position. For example, "a,b,c,d" fills image1 to
            // image3 and ignores "d". Views are only ever set to VISIBLE here, so with fewer than
            // three pieces the remaining views keep their layout visibility.
            val split = afterSaleInfoBean.pic.split(",")
            split.forEachIndexed { index, it ->
                when (index) {
                    0 -> {
                        Glide.with(this).load(
                            ConstUtil.getUserAvatar(
                                it
                            )
                        ).into(binding.image1)
                        binding.image1.visibility = View.VISIBLE
                    }
                    1 -> {
                        Glide.with(this).load(
                            ConstUtil.getUserAvatar(
                                it
                            )
                        ).into(binding.image2)
                        binding.image2.visibility = View.VISIBLE
                    }
                    2 -> {
                        Glide.with(this).load(
                            ConstUtil.getUserAvatar(
                                it
                            )
                        ).into(binding.image3)
                        binding.image3.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Left empty because every click on this screen is handled by the listeners set above.
     */
    override fun widgetClick(v: View) {
    }
}
