/*
 * Feeds a list of bitmaps to a banner carousel, one page per bitmap; each page is inflated from a
 * layout and filled by Glide in onBindView.
 */
package cn.calromex.module_mine.activities.invite

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class InviteBannerAdapter(val datas: ArrayList<Bitmap>) :
    BannerAdapter<Bitmap, InviteBannerAdapter.InviteBannerViewHolder>(datas) {
    class InviteBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): InviteBannerViewHolder {
        return InviteBannerViewHolder(
            LayoutInflater.from(parent!!.context).inflate(
                R.layout.viewholder_invite_banner,
                parent, false
            )
        )
    }


    override fun onBindView(
        holder: InviteBannerViewHolder,
        data: Bitmap,
        position: Int,
        size: Int
    ) {
        // Casts itemView to ImageView, so the root of viewholder_invite_banner must itself be an
        // ImageView or binding throws ClassCastException.
        Glide.with(holder.itemView.context)
            .load(data)
            .into(holder.itemView as ImageView)

    }
}
