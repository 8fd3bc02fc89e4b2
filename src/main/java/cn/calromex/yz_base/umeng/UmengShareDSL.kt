/*
 * Collects optional share-event callbacks in DSL style: each function stores its block in the
 * matching internal field, a later call replaces an earlier block, and any event never set stays
 * null.
 */
package cn.calromex.yz_base.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享dsl
 *
 */
class UmengShareDSL {

  internal var onStart: ((SHARE_MEDIA) -> Unit)? = null
  internal var onSuccess: ((SHARE_MEDIA, Map<String, String>) -> Unit)? = null
  internal var onError: ((SHARE_MEDIA) -> Unit)? = null
  internal var onCancel: ((SHARE_MEDIA) -> Unit)? = null

  /**
   * 开始
   */
  fun onStart(block: (SHARE_MEDIA) -> Unit) {
    onStart = block
  }

  /**
   * 成功回调
   */
  fun onSuccess(block: (SHARE_MEDIA, Map<String, String>) -> Unit) {
    onSuccess = block
  }

  /**
   * 失败回调
   */
  fun onError(block: (SHARE_MEDIA) -> Unit) {
    onError = block
  }

  /**
   * 取消回调
   */
  fun onCancel(block: (SHARE_MEDIA) -> Unit) {
    onCancel = block
  }
}
