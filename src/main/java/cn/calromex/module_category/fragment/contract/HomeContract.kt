/*
 * Describes the home screen contract. The Model fetches the index data, pages goods by label, adds
 * a SKU to the cart and verifies a string, each reporting through a Callback. The Presenter
 * exposes a matching action for each request. The View receives banners, notices, member goods,
 * items, tabs, paged goods, the end of refresh or load-more, and the verification outcome.
 */
package cn.calromex.module_category.fragment.contract

import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.goods.SecurityBean
import cn.calromex.yz_base.bean.home.IndexBean
import cn.calromex.yz_base.bean.home.LabelItem
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface HomeContract {
    /**
     * securityFail and checkGoodsDetail are the two outcomes of a verification: either a failure,
     * or a SecurityBean used to open the goods detail.
     */
    interface View : IBaseView {
        /**
         * 更新商品列表
         */
        fun updateGoodsList(list: ArrayList<GoodsBean>)

        /**
         * 更新banner数据
         */
        fun updateBanner(banner: ArrayList<ItemBean>)

        /**
         * 更新中部banner数据
         */
        fun updateCenterBanner(centerBanner: ArrayList<ItemBean>)

        /**
         * 更新通知
         */
        fun updateNotics(noticeList: ArrayList<ItemBean>)

        /**
         * 更新会员商品
         */
        fun updateMemberGoods(memberList: ArrayList<GoodsBean>)

        /**
         * 更新子栏目
         */
        fun updateItems(itemList: ArrayList<ItemBean>)

        /**
         * 完成加载更多
         */
        fun finishLoadMore()

        /**
         * 完成刷新
         */
        fun finishRefresh()

        /**
         * 拿到顶部标签bean
         */
        fun updateTabList(labelList: ArrayList<LabelItem>)

        /**
         * 验证失败
         */
        fun securityFail()

        /**
         * 跳转到商品详情界面
         */
        fun checkGoodsDetail(securityBean: SecurityBean)
    }

    /**
     * getListByLabelId passes pageIndex and pageSize straight through. addCartGoods takes only a
     * SKU id; HomeModel fixes the other request values.
     */
    interface Model : IBaseModel {
        /**
         * 拿到首页数据
         */
        fun getIndexData(block: Callback<BaseResult<IndexBean>>)

        /**
         * 根据标签id拿到列表
         */
        fun getListByLabelId(id: Int, pageIndex: Int, pageSize: Int, block: Callback<BaseResult<GoodsListResult>>)

        /**
         * 添加到购物车内
         */
        fun addCartGoods(skuId: Int, block: Callback<BaseResult<Any>>)

        /**
         * 验证商品
         */
        fun securityVerifyGoods(s: String, block: Callback<BaseResult<SecurityBean>>)
    }

    /**
     * getListByLabelId accepts a nullable label id, but the Model requires a non-null Int, so an
     * implementation must resolve the null before calling the Model.
     */
    interface Presenter {
        /**
         * 拿到首页数据
         */
        fun getIndexData()

        /**
         *  根据标签id拿到商品列表
         */
        fun getListByLabelId(id: Int?, pageIndex: Int, pageSize: Int)

        /**
         * 添加到购物车
         */
        fun addCart(skuId: Int)

        /**
         * 验证商品
         */
        fun getSecurityVerifyGoods(s: String)
    }

}
