/*
 * Scans QR codes and routes each result, by the scheme prefix found in its text, to security-code
 * verification, order payment or desktop login. The camera is stopped on every scan and restarted
 * only in the unsupported-code and some failed-request branches, so scanning can resume without
 * leaving the screen. Security verification is enqueued with the block field, which defaults to
 * this activity's own Callback methods, while desktop login builds its own Retrofit client with an
 * inline callback. Successful paths navigate with ARouter and then finish the activity.
 */
package cn.calromex.module_main.activities.scan.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ActivityScanBinding
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.goods.SecurityBean
import cn.calromex.yz_base.dialog.SecurityDialog
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.network.Api
import cn.calromex.yz_base.network.BaseOkHttp
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.google.zxing.Result
import com.king.zxing.CaptureActivity

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Route(path = "/main/scanActivity")
class ScanActivity : CaptureActivity(), Callback<BaseResult<SecurityBean>> {

    lateinit var binding: ActivityScanBinding
    /**
     * Security-verify calls report here; left unchanged, results reach this class's onResponse and
     * onFailure below.
     */
    var block: Callback<BaseResult<SecurityBean>> = this
    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun getPreviewViewId(): Int {
        return R.id.previewView
    }

    override fun initUI() {
        // Binds to the view already placed in the content frame rather than inflating a second
        // copy of the layout.
        binding = ActivityScanBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        super.initUI()
    }

    // Dispatches the scanned code by its scheme prefix
    override fun onScanResultCallback(result: Result?): Boolean {
        // Stopping first keeps further frames from producing results while this one is handled;
        // only the unsupported branch restarts it directly.
        cameraScan.stopCamera()
        val resultStr = result?.text
        // Matching uses contains, so the scheme may sit anywhere in the text, and checks run in
        // this order, so the first matching branch wins.
        if (resultStr != null && resultStr.contains("tzapp://goods/security/code?code=")) {
            getSecurityVerify(resultStr)
        } else if (resultStr != null && resultStr.contains("tzapp://goods/order/pay?")) {
            payOrder(resultStr)
        } else if (resultStr != null && resultStr.contains("tzapp://user/request/login?")) {
            requestLoginPc(resultStr)
        } else {
            Toast.makeText(this, "不支持当前二维码", Toast.LENGTH_SHORT).show()
            cameraScan.startCamera()
        }
        return true
    }

    private fun requestLoginPc(url: String?) {
        Log.e("TAG", "requestLoginPc: $url", )
        if (ModuleApplication.get_userinfo() == null) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            return
        }
        if (url == null) {
            return
        }
        val args = url.split("?")
        val parseObject = JSON.parseObject(args[1])

        // The base URL comes from the app.pc.url system property, falling back to the built-in
        // default when unset.
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("app.pc.url", "https://www.app-server.example/"))
            .callFactory(BaseOkHttp.instance())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(Api::class.java)
        val hashMap = HashMap<String, String>()
        // loginCode must be present as a JSON string for this cast to succeed.
        hashMap["loginCode"] = parseObject["loginCode"] as String
        api.loginPc(hashMap).enqueue(object : Callback<BaseResult<Any>> {
            override fun onResponse(
                call: Call<BaseResult<Any>>,
                response: Response<BaseResult<Any>>
            ) {
                if(response.isSuccessful){
                    // Both HTTP success and a body code of 200 are required; any other code shows
                    // a toast and resumes scanning.
                    if (response.body() != null && response.body()?.code == 200) {
                        ARouter.getInstance()
                            .build("/main/loginPc")
                            .with(bundleOf("loginCode" to parseObject["loginCode"] as String))
                            .navigation()
                        finish()
                    } else {
                        Toast.makeText(this@ScanActivity, "请求失败", Toast.LENGTH_SHORT).show()
                        cameraScan.startCamera()
                    }
                }else{
                    Toast.makeText(this@ScanActivity, "请求失败", Toast.LENGTH_SHORT).show()
                    cameraScan.startCamera()
                }
            }

            override fun onFailure(call: Call<BaseResult<Any>>, t: Throwable) {
                Toast.makeText(this@ScanActivity, "请求失败", Toast.LENGTH_SHORT).show()
                return
            }
        })

    }

    private fun payOrder(resultStr: String?) {
        if (ModuleApplication.get_userinfo() == null) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            return
        }
        if (resultStr == null) {
            return
        }
        // The query is parsed as JSON the same way as in requestLoginPc, with code and amount read
        // as strings.
        val args = resultStr.split("?")
        val parseObject = JSON.parseObject(args[1])
        val orderCode = parseObject["code"] as String
        val amount = parseObject["amount"] as String
        // type must be a JSON number; 1 maps to NORMAL and any other value to INTEGRAL.
        val goodsType = parseObject["type"] as Int
        ARouter.getInstance().build("/shopping/payOrder")
            .with(
                bundleOf(
                    "orderCode" to orderCode, "amount" to amount,
                    "goodsType" to if (goodsType == 1) GoodsTypeEnum.NORMAL else GoodsTypeEnum.INTEGRAL
                )
            )
            .navigation()
        finish()
    }

    fun getSecurityVerify(verifyCode: String) {
        // The whole scanned string, scheme included, is sent as the verify code.
        BaseRetrofit.getRetrofit().securityVerify(verifyCode).enqueue(block)
    }

    override fun onResponse(
        call: Call<BaseResult<SecurityBean>>,
        response: Response<BaseResult<SecurityBean>>
    ) {
        if (response.isSuccessful) {
            // A 200 body opens goods detail with the returned skuId and scanNum; a missing data
            // object passes nulls for both.
            if (response.body() != null && response.body()?.code == 200) {
                ARouter.getInstance().build("/shopping/goodsDetail").with(
                    bundleOf(
                        "skuId" to response.body()?.data?.skuId,
                        "scanNum" to response.body()?.data?.scanNum
                    )
                ).navigation()
                finish()
            } else {
                // Any other business code shows the security dialog and leaves the camera stopped.
                SecurityDialog(null).show(supportFragmentManager,"dialog")
            }
        } else {
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show()
            cameraScan.startCamera()
        }
    }

    override fun onFailure(call: Call<BaseResult<SecurityBean>>, t: Throwable) {
        // A transport failure shows the throwable's message and closes the scanner.
        Toast.makeText(this, t.message, Toast.LENGTH_SHORT).show()
        finish()
    }
}
