/*
 * Callbacks for a goods selection or add-to-cart click, each keyed by an Int skuId.
 */
package cn.calromex.yz_base.callback

interface OnGoodsSelectListener {
    fun onGoodsSelected(skuId: Int)

    fun onGoodsAddCartClicked(skuId: Int)
}
