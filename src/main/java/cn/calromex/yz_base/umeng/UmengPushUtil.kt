/*
 * Sets up Umeng push and manages the device alias. initRegister starts registration with PushAgent
 * and then enables the vendor push channels; the registration result is only logged, not returned.
 * setAlias and deleteAlias bind and unbind an alias under UMENG_ALIAS_TYPE, so both use the same
 * type and a delete matches an earlier add. The Huawei channel casts the application context to
 * Application, so that context must be one.
 */
package cn.calromex.yz_base.umeng

import android.app.Application
import android.content.Context
import android.util.Log
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UmengPushUtil {


  fun initRegister(context: Context) {
    // 注册推送
    PushAgent.getInstance(context).register(object : IUmengRegisterCallback{
      override fun onSuccess(deviceToken: String?) {
        Log.e("UmengPushUtil", "onFailure: umeng注册成功：$deviceToken")

      }

      override fun onFailure(s: String?, s1: String?) {
        Log.e("UmengPushUtil", "onFailure: umeng注册推送失败")
      }

    })
    // Vendor channels are registered right after the asynchronous PushAgent registration starts,
    // without waiting for its callback.
    registerDeviceChannel(context)
  }


  /**
   * 注册各渠道推送通知
   */
  private fun registerDeviceChannel(context: Context) {
    // Each block registers one vendor channel with that vendor's own credentials; Huawei and Vivo
    // take only the context.
    if ("YOUR_MI_APP_ID".isNotBlank()) {
      //小米通道，AppId&AppKey为小米推送上申请的id和key
      MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
    }
    if ("YOUR_HUAWEI_APP_ID".isNotBlank()) {
      //华为通道
      HuaWeiRegister.register((context.applicationContext as Application));
    }
    if ("YOUR_MEIZU_APP_ID".isNotBlank()) {
      //魅族通道，AppId&AppKey为魅族推送上申请的id和key
      MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    }
    if ("YOUR_OPPO_APP_ID".isNotBlank()) {
      //OPPO通道，AppKey&AppSecret为OPPO推送上申请的key和secret
      OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
    }
    if ("YOUR_VIVO_APP_ID".isNotBlank()) {
      //Vivo通道
      VivoRegister.register(context);
    }
  }

  /**
   * 设置别名
   *
   * @param context Context
   * @param alias String
   */
  fun setAlias(context: Context, alias: String) {


    // The outcome arrives only in the callback, so success or failure shows up just in the log.
    PushAgent.getInstance(context).addAlias(alias, UmengConst.UMENG_ALIAS_TYPE)
    { isSuccess, message ->
      if (isSuccess) {
        Log.e("UmengPushUtil", "onMessage: 别名设置成功 ： $message ")
      } else {
        Log.e("UmengPushUtil", "onMessage: 别名设置失败 ： $message")
      }
    }
  }


  /**
   * 删除别名
   *
   * @param context Context
   * @param alias String
   */
  fun deleteAlias(context: Context, alias: String) {

    PushAgent.getInstance(context).deleteAlias(alias, UmengConst.UMENG_ALIAS_TYPE)
    { isSuccess, message ->
      if (isSuccess) {
        Log.e("UmengPushUtil", "onMessage: 别名删除成功 ： $message")
      } else {
        Log.e("UmengPushUtil", "onMessage: 别名删除失败 ： $message")
      }
    }
  }

  /**
   * 卸载推送，当前不执行任何操作
   *
   * @param context Context
   */
  fun unRegister(context: Context) {
  }

}
