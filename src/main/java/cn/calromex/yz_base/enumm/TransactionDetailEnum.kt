/*
 * Kinds of transaction detail, integral or balance, as plain constants.
 */
package cn.calromex.yz_base.enumm

enum class TransactionDetailEnum {
    INTEGRAL,
    BALANCE;
}
