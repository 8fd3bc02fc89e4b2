/*
 * Fetches one page of collected goods or collected articles through the shared BaseRetrofit
 * service. Each method passes the presenter's callback to enqueue, so the result reaches the
 * presenter only through that callback.
 */
package cn.calromex.module_mine.activities.collect.model

import cn.calromex.module_mine.activities.collect.contract.MyCollectContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class MyCollectModel : BaseModel(), MyCollectContract.Model{
    /**
     * pageIndex is forwarded unchanged, and the presenters treat 1 as the first page.
     */
    override fun getGoodsCollects(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>) {
        BaseRetrofit.retrofit
                .getCollectGoods(pageIndex)
                .enqueue(block)
    }

    override fun getActicleCollects(pageIndex: Int, block: Callback<BaseResult<ArticleItemResult>>) {
        BaseRetrofit.retrofit
                .getArticleCollects(pageIndex)
                .enqueue(block)
    }
}
