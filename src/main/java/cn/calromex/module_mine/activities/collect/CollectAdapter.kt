/*
 * Shows collected goods and articles together in one RecyclerView, picking a row layout from each
 * element's runtime class. getItemViewType maps an element to a type code, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the element back to its bean and fills
 * the holder. The click listeners are plain fields read at bind time. Set them before rows are
 * bound, because a row bound while a listener is null ignores taps until it is bound again.
 */
package cn.calromex.module_mine.activities.collect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderCollectArticleBinding
import cn.calromex.module_mine.databinding.ViewholderCollectGoodsBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

/**
 * The list is read directly on every count, type and bind call, so a caller that changes it must
 * notify the adapter itself.
 */
class CollectAdapter(val collects: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes returned by getItemViewType. Any value other than GOODS_TYPE falls to the article
     * layout in onCreateViewHolder.
     */
    val GOODS_TYPE = 1
    val ARTICLE_TYPE = 2
    var onArticleClickListener: OnArticleClickListener? = null
    var onGoodsSelectListener: OnGoodsSelectListener? = null

    interface OnArticleClickListener {
        fun onArticleClicked(articleId: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == GOODS_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_collect_goods, parent, false)
            return GoodsViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_collect_article, parent, false)
            return ArticleCollectViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not view type, so it depends on onCreateViewHolder having
        // paired each type with its holder.
        if (holder is GoodsViewHolder) {
            holder.bindData(collects[position] as GoodsBean, position, onGoodsSelectListener)
        } else if (holder is ArticleCollectViewHolder) {
            holder.bindData(
                collects[position] as ArticleDetailBean,
                position,
                onArticleClickListener
            )
        }
    }

    override fun getItemCount(): Int = collects.size

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderCollectGoodsBinding.bind(itemView)
        fun bindData(
            goodsBean: GoodsBean,
            position: Int,
            onGoodsSelectListener: OnGoodsSelectListener?
        ) {
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(goodsBean.cover))
                .into(binding.goodsImg)
            binding.goodsName.text = goodsBean.title
            binding.goodsPrice.text = goodsBean.storePrice

            with(itemView) {
                // A fresh listener replaces the previous one on each bind, so a recycled row
                // reports the skuId of the item it shows now.
                setOnClickListener {
                    onGoodsSelectListener?.onGoodsSelected(goodsBean.skuId)
                }
            }
        }
    }

    /**
     * 文章收藏
     */
    class ArticleCollectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderCollectArticleBinding.bind(itemView)
        fun bindData(
            articleItemBean: ArticleDetailBean,
            position: Int,
            onArticleClickListener: OnArticleClickListener?
        ) {
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(articleItemBean.cover))
                .into(binding.articleImg)
            binding.articleName.text = articleItemBean.title
            binding.articleTime.text = articleItemBean.createTime

            with(itemView) {
                setOnClickListener {
                    onArticleClickListener?.onArticleClicked(articleItemBean.articleId)
                }
            }
        }

    }


    /**
     * GoodsBean is checked first, then ArticleDetailBean; an element of neither class yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (collects[position] is GoodsBean) {
            GOODS_TYPE
        } else if (collects[position] is ArticleDetailBean) {
            ARTICLE_TYPE
        } else
            0
    }
}
