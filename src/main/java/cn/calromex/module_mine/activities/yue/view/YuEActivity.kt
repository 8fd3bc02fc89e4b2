/*
 * Shows the signed-in user's balance screen: balance and earnings figures read from
 * ModuleApplication's user info, a bank card panel and a list of balance transactions. The
 * activity works with YuEPresenter. initView lays out the views and builds an empty list, and
 * doBusiness asks the presenter for bank cards and the current month's balance details. The
 * presenter answers through emptyBankCards or showTheLastCard, and through updateRcv. updateRcv
 * depends on initRcv having already created the lateinit list and adapter.
 */
package cn.calromex.module_mine.activities.yue.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_mine.activities.main.contract.YuEContract
import cn.calromex.module_mine.activities.main.presenter.YuEPresenter
import cn.calromex.module_mine.databinding.ActivityYuEBinding
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.adapter.DetailListAdapter
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.bean.integral.DetailListItemBean
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.BankImgUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.util.TimeUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import java.util.ArrayList

@Route(path = ArouterPath.ACTIVITY_MY_BALANCE)
class YuEActivity : BaseMvpActivity<ActivityYuEBinding,YuEContract.View,YuEPresenter>(),YuEContract.View {

    /**
     * This list is shared with the adapter, so updateRcv refills this same instance instead of
     * replacing it.
     */
    lateinit var details:ArrayList<DetailListItemBean>
    lateinit var adapter: DetailListAdapter

    override fun createPresenter(): YuEPresenter = YuEPresenter()

    override fun initView() {
        val screenWidth = SystemArgumentsUtil.getScreenWidth(this)

        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        // Card area spans the screen minus margins and keeps a fixed aspect ratio
        val width = screenWidth - DimensionUtil.dp2px(this,28f)
        val params: ViewGroup.LayoutParams = binding.addBank.layoutParams
        params.width = width
        // The height is derived from the width. For example, a width of 1000 px gives 414.98,
        // which toInt truncates to 414 px.
        params.height = (width * 0.414985590778098).toInt()
        binding.addBank.layoutParams = params

        // Shows "0.00" when either the user info or its balance is null. Otherwise the value is
        // formatted with StringUtil.formatMoney.
        binding.balanceAmount.text =  ModuleApplication.get_userinfo()?.balance?.let {
            StringUtil.formatMoney(it)
        } ?: "0.00"
        // Withdrawal stays hidden for one specific account
        if (ModuleApplication.get_userinfo() != null && ModuleApplication.get_userinfo()?.mobile != "13000000000") {
            binding.withdrawLayout.visibility = View.VISIBLE
        }
        binding.monthEarnings.text =  ModuleApplication.get_userinfo()?.monthEarnings?.let {
            StringUtil.formatMoney(it)
        } ?: "0.00"
        binding.yesterdayEarnings.text =  ModuleApplication.get_userinfo()?.yesterdayEarnings?.let {
            StringUtil.formatMoney(it)
        } ?: "0.00"

        binding.moreBank.setOnClickListener {
            ARouter.getInstance().build("/mine/bankManager").navigation()
        }

        binding.moreDetail.setOnClickListener {
            // Passes the BALANCE type so the detail screen shows the same kind of entries as this
            // list.
            ARouter.getInstance().build("/integral/integralDetailList")
                .with(bundleOf("detailType" to TransactionDetailEnum.BALANCE)).navigation()
        }
        initRcv()
    }

    private fun initRcv() {
        details = ArrayList()
        binding.rcv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // Guards against stacking a second 2dp bottom spacing if initRcv runs again on the same
        // RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(hashMapOf("bottom_decoration" to DimensionUtil.dp2px(this, 2f))))
        }
        // The adapter is built over the details list, so changes made to that list show up after
        // notifyDataSetChanged.
        adapter = DetailListAdapter(details, TransactionDetailEnum.BALANCE)
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        // The card request and the detail request are issued one after the other, and each result
        // arrives through its own view callback.
        mPresenter?.getBankCards()
        // Formats the current year and month with this pattern and passes it to the presenter to
        // select that month's balance details.
        val systemTime = TimeUtil.getSystemTime("yyyy年MM月")
        mPresenter?.getBalanceDetail(systemTime)
    }

    override fun widgetClick(v: View) {}

    /**
     * With no cards, the add-card area replaces the card panel, and withdrawal only shows a toast
     * asking the user to add a card.
     */
    override fun emptyBankCards() {
        binding.addBank.visibility = View.VISIBLE
        binding.bankLayout.visibility = View.GONE
        binding.addBank.setOnClickListener {
            // Request code 1000 must match the check in onResultBack so that cards reload after
            // returning from this screen.
            ARouter.getInstance().build("/mine/addBank").navigation(this, 1000)
        }
        binding.withdraw.setOnClickListener {
            toast("请先添加银行卡")
        }
    }

    override fun showTheLastCard(backCard: BankCardBean) {
        binding.addBank.visibility = View.GONE
        binding.bankLayout.visibility = View.VISIBLE
        // Shows only the last four characters, for example "6222020200112233" becomes "2233". A
        // number of four or fewer characters is shown whole.
        binding.bankCard.text = if (backCard.bankCard.length > 4) backCard.bankCard.substring(backCard.bankCard.length - 4, backCard.bankCard.length) else backCard.bankCard
        Glide.with(this).load(BankImgUtil.getBankImg(backCard.bankName)).into(binding.bankImg)
        binding.bankLayout.setOnClickListener { }
        binding.withdraw.setOnClickListener {
            // The selected card travels to the withdraw screen in the bundle under "bankCard".
            ARouter.getInstance().build("/mine/withdraw")
                .with(bundleOf("bankCard" to backCard))
                .navigation()
        }
    }

    override fun onResultBack(requestCode: Int, data: Intent?) {
        // Only request code 1000 triggers a reload, and the returned Intent is ignored.
        if (requestCode == 1000) mPresenter?.getBankCards()
    }

    override fun updateRcv(historys: ArrayList<DetailListItemBean>) {
        // Clearing and then adding keeps the adapter's list reference valid while replacing all
        // rows.
        details.clear()
        details.addAll(historys)
        adapter.notifyDataSetChanged()
    }
}
