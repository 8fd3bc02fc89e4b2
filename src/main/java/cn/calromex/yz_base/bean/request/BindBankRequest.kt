package cn.calromex.yz_base.bean.request

/**
 * @Description：银行卡绑定
 *
 */
data class BindBankRequest(
    val bankCard: String,
    val cardType: Int,
    var cvv2: String?,
    val idCard: String,
    val phone: String,
    val realName: String,
    var validdate: String?,
    var code: String?
)
