/*
 * Shows a store's information tab. loadNet asks the presenter for the store whose storeId is held
 * by the hosting StoreMainActivity, and the presenter answers through the View setters. Creation
 * time, description, business scope and the contact control are written into this fragment's
 * binding. Name, avatar and fan count are passed up to the host activity, so the fragment works
 * only inside StoreMainActivity, because each cast throws elsewhere. setStoreService shows the
 * contact control and chooses between in-app chat and a phone-call dialog.
 */
package cn.calromex.module_store.fragments.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import cn.calromex.module_store.activities.view.StoreMainActivity
import cn.calromex.module_store.databinding.FragmentStoreInfoBinding
import cn.calromex.module_store.fragments.contract.StoreInfoContract
import cn.calromex.module_store.fragments.presenter.StoreInfoPresenter
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.AppUtil

@Route(path = "/store/storeInfoFragment")
class StoreInfoFragment : BaseMvpFragment<FragmentStoreInfoBinding, StoreInfoContract.View, StoreInfoPresenter>(),StoreInfoContract.View {

    override fun createPresenter(): StoreInfoPresenter {
        return StoreInfoPresenter()
    }

    override fun init() {

    }

    override fun widgetClick(view: View) {

    }

    override fun loadNet() {
        // The cast throws ClassCastException when another activity hosts this fragment; if
        // mPresenter is null, no request is sent.
        mPresenter?.getStoreInfo((activity as StoreMainActivity).storeId)
    }

    override fun setCreateStoreTime(createTime: String) {
        binding.createTime.text = createTime
    }

    override fun setStoreDesc(introduction: String?) {
        // The six leading spaces indent the first line of the text; a null introduction leaves
        // only those spaces.
        binding.storeDesc.text = "      " + (introduction ?: "")
    }

    override fun setBusinessScope(businessScope: String) {
        binding.businessScope.text = "      " + businessScope
    }

    override fun setStoreName(storeName: String) {
        (activity as StoreMainActivity).setStoreName(storeName)
    }

    override fun setStoreImg(storeAvatar: String) {
        (activity as StoreMainActivity).setStoreImg(storeAvatar)
    }

    override fun setFansNum(fansNum: Int) {
        (activity as StoreMainActivity).setStoreFansNum(fansNum)
    }

    override fun setStoreService(storeService: StoreServiceBean) {
        // The contact control becomes visible only once service data has arrived.
        binding.contactService.visibility = View.VISIBLE
        // A present serviceId selects in-app chat; otherwise the click falls back to the phone
        // number in tel.
        if (storeService.serviceId != null) {
            binding.contactService.setOnClickListener {
                // The chat profile is refreshed before the chat opens, so the chat screen can show
                // the service's nickname and avatar.
                RongUtil.refreshUserInfo(storeService.serviceId!!, storeService.nickname, storeService.avatar)
                RongUtil.openChatActivity(context = requireContext(), storeService.serviceId.toString(), "客服")
            }
        } else {
            // Confirming the dialog opens the dialer with tel; cancelling only closes the dialog.
            binding.contactService.setOnClickListener {
                CommonDialog.Builder(requireActivity())
                        .setTitle_2("联系客服")
                        .setMessage_2("请拨打客服热线"+storeService.tel+"，点击确认前往拨号界面")
                        .setPositive("拨号") {
                            AppUtil.showActionCall(requireContext(), storeService.tel)
                        }
                        .setCancel("取消"){

                        }
                        .show()
            }
        }
    }

}
