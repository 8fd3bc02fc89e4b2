/*
 * Shows one row per store in the order, with the store's name, freight, subtotal, a remark box and
 * a nested list of that store's goods. Rows are paired by position with groupList entries. A
 * remark typed in a row is written into its paired entry, so groupList holds the remarks that were
 * entered.
 */
package cn.calromex.module_shopping.activities.submit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderStoreBinding
import cn.calromex.yz_base.bean.order.StoreFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestStoreInfo
import androidx.core.widget.doAfterTextChanged

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

/**
 * storeList sets the row count. groupList may be shorter or empty, and rows beyond its end get no
 * group, so their remarks are not kept.
 */
class StoreFeeAdapter(var storeList: ArrayList<StoreFeeInfo>, val groupList: List<RequestStoreInfo> = emptyList()): RecyclerView.Adapter<StoreFeeAdapter.StoreViewHolder>() {
    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderStoreBinding.bind(itemView)
        // The store's request group: the remark typed here goes into it.
        var group: RequestStoreInfo? = null

        init {
            // This watcher is registered once per holder. It writes into whatever group is
            // attached at that moment and does nothing while the group is null.
            binding.edRemark.doAfterTextChanged { group?.remark = it?.toString() }
        }

        fun bindData(storeFeeInfo: StoreFeeInfo, position: Int, group: RequestStoreInfo?) {
            // Detaching first makes the watcher fired by setText do nothing. Otherwise it would
            // copy this row's remark into the group of the item the holder showed before.
            this.group = null
            binding.edRemark.setText(group?.remark)
            this.group = group
            binding.storeName.text = storeFeeInfo.storeName
            binding.store.setOnClickListener {
                ARouter.getInstance().build("/store/mainActivity")
                    .with(bundleOf("storeId" to storeFeeInfo.storeId))
                    .navigation()
            }
            binding.apply {
                // Freight equal to zero shows the fixed text; any other value, such as 8, shows as
                // ￥8.
                btnSelectType.text = if (storeFeeInfo.freight.toDouble() == 0.0) "包邮" else "￥${storeFeeInfo.freight}"
                tvActualPrice.text = "小计：￥${storeFeeInfo.goodsPrice}"
            }
            // A new inner adapter and layout manager are built on every bind.
            val goodsFeeAdapter = GoodsFeeAdapter(storeFeeInfo.goodList)
            binding.goodsRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.goodsRv.adapter = goodsFeeAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_store, parent, false)
        return StoreViewHolder((inflate))
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bindData(storeList[position], position, groupList.getOrNull(position))
    }

    override fun getItemCount() = storeList.size
}
