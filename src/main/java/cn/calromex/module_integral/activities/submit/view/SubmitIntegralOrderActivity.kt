/*
 * Runs the order confirmation screen for points goods. It reads the address, goods and quantity
 * from the launch bundle and asks the presenter for the address. Once the address, or its absence,
 * is reported back, it asks for goods and fee info. That fee info fills the goods, freight and
 * payment area. A positive actual price submits without a password. Any other price first asks for
 * a pay password, or sends the user off to set one. The presenter's submit result then either
 * closes the screen or opens payment with the order code.
 */
package cn.calromex.module_integral.activities.submit.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_integral.activities.submit.contract.SubmitIntegralOrderContract
import cn.calromex.module_integral.activities.submit.presenter.SubmitIntegralOrderPresenter
import cn.calromex.module_integral.databinding.ActivitySubmitIntegralOrderBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.integral.IntegralFeeInfoBean
import cn.calromex.yz_base.bean.integral.SubmitResponseBean
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.dialog.PasswordInputDialog
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.StringUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import java.math.BigDecimal

@Route(path = "/integral/integralSubmitOrder")
class SubmitIntegralOrderActivity :
    BaseMvpActivity<ActivitySubmitIntegralOrderBinding, SubmitIntegralOrderContract.View, SubmitIntegralOrderPresenter>(),
    SubmitIntegralOrderContract.View, PasswordInputDialog.OnPasswordInputFinish {
    var addressId: Int? = null

    var goodsId: Int? = null

    var num: Int? = null

    /**
     * getInt defaults to 0 when a key is missing, so these fields stay null only when the whole
     * bundle is null.
     */
    override fun initParms(parms: Bundle?) {
        addressId = parms?.getInt("addressId", 0)
        num = parms?.getInt("num", 0)
        goodsId = parms?.getInt("goodsId", 0)
    }

    override fun createPresenter(): SubmitIntegralOrderPresenter {
        return SubmitIntegralOrderPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        binding.addressManager.setOnClickListener {
            // Request code 1000 is the one onResultBack matches to read the picked address.
            ARouter.getInstance().build("/mine/addressManager").navigation(this@SubmitIntegralOrderActivity, 1000)
        }

    }

    override fun doBusiness() {
        // 获取商品地址信息; the goods and fee info follow once the address is known
        mPresenter?.getAddress(addressId)
    }

    override fun updateAddress(it: AddressBean) {
        // Overwrites the launch value so the later goods lookup and order submit use the address
        // actually shown.
        addressId = it.addressId
        // 展示地址信息
        binding.nonAddress.visibility = View.GONE
        binding.addressInfo.visibility = View.VISIBLE
        binding.addressUser.text = it.name + "   " + it.phone
        binding.addressLocation.text =
            it.province + " " + it.city + " " + it.county + " " + it.addressDetail
        // 获取商品信息 for this address
        mPresenter?.getGoodsInfo(addressId, num, goodsId)

    }

    /**
     * Called when there is no address: the form is still shown and goods info is fetched with
     * whatever addressId is held.
     */
    override fun showUserSelectedGl() {
        binding.nonAddress.visibility = View.VISIBLE
        binding.addressInfo.visibility = View.GONE
        mPresenter?.getGoodsInfo(addressId, num, goodsId)
    }

    @SuppressLint("SetTextI18n")
    override fun updateIntegralFeeInfo(infb: IntegralFeeInfoBean) {

        binding.goodsInfo.visibility = View.VISIBLE

        // Each fee update replaces this listener, so it always opens the store from the latest
        // info.
        binding.store.setOnClickListener {
            ARouter.getInstance().build("/store/mainActivity").with(
                bundleOf(
                    Pair(
                        "storeId",
                        infb.storeId
                    )
                )
            ).navigation()
        }
        binding.storeName.text = infb.storeName
        Glide.with(this).load(ConstUtil.getUserAvatar(infb.cover)).into(binding.goodsImage)
        binding.goodsName.text = infb.goodsTitle
        binding.goodsNum.text = "数量：x" + infb.num
        binding.goodsPrice.text = StringUtil.formatMoneyNoDecimal(infb.goodsPrice) + "积分"
        // The freight string is parsed with BigDecimal, so a non-numeric value throws. For
        // example, "0.00" shows 包邮 and "8" shows 运费￥8.
        binding.btnSelectType.text =
            if (BigDecimal(infb.freight).toDouble() > 0) "运费￥" + infb.freight else "包邮"
        // 展示支付信息
        binding.payGroup.visibility = View.VISIBLE
        // Exactly one of the two buttons is visible. "12.50" shows willPay, while "0" or a
        // negative value shows exchangeNow.
        if (BigDecimal(infb.actualPrice).toDouble() > 0) {
            binding.willPay.visibility = View.VISIBLE
            binding.exchangeNow.visibility = View.GONE
        } else {
            binding.willPay.visibility = View.GONE
            binding.exchangeNow.visibility = View.VISIBLE
        }
        binding.willPay.setOnClickListener {
            // No password is sent on this path; the actual price goes to the presenter as is.
            pay(infb.actualPrice, null)
        }
        binding.exchangeNow.setOnClickListener {
            val userInfo: UserInfo? = ModuleApplication.userinfo
            // A missing user info counts as having no pay password.
            if (userInfo?.isPayPwd == true) {
                // 已设置支付密码
                showPayPasswordDialog()
            } else {
                // 未设置支付密码
                showPayPasswordSetting()
            }
        }

    }

    /**
     * 展示支付密码设置
     */
    private fun showPayPasswordSetting() {
        CommonDialog.Builder(this).setTitle_2("还没有密码？")
            .setMessage_2("您当前还没有设置支付密码，点击\"设置\"为账号创建支付密码.").setCancel("取消") {
            }.setPositive("设置") {
                ARouter.getInstance().build("/mine/verifyPhone")
                    .with(bundleOf(Pair("verifyType",AuthCodeEnum.USER_CHANGE_PAY_PASSWORD)))
                    .navigation()
            }.show()
    }

    /**
     * 检查是否跳转到支付或者其他
     */
    override fun checkWillToGo(it: SubmitResponseBean, actualPrice: String) {

        // Type 1 ends here with a toast; any other type goes to the payment screen with the order
        // code and the same actual price.
        if (it.type == 1) {
            toast("兑换成功")
            finish()
        } else {
            // 跳转到支付
            ARouter.getInstance().build("/shopping/payOrder")
                .with(
                    bundleOf(
                        Pair("orderCode", it.orderCode),
                        Pair("amount", actualPrice),
                        Pair("goodsType", GoodsTypeEnum.INTEGRAL
                        )
                    )
                ).navigation()
            // The screen is closed after opening payment, so going back does not land on an
            // already submitted order.
            finish()
        }

    }

    override fun widgetClick(v: View) {
    }

    /**
     * 支付
     */
    private fun pay(price: String, pwd: String?) {
        // The argument order here (address, goods, num, pwd, price) differs from getGoodsInfo
        // (address, num, goods).
        mPresenter?.submitIntegralOrder(addressId, goodsId, num, pwd, price)
    }

    private fun showPayPasswordDialog() {
        val dialog = PasswordInputDialog()
        // The activity itself receives the typed password in onPasswordFinished.
        dialog.setOnPasswordInputFinish(this)
        dialog.show(supportFragmentManager, "pwdDialog")

    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            // The result must carry an "address" extra; a null there fails the non-null cast.
            updateAddress(data?.extras?.getSerializable("address") as AddressBean)
        }
    }

    override fun onPasswordFinished(password: String) {
        // Only reached from exchangeNow, which is shown when the actual price is not positive, so
        // "0" is sent as the price.
        pay("0", password)
    }


}
