/*
 * Shows articles in a RecyclerView, with a cover image, title and creation time on each row. The
 * adapter inflates viewholder_article for each holder. onBindViewHolder hands the article at that
 * position, plus the current listener, to the holder. The holder fills its bound views and sends
 * row clicks to the listener with the article's id.
 */
package cn.calromex.module_main.activities.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderArticleBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.util.ConstUtil
import com.bumptech.glide.Glide

/**
 * Articles is kept by reference, and both the row count and the bound data read it. Changes to the
 * list show only after the adapter is notified.
 */
class ArticleAdapter(val Articles: ArrayList<ArticleDetailBean>) :
    RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder>() {
    var onArticleClickListener: OnArticleClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_article, parent, false)
        return ArticleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val articleItemBean = Articles[position]
        // The listener is read at bind time, so setting onArticleClickListener later only reaches
        // rows bound after that.
        holder.bindData(articleItemBean, position, onArticleClickListener)
    }

    override fun getItemCount() = Articles.size
    class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderArticleBinding.bind(itemView)
        fun bindData(
            articleItemBean: ArticleDetailBean,
            position: Int,
            onArticleClickListener: OnArticleClickListener?
        ) {
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(articleItemBean.cover))
                .into(view.articleImg)
            view.articleName.text = articleItemBean.title
            view.articleTime.text = articleItemBean.createTime
            // With no listener set, a click does nothing.
            itemView.setOnClickListener { onArticleClickListener?.onArticleClicked(articleItemBean.articleId) }

        }

    }

    /**
     * 文章的点击事件
     */
    interface OnArticleClickListener {
        fun onArticleClicked(articleId: Int)
    }
}
