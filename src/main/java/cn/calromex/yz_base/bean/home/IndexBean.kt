package cn.calromex.yz_base.bean.home

import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.goods.GoodsBean

/**
 * 首页数据
 */
data class IndexBean(
    val banner: ArrayList<ItemBean>,
    val centerBanner: ArrayList<ItemBean>,
    val noticeList: ArrayList<ItemBean>,
    val itemList: ArrayList<ItemBean>,
    val guessLike: ArrayList<GoodsBean>,
    val memberList: ArrayList<GoodsBean>,
    val labelList: ArrayList<LabelItem>,
    val noReadCount: Int
)
