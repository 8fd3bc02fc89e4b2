/*
 * Shows one row per CartStore, each with a store header, a store checkbox and a nested
 * CartGoodsAdapter over that store's goodsList. The nested adapter shares the list, so item checks
 * and quantity changes edit the same CartGoods objects that the store logic reads. A store tap
 * pushes a check state down to the sellable goods, and goods taps pull the store state back up.
 * Every change is passed on through OnCartStoreClickListener.
 */
package cn.calromex.module_cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_cart.databinding.ViewholderCartStoreBinding
import cn.calromex.yz_base.bean.cart.CartGoods
import cn.calromex.yz_base.bean.cart.CartStore
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide

class CartStoreAdapter(var stores: ArrayList<CartStore>) : RecyclerView.Adapter<CartStoreAdapter.CartStoreViewHolder>() {

    /**
     * Renames the JVM setter so it does not clash with setOnCartStoreClickListener below, which
     * would otherwise have the same JVM signature.
     */
    @set:JvmName("assignOnCartStoreClickListener")
    var onCartStoreClickListener: OnCartStoreClickListener? = null

    fun setOnCartStoreClickListener(listener: OnCartStoreClickListener?) {
        onCartStoreClickListener = listener
    }

    class CartStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderCartStoreBinding.bind(itemView)
        /**
         * Assigned at the end of bindData; setGoodsStatus relies on it, which holds because the
         * store checkbox can only be tapped after a bind completes.
         */
        lateinit var adapter: CartGoodsAdapter
        fun bindData(cartStore: CartStore, onCartStoreClickListener: OnCartStoreClickListener?) {

            binding.storeName.text = cartStore.storeName
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(cartStore.storeAvatar)).into(binding.storeImg)

            binding.storeName.setOnClickListener {
                onCartStoreClickListener?.onStoreClicked(cartStore.storeId)
            }
            binding.checkbox.setImageResource(if (cartStore.isCheck) R.drawable.cart_vector_check_true
            else R.drawable.cart_vector_check_false)
            // The tap counts only if some goods have stock or every goods item has goodsStatus 2.
            // With inventories 0 and 3 the sum is 3, so it is allowed; with all inventories 0 and
            // one item of another status it is ignored. An empty goodsList leaves isAllSoldout
            // true, so the toggle goes through.
            binding.checkbox.setOnClickListener {
                var num = 0
                cartStore.goodsList.forEach { goods ->
                    if (goods.sku == null) return@forEach
                    num += goods.sku!!.inventory
                }
                var isAllSoldout = true
                for (goods in cartStore.goodsList) {
                    if (goods.goodsStatus != 2) {
                        isAllSoldout = false
                        break
                    }
                }
                if (num > 0 || isAllSoldout) {
                    cartStore.isCheck = !cartStore.isCheck
                    binding.checkbox.setImageResource(if (cartStore.isCheck) R.drawable.cart_vector_check_true
                    else R.drawable.cart_vector_check_false)
                    setGoodsStatus(cartStore.goodsList, cartStore.isCheck)
                    onCartStoreClickListener?.onStatusChanged()
                }
            }

            binding.goodsRcv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // A fresh nested adapter is built on every bind, replacing the one for the store this
            // holder showed before.
            adapter = CartGoodsAdapter(cartStore.goodsList)
            adapter.onCartGoodsClick = object : CartGoodsAdapter.OnCartGoodsClick {
                // onStatusChanged is sent before the new count, so the owner can refresh first and
                // then push the quantity.
                override fun onCartGoodsNumChanged(cartId: Int, num: Int) {
                    onCartStoreClickListener?.onStatusChanged()
                    onCartStoreClickListener?.onGoodsNumChanged(cartId, num)
                }

                override fun onGoodsDetailClick(skuId: Int) {
                    onCartStoreClickListener?.onCheckGoodsDetailClicked(skuId)
                }

                override fun onGoodsChecked(isCheck: Boolean) {
                    onCartStoreClickListener?.onStatusChanged()
                    // Re-derives the store checkbox from its goods after each item check.
                    storeIsAllChecked(cartStore)
                }
            }
            binding.goodsRcv.adapter = adapter
        }

        private fun setGoodsStatus(goodsList: ArrayList<CartGoods>, check: Boolean) {
            for (goods in goodsList) {
                goods.sku ?: continue
                // Only goods with a sku, stock above zero and a goodsStatus other than 2 follow
                // the store state; the rest keep their own isChecked.
                if (goods.sku!!.inventory > 0 && goods.goodsStatus != 2) goods.isChecked = check
            }
            // Redraws the nested list so the item checkboxes show the new states.
            adapter.notifyDataSetChanged()
        }

        private fun storeIsAllChecked(cartStore: CartStore) {
            // Stops at the first unchecked item of any status and clears the store check; if none
            // is found, including for an empty list, the store becomes checked.
            cartStore.goodsList.forEach {
                if (!it.isChecked) {
                    cartStore.isCheck = false
                    binding.checkbox.setImageResource(if (cartStore.isCheck) R.drawable.cart_vector_check_true
                    else R.drawable.cart_vector_check_false)
                    return
                }
            }
            cartStore.isCheck = true
            binding.checkbox.setImageResource(if (cartStore.isCheck) R.drawable.cart_vector_check_true
            else R.drawable.cart_vector_check_false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartStoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_cart_store, parent, false)
        return CartStoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartStoreViewHolder, position: Int) {
        // Each bind passes the listener held at that moment.
        holder.bindData(stores[position], onCartStoreClickListener)
    }

    override fun getItemCount(): Int {
        return stores.size
    }


    /**
     * Receives store-level events; onStatusChanged fires after every check or quantity change, so
     * it is the hook for recomputing the selection and totals.
     */
    interface OnCartStoreClickListener {
        fun onCheckGoodsDetailClicked(skuId: Int)

        fun onStoreClicked(storeId: Int)

        fun onStatusChanged()

        fun onGoodsNumChanged(cartId: Int, num: Int)
    }

}
