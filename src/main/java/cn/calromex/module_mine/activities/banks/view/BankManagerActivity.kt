/*
 * Shows the user's bank cards in a vertical list and routes to card detail or add-card screens.
 * initView builds the empty backing list, the spacing decoration and the adapter, and registers
 * the activity as the adapter's click listener. doBusiness asks the presenter for cards, which
 * come back through updateBankCards and replace the list contents in place. Both navigations use
 * request code 1000, and a result with that code calls doBusiness again so the list reloads.
 */
package cn.calromex.module_mine.activities.banks.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_mine.activities.banks.BanksAdapter
import cn.calromex.module_mine.activities.banks.contract.BankManagerContract
import cn.calromex.module_mine.activities.banks.presenter.BankManagerPresenter
import cn.calromex.module_mine.databinding.ActivityBankManagerBinding
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = ArouterPath.ACTIVITY_BANK_MANAGER)
class BankManagerActivity :
    BaseMvpActivity<ActivityBankManagerBinding, BankManagerContract.View, BankManagerPresenter>(),
    BankManagerContract.View,
    BanksAdapter.OnBankCardClickListener {
    /**
     * Built in initView over the same list object as banks, so the adapter sees every change made
     * to banks. Touching either before initView throws, since both are lateinit.
     */
    lateinit var adapter: BanksAdapter
    lateinit var banks: ArrayList<BankCardBean>
    override fun doBusiness() {
        this.mPresenter?.getBankCardList()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        banks = arrayListOf()
        binding.banks.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Keeps a repeated initView call from stacking a second spacing decoration on the same
        // RecyclerView.
        if (binding.banks.itemDecorationCount == 0) {
            val spacesValueMap = HashMap<String, Int>()
            spacesValueMap["top_item_decoration"] =
                DimensionUtil.dp2px(this, 10f)
            spacesValueMap["left_decoration"] =
                DimensionUtil.dp2px(this, 14f)
            spacesValueMap["right_decoration"] =
                DimensionUtil.dp2px(this, 14f)
            spacesValueMap["bottom_decoration"] =
                DimensionUtil.dp2px(this, 10f)
            spacesValueMap["bottom_item_decoration"] =
                DimensionUtil.dp2px(this, 30f)
            binding.banks.addItemDecoration(RecyclerViewSpacesItemDecoration(spacesValueMap))
        }

        adapter = BanksAdapter(banks)
        adapter.onBankCardClickListener = this
        binding.banks.adapter = adapter
    }

    override fun createPresenter(): BankManagerPresenter {
        return BankManagerPresenter()
    }

    override fun widgetClick(v: View) {

    }

    /**
     * Clears and refills the list the adapter already holds instead of assigning a new one,
     * because the adapter keeps the reference it was built with. An empty argument leaves an empty
     * list.
     */
    override fun updateBankCards(it: ArrayList<BankCardBean>) {
        banks.clear()
        banks.addAll(it)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(bankCardBean: BankCardBean) {
        ARouter.getInstance().build("/mine/bankDetail")
            .with(bundleOf("bank" to bankCardBean))
            .navigation(this, 1000)
    }

    override fun onAddClick() {
        ARouter.getInstance().build("/mine/addBank")
            .navigation(this, 1000)
    }

    /**
     * Only request code 1000 matters, and both onClick and onAddClick pass it. The returned data
     * is ignored and the card list is simply fetched again.
     */
    override fun onResultBack(requestCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            doBusiness()
        }
    }
}
