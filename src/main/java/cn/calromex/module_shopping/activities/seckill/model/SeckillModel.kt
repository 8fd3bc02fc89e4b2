/*
 * Implements the model by enqueuing network calls on the shared BaseRetrofit service, so results
 * come back later through the given callback rather than as return values.
 */
package cn.calromex.module_shopping.activities.seckill.model

import cn.calromex.module_shopping.activities.seckill.contract.SeckillContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SeckillModel : BaseModel(), SeckillContract.Model {

    override fun getSeckillList(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>) {
        BaseRetrofit.retrofit
            .getSecondsKillList(pageIndex)
            .enqueue(block)
    }

    /**
     * The buy type is fixed to BuyTypeEnum.BUY here, so callers only choose the sku and the
     * quantity.
     */
    override fun addCart(skuId: Int, goodsNum: Int, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit
            .addCart(
                num = goodsNum,
                skuId = skuId,
                type = BuyTypeEnum.BUY.get_code()
            ).enqueue(block)
    }
}
