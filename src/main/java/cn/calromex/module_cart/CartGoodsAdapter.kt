/*
 * Binds cart rows, one per CartGoods, to the viewholder_cart_goods layout and turns taps into
 * changes on those same objects. The adapter keeps the list by reference, so edits made here are
 * visible to whoever owns that list. Each holder gets the listener held at bind time, so the
 * listener must be set before rows are bound. bindData writes the image, title, spec text,
 * quantity and price. It then installs click handlers that first mutate the CartGoods and
 * afterwards report the change through OnCartGoodsClick, leaving totals and server updates to the
 * receiver.
 */
package cn.calromex.module_cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_cart.databinding.ViewholderCartGoodsBinding
import cn.calromex.yz_base.bean.cart.CartGoods
import cn.calromex.yz_base.bean.goods.SkuParamBean

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

class CartGoodsAdapter(var goods: ArrayList<CartGoods>) :
        RecyclerView.Adapter<CartGoodsAdapter.CartGoodsViewHolder>() {

    /**
     * Read in onBindViewHolder, so a value set later reaches only rows bound after it; while null,
     * taps change only the local model.
     */
    var onCartGoodsClick: OnCartGoodsClick? = null

    class CartGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewholderCartGoodsBinding = ViewholderCartGoodsBinding.bind(itemView)
        /**
         * Shows either the sku fields or, when sku is null, the plain goods fields with a
         * no-longer-on-sale label; handlers are reassigned on every bind so a recycled holder acts
         * on the item it now displays.
         */
        fun bindData(cartGoods: CartGoods, onCartGoodsClick: OnCartGoodsClick?) {
            if (cartGoods.sku != null) {
                // The image address is the app.image.url system property, or a built-in default
                // when it is unset, followed by the sku cover path.
                Glide.with(itemView.context).load(System.getProperty("app.image.url", "https://imgs.shop.example/") + cartGoods.sku!!.cover)
                        .into(binding.roundImageView)
                binding.goodsName.text = cartGoods.sku!!.title

                val stringBuilder = StringBuilder()
                // A null parse result falls back to an empty list, which leaves only the code and
                // the trailing text.
                val paramDatas = JSON.parseArray(cartGoods.sku!!.paramData, SkuParamBean::class.java) as ArrayList<SkuParamBean>? ?: ArrayList()
                stringBuilder.append("编号:")
                stringBuilder.append(cartGoods.sku!!.skuCode)
                stringBuilder.append(",")
                // For skuCode A1 and one param with s=color and a=red, the text becomes
                // 编号:A1,color:red,已选择.
                paramDatas.forEach { item ->
                    stringBuilder.append(item.s)
                    stringBuilder.append(":")
                    stringBuilder.append(item.a)
                    stringBuilder.append(",")
                }
                stringBuilder.append("已选择")
                binding.skuName.text = stringBuilder.toString()

                binding.goodsNum.text = cartGoods.goodsNum.toString()

                // Zero or negative inventory replaces the price with an out-of-stock label.
                if (cartGoods.sku!!.inventory <= 0) {
                    binding.goodsMoney.text = "暂时无货"
                } else {
                    binding.goodsMoney.text = cartGoods.sku!!.storePrice
                }
            } else {
                Glide.with(itemView.context).load(System.getProperty("app.image.url", "https://imgs.shop.example/") + cartGoods.cover)
                        .into(binding.roundImageView)
                binding.goodsName.text = cartGoods.goodsTitle
                binding.skuName.text = ""
                binding.goodsNum.text = cartGoods.goodsNum.toString()
                binding.goodsMoney.text = "商品已下架"
            }
            binding.checkbox.setImageResource(if (cartGoods.isChecked) R.drawable.cart_vector_check_true
            else R.drawable.cart_vector_check_false)

            binding.checkbox.setOnClickListener {
                // Goods with goodsStatus 2 keep their check state, and the tap is ignored.
                if (cartGoods.goodsStatus == 2) return@setOnClickListener
                cartGoods.isChecked = !cartGoods.isChecked
                binding.checkbox.setImageResource(if (cartGoods.isChecked) R.drawable.cart_vector_check_true
                else R.drawable.cart_vector_check_false)
                // The new state is only reported here; the receiver recomputes totals and the
                // store checkbox.
                onCartGoodsClick?.onGoodsChecked(cartGoods.isChecked)
            }

            itemView.setOnClickListener {
                // Rows with status 2 show a toast instead of opening details.
                if (cartGoods.goodsStatus == 2) {
                    Toast.makeText(itemView.context, "当前商品已下架", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                onCartGoodsClick?.onGoodsDetailClick(cartGoods.skuId)
            }

            binding.subNum.setOnClickListener {
                // Quantity stays within 1..99: at 1 the minus tap does nothing, while at 2 the
                // count becomes 1 and the listener receives (cartId, 1).
                if (cartGoods.goodsNum <= 1) return@setOnClickListener
                cartGoods.goodsNum--
                binding.goodsNum.text = cartGoods.goodsNum.toString()
                onCartGoodsClick?.onCartGoodsNumChanged(cartGoods.cartId, cartGoods.goodsNum)
            }

            binding.addNum.setOnClickListener {
                // At 99 the plus tap is ignored; at 98 the count becomes 99 and the listener
                // receives 99.
                if (cartGoods.goodsNum >= 99) return@setOnClickListener
                cartGoods.goodsNum++
                binding.goodsNum.text = cartGoods.goodsNum.toString()
                onCartGoodsClick?.onCartGoodsNumChanged(cartGoods.cartId, cartGoods.goodsNum)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartGoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_cart_goods, parent, false)
        return CartGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartGoodsViewHolder, position: Int) {
        // Passes the current listener, so a holder keeps the one it saw at its last bind.
        holder.bindData(goods[position], onCartGoodsClick)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    /**
     * Every callback fires after the CartGoods has already been changed, so receivers read the
     * updated model.
     */
    interface OnCartGoodsClick {

        fun onCartGoodsNumChanged(cartId: Int, num: Int)

        fun onGoodsDetailClick(skuId: Int)

        fun onGoodsChecked(isCheck: Boolean)
    }

}
