/*
 * Renders question categories as rows, each with a tappable title above a container that is filled
 * with one text row per question in that category. Tapping a title flips the category's isShow
 * flag and reports the new state to OnQuestionClickListener. The question rows only follow that
 * flag when bindData runs again for the item. Tapping a question row hands that question to the
 * listener.
 */
package cn.calromex.module_mine.activities.help

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderQuestionBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.question.QuestionBean
import cn.calromex.yz_base.util.DimensionUtil

import java.util.ArrayList

class QuestionAdapter(val childList: ArrayList<QuestionBean>) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {
    /**
     * The listener is read at bind time, so setting it later reaches rows only after they are
     * rebound.
     */
    var onQuestionClickListener: OnQuestionClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_question, parent, false)
        return QuestionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // The position is captured in the click lambdas, so callbacks report the position the row
        // had when it was bound.
        holder.bindData(childList[position], position, onQuestionClickListener)
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderQuestionBinding.bind(itemView)
        fun bindData(
            questionBean: QuestionBean,
            position: Int,
            onQuestionClickListener: OnQuestionClickListener?
        ) {
            binding.questionTitle.text = questionBean.title
            binding.questionTitle.setOnClickListener {
                // The flag is changed on the bean itself before the listener is called, so the
                // listener sees the new value. Nothing here redraws the row.
                questionBean.isShow = !questionBean.isShow
                // The last argument is true only when questionList is null; an empty but present
                // list passes false.
                onQuestionClickListener?.onCategoryClicked(
                    position,
                    questionBean,
                    questionBean.isShow,
                    questionBean.questionList == null
                )
            }
            // This block is skipped when questionList is null or has no items, so the container is
            // left untouched in those cases.
            questionBean.questionList?.let {
                if (it.size > 0) {
                    // isShow true hides the question rows; false shows them and rebuilds them from
                    // the list.
                    if (questionBean.isShow) {
                        binding.questionList.visibility = View.GONE
                    } else {
                        binding.questionList.visibility = View.VISIBLE
                        // Clearing first keeps a rebind from adding a second copy of the same
                        // rows.
                        binding.questionList.removeAllViews()
                        for (bean in it) {
                            val tvQuestion = TextView(itemView.context)
                            tvQuestion.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Padding is 28dp left, 10dp top, 14dp right and 10dp bottom, each
                            // converted to pixels for the device.
                            tvQuestion.setPadding(
                                DimensionUtil.dp2px(itemView.context, 28f),
                                DimensionUtil.dp2px(itemView.context, 10f),
                                DimensionUtil.dp2px(itemView.context, 14f),
                                DimensionUtil.dp2px(itemView.context, 10f)
                            )
                            tvQuestion.setTextColor(Color.parseColor("#99000000"))
                            tvQuestion.text = "Q：${bean.title}"
                            tvQuestion.setOnClickListener {
                                onQuestionClickListener?.onQuestionClicked(bean)
                            }
                            binding.questionList.addView(tvQuestion)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both callbacks run on the main thread from view click handlers.
     */
    interface OnQuestionClickListener {
        /**
         * isShow is the value after the flip, and isEmpty tells whether the category's questions
         * were never set.
         */
        fun onCategoryClicked(
            position: Int,
            questionBean: QuestionBean,
            isShow: Boolean,
            isEmpty: Boolean
        )

        fun onQuestionClicked(articleItemBean: ArticleDetailBean)
    }
}
