/*
 * Drives a grid of evaluation media: each entry of imgUrls becomes a thumbnail row, followed by
 * optional add-photo and add-video tiles. getItemCount and getItemViewType work together, so the
 * tile positions sit right after the last URL, at index size and size plus 1. A URL containing
 * "mp4" is treated as a local video file, and other URLs are loaded through ConstUtil. Every
 * tile's height is set to a third of the screen width less a margin, and all taps are reported
 * through OnEvaluateImgListener.
 */
package cn.calromex.module_shopping.activities.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderEvaluateImgBinding
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide
import java.io.File

/**
 * imgUrls is only read here, so the owner must change its list and notify the adapter to add or
 * remove media.
 */
class EvaluateImgAdapter(val imgUrls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @set:JvmName("assignOnEvaluateImgListener")
    var onEvaluateImgListener: OnEvaluateImgListener? = null
    fun setOnEvaluateImgListener(listener: OnEvaluateImgListener?) { onEvaluateImgListener = listener }

    /**
     * Each view type maps to exactly one holder class in onCreateViewHolder, and IMAGE_TYPE falls
     * through to EvaluateImgViewHolder.
     */
    val IMAGE_TYPE = 1
    val PHOTO_TYPE = 2
    val VIDEO_TYPE = 3


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // add photo type
        if (viewType == PHOTO_TYPE) return AddPhotoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_add_photo, parent, false)
        )
        // add video type
        if (viewType == VIDEO_TYPE) return AddVideoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_add_video, parent, false)
        )
        // image and video type
        return EvaluateImgViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_evaluate_img, parent, false)
        )
    }

    /**
     * Dispatch is by holder class, and only media rows index imgUrls, so the tile positions past
     * the end never read the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddPhotoViewHolder) {
            holder.initAddImg(onEvaluateImgListener)
        } else if (holder is AddVideoViewHolder) {
            holder.initAddVideo(onEvaluateImgListener)
        } else {
            (holder as EvaluateImgViewHolder).bindData(imgUrls[position], position, onEvaluateImgListener)
        }
    }

    override fun getItemCount(): Int {
        // 此时是否存在视频
        val hasVideo = if (imgUrls.isNotEmpty()) {
            // Only the first URL is checked, so a video counts as present only when it is at index
            // 0.
            imgUrls[0].contains("mp4")
        } else {
            false
        }
        // For example, 3 images and no video give 5 rows: images at 0 to 2, add-photo at 3 and
        // add-video at 4. A video plus 2 images give 4 rows and no video tile. Nine or more
        // entries give no add tiles.
        return when {
            hasVideo && imgUrls.size < 9 -> {
                imgUrls.size + 1
            }
            !hasVideo && imgUrls.size < 9 -> {
                imgUrls.size + 2
            }
            else -> imgUrls.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            // Positions past the end of the list map to tiles only when getItemCount includes
            // them, so the two methods must change together.
            imgUrls.size -> PHOTO_TYPE
            imgUrls.size + 1 -> VIDEO_TYPE
            else -> IMAGE_TYPE
        }
    }

    class EvaluateImgViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderEvaluateImgBinding.bind(itemView)

        fun bindData(s: String, position: Int, onEvaluateImgListener: OnEvaluateImgListener?) {
            // set img container layout params
            val imgSize = (SystemArgumentsUtil.getScreenWidth(itemView.context) - DimensionUtil.dp2px(itemView.context, 46F)) / 3.0
            // Inflating against the parent supplies these layout params, and only the height is
            // overridden, so the width comes from the layout.
            var layoutParams = itemView.layoutParams
            layoutParams.height = imgSize.toInt()
            itemView.layoutParams = layoutParams

            // init image or video
            if (s.contains("mp4")) {
                // Video entries are loaded from a local file path, while other entries go through
                // ConstUtil.getUserAvatar.
                Glide.with(itemView.context).load(File(s)).into(binding.img)
            } else {
                Glide.with(itemView.context).load(ConstUtil.getUserAvatar(s)).into(binding.img)
            }

            // remove listener
            binding.imgRemove.setOnClickListener {
                // The position captured at bind time is reported, so the list must be rebound
                // after a removal to keep the indices current.
                onEvaluateImgListener?.onRemoveImgClicked(position)
            }

            // show is video icon
            if (s.contains("mp4")) {
                // The icon is set both ways because recycled holders would otherwise keep the last
                // row's video badge.
                binding.isVideo.isVisible = true
            } else {
                binding.isVideo.isVisible = false
            }
        }
    }

    /**
     * 图片添加view
     */
    class AddPhotoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun initAddImg(onEvaluateImgListener: OnEvaluateImgListener?) {
            // set img container layout params
            val imgSize = (SystemArgumentsUtil.getScreenWidth(itemView.context) - DimensionUtil.dp2px(itemView.context, 46F)) / 3.0
            var layoutParams = itemView.layoutParams
            layoutParams.height = imgSize.toInt()
            itemView.layoutParams = layoutParams

            itemView.setOnClickListener {
                onEvaluateImgListener?.onAddImgClicked()
            }
        }
    }

    /**
     * 视频添加view
     */
    class AddVideoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun initAddVideo(onEvaluateImgListener: OnEvaluateImgListener?) {
            // set img container layout params
            val imgSize = (SystemArgumentsUtil.getScreenWidth(itemView.context) - DimensionUtil.dp2px(itemView.context, 46F)) / 3.0
            var layoutParams = itemView.layoutParams
            layoutParams.height = imgSize.toInt()
            itemView.layoutParams = layoutParams

            // The add-video tile exists only while no video sits at index 0, and fewer than 9
            // entries are present.
            itemView.setOnClickListener {
                onEvaluateImgListener?.onAddVideoClicked()
            }
        }
    }

    /**
     * 图片展示
     */
    interface OnEvaluateImgListener {
        /**
         * 删除图片
         */
        fun onRemoveImgClicked(position: Int)

        /**
         * 添加图片
         */
        fun onAddImgClicked()

        /**
         * 添加视频
         */
        fun onAddVideoClicked()
    }
}
