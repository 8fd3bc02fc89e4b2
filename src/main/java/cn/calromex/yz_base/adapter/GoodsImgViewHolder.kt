/*
 * Loads an image string with Glide into the root view, cast to RoundImageView; any other root type
 * throws ClassCastException.
 */
package cn.calromex.yz_base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.yz_base.widget.RoundImageView

import com.bumptech.glide.Glide

class GoodsImgViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindData(data: String, position: Int) {
        Glide.with(this.itemView.context).load(data).into(this.itemView as RoundImageView)
    }

}
