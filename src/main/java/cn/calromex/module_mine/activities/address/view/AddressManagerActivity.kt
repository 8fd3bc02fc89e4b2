/*
 * Shows the saved addresses in a vertical list, opens the edit page to add or change one, and
 * hands a tapped address back to the screen that started this one. initView builds the adapter
 * around the addresses list. That list is shared by the adapter and the presenter callbacks:
 * changeAddressRcv and showNullView change its contents in place, then notify the adapter.
 * doBusiness asks the presenter for all addresses. It runs again when onResultBack gets request
 * code 1000, so returning from the edit page refreshes the list.
 */
package cn.calromex.module_mine.activities.address.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_mine.activities.address.AddressAdapter
import cn.calromex.module_mine.activities.address.contract.AddressManagerContract
import cn.calromex.module_mine.activities.address.presenter.AddressManagerPresenter
import cn.calromex.module_mine.databinding.ActivityAddressManagerBinding
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter

    @Route(path = ArouterPath.ACTIVITY_ADDRESS_MANAGER)
    class AddressManagerActivity : BaseMvpActivity<ActivityAddressManagerBinding, AddressManagerContract.View,
            AddressManagerPresenter>(), AddressManagerContract.View ,AddressAdapter.OnAddressClickListener{


        lateinit var adapter:AddressAdapter
        lateinit var addresses:ArrayList<AddressBean>

        override fun createPresenter() = AddressManagerPresenter()

        override fun initView() {



            binding.headView.setClick {
                onLeftImgClick {
                    finish()
                }
            }

            // Request code 1000: the address list is reloaded when the edit page returns
            binding.addAddress.setOnClickListener {
                ARouter.getInstance().build("/mine/editAddress")
                    .navigation(this,1000)
            }

            addresses = ArrayList<AddressBean>()
            binding.addressRcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The spacing decoration is added only when the list has none, so a second call does
            // not add a second set of gaps.
            if(binding.addressRcv.itemDecorationCount == 0){
                val spaces = HashMap<String, Int>()
                // dp2px turns the 10 dp and 70 dp gaps into pixels for the screen's density.
                spaces["top_decoration"] = DimensionUtil.dp2px(this, 10f)
                spaces["bottom_item_decoration"] = DimensionUtil.dp2px(this, 70f)
                binding.addressRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(spaces))
            }
            adapter = AddressAdapter(addresses)
            adapter.setOnAddressClickListener(this)
            binding.addressRcv.adapter = adapter

        }

        override fun doBusiness() {
            mPresenter?.getAllAddress()


        }

        override fun onResultBack(requestCode: Int, data: Intent?) {
            when(requestCode){
                1000->{
                    doBusiness()
                }
            }
        }

        override fun widgetClick(v: View) {
        }

        /**
         * Clearing and refilling, instead of assigning a new list, keeps the same list instance
         * the adapter was built with.
         */
        override fun changeAddressRcv(it: java.util.ArrayList<AddressBean>) {
            addresses.clear()
            addresses.addAll(it)
            adapter.notifyDataSetChanged()
        }

        /**
         * An empty result clears the list so rows from an earlier load do not stay on screen.
         */
        override fun showNullView() {
            addresses.clear()
            adapter.notifyDataSetChanged()
        }

        /**
         * Opens the edit page in edit mode with the tapped address, under the same request code
         * 1000 that triggers a reload.
         */
        override fun onEditAddressClicked(ab: AddressBean) {
            ARouter.getInstance().build("/mine/editAddress")
                .with(bundleOf("address" to ab,"is_edit" to true))
                .navigation(this,1000)
        }

        /**
         * Returns the chosen address under the key address with result code -1, which equals
         * Activity.RESULT_OK, then closes this screen.
         */
        override fun onAddressSelected(ab: AddressBean) {
            val intent = Intent()
            intent.putExtras(bundleOf("address" to ab))
            setResult(-1,intent)
            finish()
        }

    }
