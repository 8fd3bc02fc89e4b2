/*
 * Holds the RongCloud app key that initRong passes to RongIM.init.
 */
package cn.calromex.yz_base.rongcloud

object RongConst {

  /**
   * 融云key
   */
  const val RONG_KEY = "YOUR_RONG_APP_KEY"
}
