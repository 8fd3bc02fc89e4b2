/*
 * Shows goods-log groups, each a row with its time and a nested three-column grid whose items
 * GoodsLogItemAdapter binds. The outer adapter reads groups from the list by position, and every
 * bind gives the nested RecyclerView a new layout manager and a new inner adapter.
 */
package cn.calromex.module_mine.activities.goodslog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderGoodsLogBinding
import cn.calromex.yz_base.bean.user.GoodsLogResult
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

/**
 * The list is held by reference, so later edits to it appear only after the adapter is notified.
 */
class GoodsLogAdapter(val arrayList: ArrayList<GoodsLogResult>) :
    RecyclerView.Adapter<GoodsLogAdapter.GoodsLogViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsLogViewHolder {
        return GoodsLogViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_goods_log, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GoodsLogViewHolder, position: Int) {
        holder.bindData(arrayList[position], position)
    }

    override fun getItemCount(): Int = arrayList.size

    class GoodsLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderGoodsLogBinding.bind(itemView)

        fun bindData(goodsLogResult: GoodsLogResult, position: Int) {
            binding.time.text = goodsLogResult.time
            // Span count 3 matches the third-of-screen image width in GoodsLogItemAdapter. A new
            // manager is set on each bind, replacing the recycled one.
            binding.rcv.layoutManager = GridLayoutManager(itemView.context, 3)
            // Recycled holders already carry the spacing decoration
            if (binding.rcv.itemDecorationCount == 0)
                // Both spacing entries are 5 dp, converted to pixels for this context's density.
                binding.rcv.addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        hashMapOf(
                            "middle_decoration" to DimensionUtil.dp2px(
                                itemView.context,
                                5f
                            ),
                            "bottom_decoration" to DimensionUtil.dp2px(
                                itemView.context,
                                5f
                            )
                        )
                    )
                )

            // A fresh inner adapter on every bind means a recycled row never shows the previous
            // group's items.
            val adapter = GoodsLogItemAdapter(goodsLogResult.visitList)
            binding.rcv.adapter = adapter
        }
    }

}
