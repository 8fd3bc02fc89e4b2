/*
 * Shows each SKU group as a row with its name and a wrapping chip list of its attribute options,
 * each row driven by its own nested GoodsSkuAdapter. Each holder builds its ChipsLayoutManager and
 * spacing decoration once in init and reuses them across binds, while bindData rebuilds the option
 * list and inner adapter every time. Selection state lives in the SkuAttrBean objects, which are
 * shared with mData, so a choice survives rebinding. Every tap is reported upward through
 * onSkuBaseSelectListener with the option's aid and the group's sid.
 */
package cn.calromex.module_shopping.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.bean.SkuAttrBean
import cn.calromex.module_shopping.bean.SkusBean
import cn.calromex.module_shopping.databinding.ViewholderBaseSkuBinding
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver

class GoodsSkuBaseAdapter(var mData: List<SkusBean>) :
    RecyclerView.Adapter<GoodsSkuBaseAdapter.GoodsSkuBaseViewHolder>() {

    /**
     * Optional; when null, taps still toggle selection but nothing is reported upward.
     */
    var onSkuBaseSelectListener: OnSkuBaseSelectListener? = null

    interface OnSkuBaseSelectListener {
        fun onSkuBaseSelected(aid: Int, sid: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsSkuBaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_base_sku, parent, false)
        return GoodsSkuBaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: GoodsSkuBaseViewHolder, position: Int) {
        holder.bindData(mData[position], position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class GoodsSkuBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var binding: ViewholderBaseSkuBinding
        lateinit var data: ArrayList<SkuAttrBean>
        lateinit var adapter: GoodsSkuAdapter
        var chipsLayoutManager: ChipsLayoutManager? = null
        val recyclerViewSpacesItemDecoration: RecyclerViewSpacesItemDecoration

        init {
            binding = ViewholderBaseSkuBinding.bind(itemView)
            initLayoutManager()

            val totalHashMapForDecor = HashMap<String, Int>()
            totalHashMapForDecor["top_decoration"] = 10
            totalHashMapForDecor["left_decoration"] = 10
            totalHashMapForDecor["right_decoration"] = 10
            totalHashMapForDecor["bottom_decoration"] = 10
            totalHashMapForDecor["first_item_decoration"] = 10
            totalHashMapForDecor["last_item_decoration"] = 0
            recyclerViewSpacesItemDecoration =
                RecyclerViewSpacesItemDecoration(totalHashMapForDecor)
        }

        /**
         * Runs on every rebind of a recycled holder, so each field it uses must be overwritten
         * with the new group's state.
         */
        fun bindData(skusBean: SkusBean, position: Int) {
            binding.tvSkuName.text = skusBean.name
            binding.rcvSku.layoutManager = chipsLayoutManager

            data = ArrayList()
            data.clear()
            // The beans themselves are not duplicated, so toggling isSelected below also changes
            // the beans inside skusBean.attr and therefore mData.
            data.addAll(skusBean.attr)

            // A holder is rebound many times, and adding the decoration on each bind would stack
            // spacing, so it is added only to a list that has none yet.
            if (binding.rcvSku.itemDecorationCount == 0) {
                binding.rcvSku.addItemDecoration(recyclerViewSpacesItemDecoration)
            }

            adapter = GoodsSkuAdapter(data)
            adapter.onSkuAttrSelectListener = object : GoodsSkuAdapter.OnSkuAttrSelectListener {
                override fun onSkuAttrSelected(sab: SkuAttrBean, position: Int) {
                    // Single choice with toggle: with options aid 1, 2, 3 and 2 selected, tapping
                    // 2 leaves none selected, while tapping 3 selects 3 and clears 2.
                    for (bean in data) {
                        if (bean.aid == sab.aid) {
                            bean.isSelected = !bean.isSelected
                        } else {
                            bean.isSelected = false
                        }
                    }

                    // Called on both select and deselect with the same ids, so a listener must
                    // read isSelected to tell them apart; aid must be non-null here.
                    onSkuBaseSelectListener?.onSkuBaseSelected(sab.aid!!, skusBean.sid)

                    // Redraws the whole list because the loop may have changed any option, not
                    // only the tapped one.
                    adapter.notifyDataSetChanged()
                }

            }
            binding.rcvSku.adapter = adapter
        }

        private fun initLayoutManager() {
            //创建标签流式视图布局管理器
            chipsLayoutManager = ChipsLayoutManager.newBuilder(itemView.context)

                .setChildGravity(Gravity.CENTER_VERTICAL) //子控件对齐方式
                .setScrollingEnabled(true) // 可以滚动
                .setMaxViewsInRow(8) // 一行最多显示的数量
                .setGravityResolver(object : IChildGravityResolver {

                    override fun getItemGravity(position: Int): Int {
                        return Gravity.LEFT //设置当前Item的对齐方式为左对齐
                    }

                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL) // 设置布局方向

                .setRowStrategy(1) // 行内排列策略
                .withLastRow(true)
                .build()
        }

    }
}
