/*
 * Callbacks that a goods list uses to report a tap on an item's detail or on its exchange action.
 */
package cn.calromex.module_integral

import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean

interface OnIntegralGoodsClickListener {

    fun onIntegralGoodsDetailClicked(integralGoodsItemBean: IntegralGoodsItemBean)
    fun onIntegralExchangeClicked(integralGoodsItemBean: IntegralGoodsItemBean)
}
