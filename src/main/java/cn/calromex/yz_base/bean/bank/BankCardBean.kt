/*
 * Holds one bank card record and is Serializable; isSelected is the only mutable field and starts
 * false.
 */
package cn.calromex.yz_base.bean.bank

import java.io.Serializable

data class BankCardBean(
    val bankCard: String,
    val bankCode: String,
    val bankName: String,
    val branchName: String,
    val cardId: Int,
    val realName: String,
    val userId: Int,
    var isSelected: Boolean = false
) : Serializable
