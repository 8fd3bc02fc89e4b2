/*
 * Pairs CartStore entries with a totalCount set independently of the list's size.
 */
package cn.calromex.yz_base.bean.cart

data class CartResult(val list      : List<CartStore>,
                      val totalCount: Int)
