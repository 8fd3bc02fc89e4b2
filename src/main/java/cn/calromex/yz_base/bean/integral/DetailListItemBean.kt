package cn.calromex.yz_base.bean.integral

/**
 * 单月数据列表
 */
data class DetailListItemBean(
    val afterAmount : String,
    val amount : String,
    val beforeAmount : String,
    val category : Int,
    val createTime : String,
    val hisDesc : String,
    val hisType : Int,
    val orderId : Int,
    val orderType : Int,
    val provider : Int,
    val recordId : Int,
    val type : Int,
    val userId : Int
)
