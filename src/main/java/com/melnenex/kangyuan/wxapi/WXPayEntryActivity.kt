/*
 * Receives WeChat payment results. The WeChat API is built from WxConst.APP_ID and given the
 * launching intent in onCreate, or a new one in onNewIntent, with this activity as handler, so
 * results arrive in onResp. onResp shows a toast, finishes this activity and settles the
 * "/shopping/payOrder" page. On success it notifies a running PayActivity. On a general error it
 * calls ArouterUtil.closeActivity for that route. On cancel it leaves that page as is.
 */
package com.melnenex.kangyuan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import cn.calromex.module_shopping.activities.pay.view.PayActivity
import cn.calromex.yz_base.arouter.ArouterUtil
import cn.calromex.yz_base.util.AppManager
import cn.calromex.yz_base.wxapi.WxConst
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity:Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate. onNewIntent only runs on an existing instance, so it is already set there.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WxConst.APP_ID, false);
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes getIntent return the newest intent, not the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // The !! throws if the SDK passes a null response.
        Log.e("WXPayEntryActivity","onResp: "+resp!!.errCode)
        // Only pay responses are handled. Any other response type goes to the else branch and just
        // finishes.
        if (resp is PayResp && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            var extData=resp.extData
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
                    finish()

                    // Looks for a running activity of the class registered for the pay-order
                    // route. A found one is cast to PayActivity, so that route must map to
                    // PayActivity.
                    var activity = AppManager.getActivity(ArouterUtil.getClazz("/shopping/payOrder"))

                    if (activity != null) {
                        (activity as PayActivity).paySuccess();
                    } else {
                        // No running pay page was found, so the route is closed through
                        // ArouterUtil instead.
                        ArouterUtil.closeActivity("/shopping/payOrder")
                    }

                }
                BaseResp.ErrCode.ERR_COMM -> {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show()
                    ArouterUtil.closeActivity("/shopping/payOrder")
                    finish()
                }
                // The pay page is not closed here, unlike on a general error.
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show()
                    finish()
                }
                else -> finish()
            }
        } else {
            finish()
        }
    }


}
