package cn.calromex.yz_base.bean.integral

/**
 * 通用分类数据模型
 */
data class IntegralCategoryBean(
    val categoryId: Int?,
    val name: String
)
