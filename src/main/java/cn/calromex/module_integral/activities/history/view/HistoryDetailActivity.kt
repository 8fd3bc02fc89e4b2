/*
 * Shows one exchanged points order: it reads the order id from the launch bundle, asks the
 * presenter for that order in doBusiness, and fills every field once setIntegralExchangeDetail
 * receives an IntegralOrderItemBean. The order status chooses the heading, the message and whether
 * the logistics button appears. The freight amount chooses whether a freight row shows and how the
 * paid total reads.
 */
package cn.calromex.module_integral.activities.history.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import cn.calromex.module_integral.activities.history.contract.HistoryDetailContract
import cn.calromex.module_integral.activities.history.presenter.HistoryDetailPresenter
import cn.calromex.module_integral.databinding.ActivityHistoryDetailBinding
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.enumm.LogisticsTypeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.StringUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

import java.math.BigDecimal

/**
 * 积分兑换详情
 */
@Route(path = "/integral/integralHistoryDetail")
class HistoryDetailActivity : BaseMvpActivity<ActivityHistoryDetailBinding, HistoryDetailContract.View, HistoryDetailPresenter>(), HistoryDetailContract.View {

    /**
     * Stays null when no bundle arrives, and doBusiness then sends no request.
     */
    var orderId: Int? = null

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // getInt returns 0 when the bundle has no "orderId" key, so a bundle without it still
            // gives a non-null id of 0.
            orderId = it.getInt("orderId")
        }
    }

    override fun createPresenter(): HistoryDetailPresenter = HistoryDetailPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
    }

    override fun doBusiness() {
        // The elvis return leaves the method without calling the presenter when orderId is null.
        mPresenter?.getIntegralExchangeHistory(orderId ?: return)
    }

    /**
     * The logistics button is hidden first, so only status 4 shows it. Any status other than 1, 3
     * or 4 leaves the status texts as the layout has them.
     */
    override fun setIntegralExchangeDetail(bean: IntegralOrderItemBean) {
        with(bean) {
            binding.checkLogistic.isVisible = false
            binding.userNamePhone.text = "$consignee    $mobile"
            binding.userAddress.text = address
            if (orderStatus == 1) {//已完成
                binding.orderStatus.text = "已完成"
                binding.orderStatusMessage.text = "当前积分订单用户已签收完成"
            } else if (orderStatus == 3) {//未发货
                binding.orderStatus.text = "等待发货"
                binding.orderStatusMessage.text = "请等待商家打包商品发货"
            } else if (orderStatus == 4) {//已发货
                binding.orderStatus.text = "已发货"
                binding.orderStatusMessage.text = "商品正在运输中"
                binding.checkLogistic.isVisible = true
                binding.checkLogistic.setOnClickListener {
                    // The listener captures this bean's orderCode and opens the logistics route
                    // with it and the SHIP_LOGISTICS type.
                    ARouter.getInstance().build("/shopping/logistics").with(
                        bundleOf(
                            Pair("orderCode", orderCode),
                            Pair("logisticsType", LogisticsTypeEnum.SHIP_LOGISTICS)
                        )
                    ).navigation()
                }
            }
            // The unit price shown further down is integralPrice divided by goodsNum, rounded
            // half-up to whole points. For example, 250 over 2 shows 125 and 25 over 2 shows 13.
            Glide.with(this@HistoryDetailActivity)
                .load(ConstUtil.getUserAvatar(cover))
                .into(binding.goodsImg)
            //商品名称
            binding.goodsName.text = goodsTitle
            //商品价格= 兑换积分/数量
            binding.price.text = "${BigDecimal(integralPrice).divide(BigDecimal(goodsNum), 0, java.math.RoundingMode.HALF_UP).toInt()}积分"
            //商品数量
            binding.goodsNum.text = "x $goodsNum"
            //商品总积分
            binding.goodsPrice.text = "${StringUtil.formatMoneyNoDecimal(integralPrice)}积分"
            //商品总运费
            if (freightPrice == null || BigDecimal(freightPrice).toDouble() <= 0.0) {
                // Reached when freightPrice is null or not above zero, so the freight row is
                // hidden and the paid amount is points only.
                binding.isFreight.isVisible = false
                //实付款
                binding.actual.text = "${StringUtil.formatMoneyNoDecimal(integralPrice)}积分"
            } else {
                // With a freightPrice of 8, the row reads "+￥8" and the paid amount reads the
                // formatted points followed by "+ ￥8".
                binding.isFreight.isVisible = true
                binding.goodsFreight.text = "+￥$freightPrice"
                //实付款
                binding.actual.text = "${StringUtil.formatMoneyNoDecimal(integralPrice)}积分 + ￥$freightPrice"
            }
            binding.orderCode.text = orderCode
            binding.orderTime.text = payTime
        }
    }

    override fun widgetClick(v: View) {}
}
