/*
 * Shows the user's withdrawal bank cards and hands the chosen card back to the screen that opened
 * it. A card passed in at launch decides which entry starts selected. The banks list and its
 * adapter are created in initRcv, and updateCardsList refills that same list in place, so it needs
 * initRcv to have run first. Tapping a card returns RESULT_OK with the card under "bankCard" and
 * closes the screen.
 */
package cn.calromex.module_mine.activities.yue.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_mine.activities.main.contract.BankSelectorContract
import cn.calromex.module_mine.activities.yue.BanksAdapter
import cn.calromex.module_mine.activities.yue.presenter.BankSelectorPresenter
import cn.calromex.module_mine.databinding.ActivityBankSelectorBinding
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import java.io.Serializable

@Route(path = "/mine/bankSelector")
class BankSelectorActivity : BaseMvpActivity<ActivityBankSelectorBinding, BankSelectorContract.View, BankSelectorPresenter>(),
    BankSelectorContract.View, BanksAdapter.OnWithdrawBankSelectListener {

    lateinit var banks: ArrayList<BankCardBean>
    lateinit var adapter: BanksAdapter
    var bankCard: BankCardBean? = null

    override fun createPresenter(): BankSelectorPresenter {
        return BankSelectorPresenter()
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // This is a non-null cast, so a bundle without a "bankCard" entry makes it throw;
            // callers that pass extras must include the card.
            bankCard = it.getSerializable("bankCard") as BankCardBean
        }
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        initRcv()
    }

    private fun initRcv() {
        banks = arrayListOf()

        binding.banks.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The spacing decoration is added only when none exists, so the gaps do not double if the
        // list is set up again.
        if (binding.banks.itemDecorationCount == 0) {
            val map = HashMap<String, Int>()
            map["top_item_decoration"] = DimensionUtil.dp2px(this,11f)
            map["bottom_decoration"] = DimensionUtil.dp2px(this,1f)
            map["bottom_item_decoration"] = DimensionUtil.dp2px(this,20f)
            binding.banks.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        }

        // The adapter keeps this same list object, which is why updateCardsList changes its
        // contents instead of assigning a new list.
        adapter = BanksAdapter(banks)
        adapter.onWithdrawBankSelectListener = this
        binding.banks.adapter = adapter
    }

    override fun doBusiness() {
        mPresenter?.getWithdrawBankCards()
    }

    override fun widgetClick(v: View) {
    }

    override fun updateCardsList(data: ArrayList<BankCardBean>) {
        banks.clear()
        bankCard?.let { card ->
            data.forEach {
                // With a preselected card, cardIds 1, 2, 3 and a preselected 2 give false, true,
                // false; with none, each card keeps the isSelected value it arrived with.
                it.isSelected =  it.cardId == card.cardId
            }
        }
        banks.addAll(data)

        adapter.notifyDataSetChanged()
    }

    override fun onWithdrawBankSelected(bankCardBean: BankCardBean) {
        // The cast to Serializable makes Kotlin pick the Serializable overload of putExtra.
        setResult(RESULT_OK, Intent().putExtra("bankCard", bankCardBean as Serializable))
        finish()
    }
}
