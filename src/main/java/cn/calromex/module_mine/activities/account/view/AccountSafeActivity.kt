/*
 * Account security screen that shows the cached user's nickname, phone, login-password state and
 * WeChat binding state, and acts on taps. initView wires the header, password and WeChat handlers,
 * and doBusiness fills the labels from ModuleApplication._userinfo. WeChat binding either
 * authorizes through UmengShareUtil and hands the unionid to the presenter, or unbinds after a
 * confirmation dialog. The presenter then calls bindSuccess or outBindSuccess, which recompute the
 * WeChat label from the cached info.
 */
package cn.calromex.module_mine.activities.account.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_mine.activities.account.contract.AccountSafeContract
import cn.calromex.module_mine.activities.account.presenter.AccountSafePresenter
import cn.calromex.module_mine.databinding.ActivityAccountSafeBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.umeng.UmengShareUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/mine/accountSafe")
class AccountSafeActivity: BaseMvpActivity<ActivityAccountSafeBinding, AccountSafeContract.View, AccountSafePresenter>()
        , AccountSafeContract.View {

    override fun createPresenter() = AccountSafePresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.aboutPassword.setOnClickListener {
            ARouter.getInstance().build("/mine/changePassword").navigation()
        }

        binding.aboutWechat.setOnClickListener {
            // A null userinfo or a blank unionid counts as unbound, so the tap starts WeChat
            // authorization instead of the unbind dialog.
            val isBind = !ModuleApplication._userinfo?.wxUnionid.isNullOrBlank()
            if (isBind){
                CommonDialog.Builder(this)
                      .setTitle_2(title = "解除绑定")
                      .setMessage_2("解除绑定后将不能再使用微信登录当前账号。请慎重解绑！")
                      .setCancel("取消"){

                      }
                      .setPositive("解绑"){
                          // a null unionid unbinds WeChat from the account
                          mPresenter?.thridLogin(null, 1)
                      }.show()
            }else{
                UmengShareUtil.thirdLogin(this, SHARE_MEDIA.WEIXIN){
                    onStart {  }
                    // The unionid is forwarded only when the success channel is WeChat; other
                    // channels are ignored.
                    onSuccess { channel, map ->
                        if (channel == SHARE_MEDIA.WEIXIN) {
                            mPresenter?.thridLogin(map["unionid"], 1)
                        }
                    }
                    onError {
                        toast("授权登录失败")
                    }
                    onCancel {
                        toast("取消登录")
                    }
                }
            }
        }

    }

    override fun doBusiness() {
        // With no cached user, nothing is set: labels keep their layout text and the phone label
        // gets no click listener.
        ModuleApplication._userinfo?.apply {
            binding.userName.text = this.nickname
            // Only a null mobile counts as unbound; any other value, an empty one included, is
            // shown as is and leads to verification.
            if (this.mobile == null){
                binding.userPhone.text = "未绑定"
                binding.userPhone.setOnClickListener {
                    ARouter.getInstance().build("/mine/newPhone").navigation()
                }
            }else {
                binding.userPhone.text = this.mobile
                binding.userPhone.setOnClickListener {
                    // The verify screen receives USER_RESET_PHONE under the key "verifyType".
                    val bundle = bundleOf(
                        "verifyType" to AuthCodeEnum.USER_RESET_PHONE
                    )
                    ARouter.getInstance().build("/mine/verifyPhone")
                            .with(bundle)
                            .navigation()
                }
            }
            // Only an exact true shows "已设置"; false or null shows "未设置".
            binding.aboutPassword.text = if (ModuleApplication._userinfo?.isSetLoginPwd == true) "已设置" else "未设置"
            binding.aboutWechat.text = if (ModuleApplication._userinfo?.wxUnionid.isNullOrBlank()) "未绑定" else "已绑定"
        }
    }

    override fun widgetClick(v: View) {

    }

    override fun outBindSuccess() {
        // The label is read from the cached user info, so it shows the new state only if that info
        // was updated before this callback.
        binding.aboutWechat.text = if (ModuleApplication._userinfo?.wxUnionid.isNullOrBlank()) "未绑定" else "已绑定"

        // After unbinding, the WeChat third-party state is also cleared through UmengShareUtil,
        // with an empty callback.
        UmengShareUtil.clearThirdBindStatus(this, SHARE_MEDIA.WEIXIN){

        }
    }

    override fun bindSuccess() {
        binding.aboutWechat.text = if (ModuleApplication._userinfo?.wxUnionid.isNullOrBlank()) "未绑定" else "已绑定"
    }

    override fun bindFail() {

    }
}
