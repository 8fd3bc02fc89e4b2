/*
 * Shows the signed-in user's avatar and lets them confirm or cancel a login identified by a code
 * from the launch bundle. initParms stores the code, and initView wires the back icon and the
 * cancel and login buttons. Confirm and cancel both go through requestLogin, which builds a new
 * Retrofit client on each call and posts the code with a token to loginPc. Confirming sends the
 * stored session token and closes the screen only on a code-200 reply; cancelling closes the
 * screen at once.
 */
package cn.calromex.module_main.activities.login_pc.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import cn.calromex.module_main.activities.login_pc.contract.LoginPcContract
import cn.calromex.module_main.activities.login_pc.presenter.LoginPcPresenter
import cn.calromex.module_main.databinding.ActivityLoginPcBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.network.Api
import cn.calromex.yz_base.network.BaseOkHttp
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SharedUtil

import com.bumptech.glide.Glide

import okhttp3.Call

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Route(path = "/main/loginPc")
class LoginPcActivity : BaseMvpActivity<ActivityLoginPcBinding, LoginPcContract.View, LoginPcPresenter>(), LoginPcContract.View {

    /**
     * Assigned only in initParms and read by requestLogin, so a launch bundle must have been
     * passed before any button is pressed; a bundle without the key gives an empty string.
     */
    lateinit var loginCode:String

    override fun initParms(parms: Bundle?) {
        parms?.let {
            loginCode = it.getString("loginCode","")
        }
    }


    override fun createPresenter(): LoginPcPresenter {
        return LoginPcPresenter()
    }

    override fun initView() {
        //Glide
        Glide.with(this)
            .load(ModuleApplication._userinfo?.avatar?.let { ConstUtil.getUserAvatar(it) })
            .into(binding.userAvatar)

        // The back icon acts like the cancel button: the server is told first, then the screen
        // closes without waiting for the reply.
        binding.headView.setClick {
            onLeftImgClick {
                cancelLogin()
                finish()
            }
        }

        //取消按钮点击事件
        binding.loginPcCancel.setOnClickListener {
            cancelLogin()
            finish()
        }

        //登录按钮点击事件
        binding.loginPc.setOnClickListener {
            requestLogin(SharedUtil.getString(this, SharedConstant.TOKEN))
        }
    }


    private fun requestLogin(token:String){
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("app.pc.url", "https://www.app-server.example/"))
            .callFactory(BaseOkHttp.instance() as Call.Factory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(Api::class.java)

        var paramsMap = hashMapOf<String, String>().apply {
            put("loginCode",loginCode)
            put("token",token)
        }

        val netCallback = object : cn.calromex.yz_base.network.Callback<BaseResult<Any>> {
            override fun onResponse(call: retrofit2.Call<BaseResult<Any>>, response: Response<BaseResult<Any>>) {
                if (token == "0") return // a cancel only tells the server; no login result to show
                if (response.isSuccessful){
                    val body = response.body()
                    // Success needs both a 2xx HTTP status and a decoded body with code 200; a
                    // null body or any other code shows the failure toast and keeps the screen
                    // open.
                    if (body!=null&& body.code == 200) {
                        toast("登陆成功")
                        finish()
                    }else{
                        toast("登陆失败，请联系管理员")
                    }
                }else{
                    toast("登陆失败，请联系管理员")
                }
            }

            override fun onFailure(call: retrofit2.Call<BaseResult<Any>>, t: Throwable) {
                if (token == "0") return
                toast("登陆失败，请联系管理员")
            }
        }
        api.loginPc(paramsMap).enqueue(netCallback)
    }

    private fun cancelLogin() {
        toast("取消登录")
        // Cancelling reuses the login request but sends the token "0" instead of the stored
        // session token, so both paths share one endpoint; the callback shows nothing for it.
        requestLogin("0")

    }

    override fun widgetClick(v: View) {

    }

    override fun doBusiness() {

    }

}
