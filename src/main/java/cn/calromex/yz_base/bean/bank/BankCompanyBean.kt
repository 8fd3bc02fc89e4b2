/*
 * Groups modeCode, modeName and serviceCharge under one bankId; isSelected alone is mutable and
 * starts false.
 */
package cn.calromex.yz_base.bean.bank

data class BankCompanyBean(
    val bankId: Int,
    val modeCode: String,
    val modeName: String,
    val serviceCharge: Int,
    var isSelected: Boolean = false
)
