package com.melnenex.kangyuan.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 友盟微信回调Activity
 */
class WXEntryActivity:WXCallbackActivity() {

}
