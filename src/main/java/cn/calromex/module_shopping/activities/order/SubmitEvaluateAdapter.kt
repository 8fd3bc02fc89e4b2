/*
 * Shows one review row per goods entry in a shared EvaluateRequest, followed by one final row for
 * the logistics and service ratings. Rows read their values from the request when bound and report
 * every edit through OnEvaluateListener with the row's position. The adapter never writes into the
 * request, so the listener has to store each edit there, or a rebind shows the old value again.
 * Each holder captures the listener at bind time, so it must be set before rows are bound. Goods
 * rows also host a nested EvaluateImgAdapter in a three-column grid.
 */
package cn.calromex.module_shopping.activities.order

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderGoodsEvaluateBinding
import cn.calromex.module_shopping.databinding.ViewholderGroupEvaluateBinding
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.request.EvaluateRequest
import cn.calromex.yz_base.bean.order.request.GoodsComment
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

/**
 * The request is the only data source: its goodsComment list decides the number of rows, and its
 * grades fill the final row.
 */
class SubmitEvaluateAdapter(val request: EvaluateRequest) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setOnEvaluateListener below, which has the same JVM signature.
     */
    @set:JvmName("assignOnEvaluateListener")
    var onEvaluateListener: OnEvaluateListener? = null
    fun setOnEvaluateListener(listener: OnEvaluateListener?) { onEvaluateListener = listener }

    val GROUP_EVALUATE = 1
    val GOODS_EVALUATE = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == GROUP_EVALUATE) {
            GroupEvaluateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_group_evaluate, parent, false))
        } else {
            GoodsEvaluateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_goods_evaluate, parent, false)
            )
        }
    }

    /**
     * Any holder that is not the rating row is cast and indexed into goodsComment. This is valid
     * because getItemViewType gives the rating type only to the position equal to
     * goodsComment.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupEvaluateViewHolder) {
            holder.bindData(request.logisticsGrade, request.serviceGrade, onEvaluateListener)
        } else {
            (holder as GoodsEvaluateViewHolder).bindData(request.goodsComment[position], position, onEvaluateListener)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the ratings. For example, 3 goods give 4 rows: positions 0 to 2 are
        // goods and position 3 holds the ratings.
        return request.goodsComment.size + 1
    }

    // The last item holds the logistics/service rating; all others are goods
    override fun getItemViewType(position: Int): Int {
        return if (position == request.goodsComment.size) {
            GROUP_EVALUATE
        } else {
            GOODS_EVALUATE
        }
    }

    class GroupEvaluateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderGroupEvaluateBinding.bind(itemView)

        fun bindData(
            logisticsGrade: Int,
            serviceGrade: Int,
            onEvaluateListener: OnEvaluateListener?
        ) {
            // Ratings are shown from the request. The listeners are replaced on each bind, and the
            // float rating is truncated by toInt, so 3.5 is reported as 3.
            binding.logisticsEvaluate.star = logisticsGrade.toFloat()
            binding.serviceEvaluate.star = serviceGrade.toFloat()
            binding.logisticsEvaluate.setOnRatingChangeListener {
                onEvaluateListener?.onLogisticsLevelSelected(it.toInt())
            }
            binding.serviceEvaluate.setOnRatingChangeListener {
                onEvaluateListener?.onServiceLevelSelected(it.toInt())
            }
        }
    }

    class GoodsEvaluateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderGoodsEvaluateBinding.bind(itemView)

        fun bindData(
            detailGoodsBean: GoodsComment,
            position: Int,
            onEvaluateListener: OnEvaluateListener?
        ) {

            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(detailGoodsBean.goods.cover))
                .into(binding.goodsCover)

            binding.goodsName.text = detailGoodsBean.goods.goodsTitle
            val stringBuilder = StringBuilder()
            // paramData is parsed as a JSON array; a null result becomes an empty list. Each entry
            // is appended as s, colon, a, then a comma, so two entries give "s1:a1,s2:a2,".
            val skuList = JSON.parseArray(
                detailGoodsBean.goods.paramData, SkuParamBean::class.java
            ) as ArrayList<SkuParamBean>? ?: ArrayList()
            for (skuBean in skuList) {
                stringBuilder.append(skuBean.s).append(":").append(skuBean.a).append(",")
            }
            binding.skuName.text = stringBuilder.toString()
            binding.goodsEvaluate.star = detailGoodsBean.grade.toFloat()

            // position is the value passed at bind time and identifies the goods entry to the
            // listener.
            binding.goodsEvaluate.setOnRatingChangeListener {
                onEvaluateListener?.onEvaluateLevelSelected(it.toInt(), position)
            }

            (binding.evaluateContext.tag as? TextWatcher)?.let { binding.evaluateContext.removeTextChangedListener(it) }
            // The old watcher is removed before setText and the new one is added after it. Loading
            // this entry's text therefore reports nothing, to either the previous item or this
            // one.
            binding.evaluateContext.setText(detailGoodsBean.content)
            // The watcher is kept in the view's tag so the next bind can find and remove it. On
            // each change it sends the whole trimmed text, not only the edited part.
            binding.evaluateContext.tag = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    onEvaluateListener?.onEvaluateContextInput(
                        binding.evaluateContext.text.toString().trim(), position)
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            }.also { binding.evaluateContext.addTextChangedListener(it) }

            // The checked state comes from the entry, so a recycled row does not keep the previous
            // item's value; the previous item's listener is cleared first, so it is not told.
            binding.isOpen.setOnCheckedChangeListener(null)
            binding.isOpen.isChecked = detailGoodsBean.isOpen
            binding.isOpen.setOnCheckedChangeListener { _, b ->
                onEvaluateListener?.onIsOpenEvaluateUserChanged(b, position)
            }
            // A new grid layout manager is set on every bind.
            binding.imgRcv.layoutManager =
                GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
            // Recycled holders keep their decorations, so spacing is added only once; adding it on
            // each bind would stack the gaps. All four spacings are 10dp.
            if (binding.imgRcv.itemDecorationCount == 0) {
                val spacesMap = HashMap<String, Int>()
                spacesMap["top_item_decoration"] =
                    DimensionUtil.dp2px(itemView.context, 10f)
                spacesMap["bottom_decoration"] =
                    DimensionUtil.dp2px(itemView.context, 10f)
                spacesMap["bottom_item_decoration"] =
                    DimensionUtil.dp2px(itemView.context, 10f)
                spacesMap["middle_decoration"] =
                    DimensionUtil.dp2px(itemView.context, 10f)
                binding.imgRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(spacesMap))
            }
            // pic is a comma-separated string. A blank value maps to an empty list because
            // splitting an empty string yields one empty element, which would show as an image.
            val adapter = EvaluateImgAdapter(if (detailGoodsBean.pic.isNotBlank()) detailGoodsBean.pic.split(",") else emptyList())
            adapter.setOnEvaluateImgListener(object : EvaluateImgAdapter.OnEvaluateImgListener {
                override fun onAddImgClicked() {
                    onEvaluateListener?.onEvaluateImgAdd(position)
                }

                override fun onAddVideoClicked() {
                    onEvaluateListener?.onEvaluateVideoAdd(position)
                }

                // removePosition is the index within this row's image list, and position is the
                // goods row it belongs to.
                override fun onRemoveImgClicked(removePosition:Int) {
                    onEvaluateListener?.onEvaluateImgRemove(removePosition,position)
                }

            })
            binding.imgRcv.adapter = adapter
            adapter.notifyDataSetChanged()
        }


    }


    /**
     * Callbacks through which the host applies edits to the request. Goods callbacks carry the
     * goods row position, and the rating callbacks carry the truncated integer grade.
     */
    interface OnEvaluateListener {
        fun onEvaluateContextInput(contextInput: String, position: Int)

        fun onEvaluateLevelSelected(level: Int, position: Int)

        fun onIsOpenEvaluateUserChanged(isChecked: Boolean, position: Int)

        fun onEvaluateImgAdd(position: Int)

        fun onEvaluateVideoAdd(position: Int)

        fun onEvaluateImgRemove(removePosition:Int,position: Int)

        fun onLogisticsLevelSelected(toInt: Int)

        fun onServiceLevelSelected(toInt: Int)

    }

}
