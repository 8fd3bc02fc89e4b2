/*
 * Binds a list of product reviews into rows, each showing the reviewer, a grade label, the chosen
 * SKU options, the text and a horizontal strip of the review's video and pictures. Each row builds
 * its own EvaluateImgAdapter for the strip. A tap in that strip is forwarded through the shared
 * onEvaluateClickListener as the whole CommentBean of that row. The listener is handed to bindData
 * on each bind, so a listener set later reaches only rows bound after that.
 */
package cn.calromex.module_shopping.activities.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.adapter.EvaluateImgAdapter
import cn.calromex.module_shopping.databinding.ViewholderEvaluateBinding
import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

class EvaluateAdapter(val evaluates: ArrayList<CommentBean>) : RecyclerView.Adapter<EvaluateAdapter.EvaluateViewHolder>() {
    var onEvaluateClickListener: OnEvaluateClickListener? = null

    interface OnEvaluateClickListener{
        fun onEvaluateImgClicked(evaluate : CommentBean)
    }

    class EvaluateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding : ViewholderEvaluateBinding = ViewholderEvaluateBinding.bind(itemView)

        fun bindData(commentBean: CommentBean,
                     position: Int,
                     onEvaluateClickListener: OnEvaluateClickListener?) {

            // A blank avatar key shows the bundled round launcher image instead of starting a
            // network load.
            if (commentBean.commentUser.avatar.isBlank()) {
                binding.userAvatar.setImageResource(cn.calromex.yz_base.R.mipmap.launch_log_round)
            } else {
                Glide
                        .with(itemView.context)
                        .load(ConstUtil.getUserAvatar(commentBean.commentUser.avatar))
                        .into(binding.userAvatar)
            }
            binding.userName.text = commentBean.commentUser.nickname
            binding.commentTime.text = commentBean.createTime

            // 评价等级
            val level: String = when(commentBean.grade){
                // Grades 1 to 4 get their own labels, and any other value, 0 and 5 included, shows
                // the top label.
                1 -> "很差"
                2 -> "差"
                3 -> "一般"
                4 -> "好"
                else -> "非常好"
            }
            binding.evaluateLevel.text = level

            val sb = StringBuilder()
            // paramData is parsed as a JSON array of SKU params, and a null result is treated as
            // empty; each param adds "s:a,", so two params give "s1:a1,s2:a2," with a trailing
            // comma.
            val paramList = JSON.parseArray(commentBean.paramData,SkuParamBean::class.java) as ArrayList<SkuParamBean>? ?: ArrayList()
            for (it in paramList) {
                sb.append(it.s)
                        .append(":")
                        .append(it.a)
                        .append(",")
            }

            binding.skuName.text = sb.toString()
            binding.content.text = commentBean.content
            // With neither pictures nor a video, the strip is hidden and binding stops here, so a
            // recycled row that had media is hidden again.
            if (commentBean.pic.isNullOrBlank() && commentBean.videoPath.isNullOrBlank()) {
                binding.evaluateImgs.visibility = View.GONE
                return
            }
            binding.evaluateImgs.visibility = View.VISIBLE
            binding.evaluateImgs.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            // Holders are reused, so the spacing decoration is added only on a holder's first
            // media bind; adding it on every bind would stack the gaps.
            if (binding.evaluateImgs.itemDecorationCount == 0) {
                val map = HashMap<String, Int>()
                map["first_item_decoration"] = DimensionUtil.dp2px(itemView.context, 50f)
                map["right_decoration"] = DimensionUtil.dp2px(itemView.context, 5f)
                map["last_item_decoration"] = DimensionUtil.dp2px(itemView.context, 14f)
                binding.evaluateImgs.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }

            val list: ArrayList<String> = ArrayList()
            list.clear()
            // The video, if any, goes first and the comma-separated pictures follow, which is the
            // same order the detail pager uses.
            if (!commentBean.videoPath.isNullOrBlank()) {
                commentBean.videoPath?.let { list.add(it) }
            }
            if (!commentBean.pic.isNullOrBlank()) {
                commentBean.pic?.split(",")?.let { list.addAll(it) }
            }

            val adapter = EvaluateImgAdapter(list)
            // The wrapper captures this row's commentBean so the outer listener learns which
            // review was tapped.
            adapter.onEvaluateImgClickListener = object : EvaluateImgAdapter.OnEvaluateImgClickListener{
                override fun onEvaluateImgClicked() {
                    onEvaluateClickListener?.onEvaluateImgClicked(commentBean)
                }
            }
            binding.evaluateImgs.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_evaluate, parent, false)
        return EvaluateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: EvaluateViewHolder, position: Int) {
        holder.bindData(evaluates[position], position, onEvaluateClickListener)
    }

    override fun getItemCount(): Int {
        return evaluates.size
    }
}
