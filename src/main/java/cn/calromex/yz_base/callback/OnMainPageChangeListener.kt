/*
 * Single callback receiving the position the main page changed to.
 */
package cn.calromex.yz_base.callback

interface OnMainPageChangeListener {
    fun onMainPageChanged(position: Int)
}
