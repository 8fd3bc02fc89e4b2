/*
 * Shows the user's profile, order counts, points and balance on a pull-to-refresh screen, and
 * sends each tap to another screen by its ARouter path. init wires every click listener and adds
 * the user-info header to headView. loadNet and refreshNet both go through updateUserInfo, which
 * either asks the presenter for user data or resets the view to logged-out defaults. The presenter
 * answers through the MineContract.View callbacks implemented below, and refreshUserinfo reads the
 * header that init added, so init must run before any data arrives.
 */
package cn.calromex.module_mine.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.FragmentMineBinding
import cn.calromex.module_mine.databinding.ViewUserInfoBinding
import cn.calromex.module_mine.fragment.contract.MineContract
import cn.calromex.module_mine.fragment.presenter.MinePresenter
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.enumm.RuleEnum
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SharedUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Registers the fragment under this path, so other modules can obtain it through ARouter without a
 * compile-time reference to this class.
 */
@Route(path = "/mine/mineFragment")
class MineFragment : BaseMvpFragment<FragmentMineBinding, MineContract.View, MinePresenter>(),
    MineContract.View, OnRefreshListener {

    override fun init() {
        binding.headView.addSecondImg(R.drawable.main_icon_message) {
            ARouter.getInstance().build("/main/messageManager").navigation()
        }
        binding.headView.setClick {
            onRightImgClick {
                ARouter.getInstance().build("/mine/setting").navigation()
            }
        }
        // The header is inflated with no parent and then handed to headView. refreshUserinfo later
        // casts headView.childViewBinding to ViewUserInfoBinding, so the header added here must
        // stay of that binding type.
        val userInfoBinding = ViewUserInfoBinding.inflate(LayoutInflater.from(context), null, false)
        binding.headView.addView(userInfoBinding)
        binding.addressMessage.setOnClickListener { ARouter.getInstance().build("/mine/addressManager").navigation() }
        binding.myBalance.setOnClickListener { ARouter.getInstance().build("/mine/myBalance").navigation() }
        // The fragment is its own refresh listener: a pull calls onRefresh below, and
        // refreshUserinfo stops the spinner when data arrives.
        binding.mineSrl.setOnRefreshListener(this)
        // Each order shortcut opens the same order list and picks the tab by the OrderStatusEnum
        // passed under "orderStatus". The evaluate entry passes FINISH.
        binding.allOrder.setOnClickListener {
            ARouter.getInstance().build("/shopping/orderList")
                .with(bundleOf(Pair("orderStatus", OrderStatusEnum.ALL))).navigation()
        }
        binding.waitPay.setOnClickListener {
            ARouter.getInstance().build("/shopping/orderList")
                .with(bundleOf(Pair("orderStatus", OrderStatusEnum.WAIT_PAY))).navigation()
        }
        binding.waitSend.setOnClickListener {
            ARouter.getInstance().build("/shopping/orderList")
                .with(bundleOf(Pair("orderStatus", OrderStatusEnum.WAIT_SEND))).navigation()
        }
        binding.waitTake.setOnClickListener {
            ARouter.getInstance().build("/shopping/orderList")
                .with(bundleOf(Pair("orderStatus", OrderStatusEnum.WAIT_TAKE))).navigation()
        }
        binding.evaluate.setOnClickListener {
            ARouter.getInstance().build("/shopping/orderList")
                .with(bundleOf(Pair("orderStatus", OrderStatusEnum.FINISH))).navigation()
        }
        // After-sale orders open their own screen with no status argument.
        binding.refunding.setOnClickListener {
            ARouter.getInstance().build("/shopping/afterSaleActivity").navigation()
        }
        binding.memberCenter.setOnClickListener { ARouter.getInstance().build("/mine/vipCenter").navigation() }
        binding.myIntegral.setOnClickListener { ARouter.getInstance().build("/integral/myIntegral").navigation() }
        binding.shareInvite.setOnClickListener { ARouter.getInstance().build("/mine/shareInvite").navigation() }
        // Both rule entries open the same web screen and choose the page only by the RuleEnum
        // stored under "ruleEnum".
        binding.aboutCooperationRules.setOnClickListener {
            ARouter.getInstance().build("/mine/webActivity")
                .with(bundleOf("ruleEnum" to RuleEnum.aboutCooperationRules)).navigation()
        }
        binding.statementRules.setOnClickListener {
            ARouter.getInstance().build("/mine/webActivity")
                .with(bundleOf("ruleEnum" to RuleEnum.statementRules)).navigation()
        }
        binding.help.setOnClickListener { ARouter.getInstance().build("/mine/helpActivity").navigation() }
        binding.feedback.setOnClickListener { ARouter.getInstance().build("/mine/feedbackActivity").navigation() }
        binding.service.setOnClickListener {
            // A logged-out user is sent to the user-info editing screen instead of a
            // customer-service request.
            if (mPresenter?.isLogin() == true) {
                mPresenter?.getCustomService(-1)
            } else {
                ARouter.getInstance().build("/mine/editUserinfo").navigation()
            }
        }
        initHeadViewListener(userInfoBinding)
    }

    /**
     * Wires the header's own entries (profile, favourites, followed stores, goods log, coupons),
     * each to a fixed route. It needs the binding created in init, since the header has no other
     * reference here.
     */
    private fun initHeadViewListener(view: ViewUserInfoBinding) {
        view.userInfo.setOnClickListener {
            ARouter.getInstance().build("/mine/editUserinfo").navigation()
        }
        view.favorite.setOnClickListener {
            ARouter.getInstance().build("/mine/myCollect").navigation()
        }
        view.stores.setOnClickListener {
            ARouter.getInstance().build("/mine/myStores").navigation()
        }
        view.goodsLog.setOnClickListener {
            ARouter.getInstance().build("/mine/myGoodsLog").navigation()
        }
        view.coupon.setOnClickListener {
            ARouter.getInstance().build("/mine/myCoupon").navigation()
        }
    }

    override fun widgetClick(view: View) {

    }

    /**
     * The first load and a later refresh do the same work, so both just call updateUserInfo.
     */
    override fun loadNet() {
        updateUserInfo()
    }

    override fun refreshNet() {
        updateUserInfo()
    }

    /**
     * When logged out, no request is made. The three view callbacks get null, which clears the
     * header, hides the order badges and shows "0.00" for points and balance.
     */
    private fun updateUserInfo() {
        if (mPresenter?.isLogin() == true) {
            mPresenter?.getUserinfo()
        } else {
            refreshUserinfo(null)
            initUserIntegral(null)
            initUserBalance(null)
        }
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter()
    }

    /**
     * Pull-to-refresh is enabled only while real user data is shown, so a logged-out screen cannot
     * start a request. Any running refresh is finished here, whichever branch follows.
     */
    override fun refreshUserinfo(ui: UserInfo?) {
        binding.mineSrl.setEnableRefresh(ui != null)
        if (binding.mineSrl.isRefreshing) {
            binding.mineSrl.finishRefresh()
        }
        // Both branches set the grade text colour and background. Without that, a logout after a
        // login would keep the coloured badge styling on the welcome text.
        with(binding.headView.childViewBinding as ViewUserInfoBinding) {
            if (ui == null) {
                // The logged-out state shows the app's round launch image in place of an avatar.
                Glide.with(requireContext()).load(R.mipmap.launch_log_round).into(userAvatar)
                userName.text = "登录/注册"
                userGrade.text = "欢迎您进入示例商店"
                userGrade.setTextColor(Color.WHITE)
                userGrade.setBackgroundColor(Color.TRANSPARENT)
                collectNum.text = "0"
                storesNum.text = "0"
                footNum.text = "0"
                couponsNum.text = "0"
                binding.waitPayNum.visibility = View.GONE
                binding.waitSendNum.visibility = View.GONE
                binding.waitTakeNum.visibility = View.GONE
                binding.waitEvaluateNum.visibility = View.GONE
                binding.refundingNum.visibility = View.GONE
            } else {
                // The avatar address comes from ConstUtil.getUserAvatar applied to ui.avatar, not
                // from the raw field.
                Glide.with(requireContext()).load(ConstUtil.getUserAvatar(ui.avatar))
                    .into(userAvatar)
                userName.text = ui.nickname
                userGrade.text = ui.roleName
                userGrade.setTextColor(Color.parseColor("#A4603A"))
                userGrade.background =
                    requireContext().resources.getDrawable(R.drawable.mine_shape_bg_grade_normal, null)
                collectNum.text = ui.goodsCollectCount.toString()
                storesNum.text = ui.focusStoreCount.toString()
                footNum.text = ui.footprint.toString()
                couponsNum.text = ui.couponsCount.toString()
                // Each order badge appears only for a positive count. For example, notPaymentCount
                // 3 shows "3" on waitPayNum, while 0 or a negative value hides it.
                if (ui.notPaymentCount > 0) {
                    binding.waitPayNum.visibility = View.VISIBLE
                    binding.waitPayNum.text = ui.notPaymentCount.toString()
                } else {
                    binding.waitPayNum.visibility = View.GONE
                }
                if (ui.notDeliveryCount > 0) {
                    binding.waitSendNum.visibility = View.VISIBLE
                    binding.waitSendNum.text = ui.notDeliveryCount.toString()
                } else {
                    binding.waitSendNum.visibility = View.GONE
                }
                if (ui.notReceivedCount > 0) {
                    binding.waitTakeNum.visibility = View.VISIBLE
                    binding.waitTakeNum.text = ui.notReceivedCount.toString()
                } else {
                    binding.waitTakeNum.visibility = View.GONE
                }
                if (ui.waitingScoreCount > 0) {
                    binding.waitEvaluateNum.visibility = View.VISIBLE
                    binding.waitEvaluateNum.text = ui.waitingScoreCount.toString()
                } else {
                    binding.waitEvaluateNum.visibility = View.GONE
                }
                if (ui.orderAfterCount > 0) {
                    binding.refundingNum.visibility = View.VISIBLE
                    binding.refundingNum.text = ui.orderAfterCount.toString()
                } else {
                    binding.refundingNum.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null value means no data, shown as "0.00". Balance below follows the same rule.
     */
    override fun initUserIntegral(integral: String?) {
        binding.myIntegralText.text = integral ?: "0.00"
    }

    override fun initUserBalance(balance: String?) {
        binding.myBalanceText.text = balance ?: "0.00"
    }

    /**
     * The dialog is built only when AppUtil.requestPermissions returns true for CALL_PHONE.
     * Otherwise this call shows nothing.
     */
    override fun showStorePhoneDialog(tel: String) {
        if (AppUtil.requestPermissions(requireActivity(), arrayListOf(Manifest.permission.CALL_PHONE))) {
            CommonDialog.Builder(requireActivity())
                .setTitle_2("联系客服")
                .setMessage_2("当前没有客服在线，您可以通过拨打客服联系方式联系。联系方式：$tel")
                .setCancel("取消") {}
                .setPositive("拨打") {
                    // Dialing happens only from the positive button, with the same number shown in
                    // the message.
                    AppUtil.showActionCall(requireContext(), tel)
                }.show()
        }
    }

    /**
     * The chat user's name and avatar are refreshed before the chat screen opens, so that screen
     * can show them. A null serviceId throws NullPointerException at the first !!, before either
     * call runs.
     */
    override fun contactService(storeServiceBean: StoreServiceBean) {
        RongUtil.refreshUserInfo(
            storeServiceBean.serviceId!!,
            storeServiceBean.nickname,
            storeServiceBean.avatar
        )
        RongUtil.openChatActivity(requireActivity(), storeServiceBean.serviceId!!, storeServiceBean.nickname)
    }

    /**
     * Clears the stored login and the app-wide user info. The screen itself is not reset here.
     */
    override fun unLogin() {
        SharedUtil.logoutShared(requireContext())
        ModuleApplication.set_userinfo(null)
    }

    /**
     * Unlike updateUserInfo, this skips the login check. It relies on refreshUserinfo having
     * disabled pull-to-refresh whenever it last received null.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mPresenter != null) {
            mPresenter!!.getUserinfo()
        }
    }
}
