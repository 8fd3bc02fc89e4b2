/*
 * Holds the Umeng app key, push secret, market channel and the alias type used when binding push
 * aliases.
 */
package cn.calromex.yz_base.umeng

object UmengConst {

  /**
   * 友盟 AppKey
   */
  const val UMENG_KEY = "YOUR_UMENG_APP_KEY"

  /**
   * 友盟推送
   */
  const val UMENG_PUSH_KEY = "YOUR_UMENG_PUSH_SECRET"

  /**
   * 市场渠道
   */
  const val UMENG_CHANNEL = "umeng"

  /**
   * 别名格式
   */
  const val UMENG_ALIAS_TYPE = "TZWYAndroid_prod"

}
