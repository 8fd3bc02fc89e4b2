/*
 * Lists the stores a user follows, one row per StoreCollectBean, showing the store avatar, name
 * and follow time. Rows bind straight from the stores list, and a tap reports the store id through
 * onStoreClickListener. The listener used is the one set when the row was bound.
 */
package cn.calromex.module_mine.activities.collect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderCollectStoreBinding
import cn.calromex.yz_base.bean.store.StoreCollectBean
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

class StoreCollectAdapter(val stores: ArrayList<StoreCollectBean>) :
    RecyclerView.Adapter<StoreCollectAdapter.StoreCollectViewHolder>() {
    var onStoreClickListener: OnStoreClickListener? = null

    interface OnStoreClickListener {
        fun onStoreClicked(storeId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCollectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_collect_store, parent, false)
        return StoreCollectViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoreCollectViewHolder, position: Int) {
        holder.bindData(stores[position], position, onStoreClickListener)
    }

    override fun getItemCount(): Int = stores.size
    class StoreCollectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderCollectStoreBinding.bind(itemView)
        fun bindData(
            storeCollectBean: StoreCollectBean, position: Int,
            onStoreClickListener: OnStoreClickListener?
        ) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(storeCollectBean.storeAvatar))
                .into(binding.storeImg)

            binding.storeName.text = storeCollectBean.storeName
            // createTime is shown with 关注 appended, so a createTime of "X" displays as "X关注".
            binding.followTime.text = "${storeCollectBean.createTime}关注"
            with(itemView) {
                // The listener is set again on every bind, so a recycled row always reports the
                // storeId of its current bean.
                setOnClickListener {
                    onStoreClickListener?.onStoreClicked(storeCollectBean.storeId)
                }
            }
        }

    }
}
