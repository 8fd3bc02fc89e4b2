/*
 * Shows a row of evaluation media thumbnails from a list of URL strings. Each bind resets the
 * remove and video badges and shows the video badge for URLs containing "mp4". It then forces the
 * cell to a 60dp square and loads the image with Glide. A tap on any cell calls the single shared
 * listener without saying which item was tapped.
 */
package cn.calromex.module_shopping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderEvaluateImgBinding
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import com.bumptech.glide.Glide

class EvaluateImgAdapter(
    val imgUrls: List<String>
) : RecyclerView.Adapter<EvaluateImgAdapter.EvaluateImgViewHolder>() {

    var onEvaluateImgClickListener: OnEvaluateImgClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateImgViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_evaluate_img, parent, false)
        return EvaluateImgViewHolder(view)
    }

    override fun onBindViewHolder(holder: EvaluateImgViewHolder, position: Int) {
        holder.bindImg(imgUrls[position], position, onEvaluateImgClickListener)
    }

    override fun getItemCount(): Int {
        return imgUrls.size
    }

    class EvaluateImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderEvaluateImgBinding.bind(itemView)
        fun bindImg(imgUrl: String, position : Int, onEvaluateImgClickListener: OnEvaluateImgClickListener?) {
            // This adapter never shows the remove button, and both badges start hidden so a
            // recycled cell does not keep a previous item's state.
            binding.imgRemove.visibility = View.GONE
            binding.isVideo.visibility = View.GONE
            // This is a substring match, so "mp4" anywhere in the URL, not only as the extension,
            // marks the item as a video.
            if (imgUrl.contains("mp4")) {
                binding.isVideo.visibility = View.VISIBLE
            }
            // Overrides whatever size the layout declares, converting 60dp to pixels for the
            // current screen density.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = DimensionUtil.dp2px(itemView.context, 60f)
            layoutParams.height = DimensionUtil.dp2px(itemView.context, 60f)
            binding.root.layoutParams = layoutParams
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(imgUrl))
                .into(binding.img)
            itemView.setOnClickListener {
                onEvaluateImgClickListener?.onEvaluateImgClicked()
            }
        }
    }

    interface OnEvaluateImgClickListener {
        fun onEvaluateImgClicked()
    }
}
