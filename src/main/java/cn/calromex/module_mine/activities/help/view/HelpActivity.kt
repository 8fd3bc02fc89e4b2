/*
 * Drives the help screen: a hot question, a list of categories whose articles load on demand, and
 * a link to feedback. doBusiness asks the presenter for hot questions, and it answers through
 * initQuestionLayout and updateQuestionRcv. Opening an empty category fetches its articles, which
 * come back through addArticles with the same position. Tapping an article opens the answer
 * screen, passing "articleId" in the bundle, the key AnswerActivity reads.
 */
package cn.calromex.module_mine.activities.help.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.activities.help.QuestionAdapter
import cn.calromex.module_mine.activities.help.contract.HelpContract
import cn.calromex.module_mine.activities.help.presenter.HelpPresenter
import cn.calromex.module_mine.databinding.ActivityHelpBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.question.QuestionBean
import cn.calromex.yz_base.mvp.BaseMvpActivity

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = ArouterPath.ACTIVITY_HELP)
class HelpActivity : BaseMvpActivity<ActivityHelpBinding, HelpContract.View, HelpPresenter>(),
    HelpContract.View, QuestionAdapter.OnQuestionClickListener {

    override fun createPresenter(): HelpPresenter = HelpPresenter()

    override fun widgetClick(v: View) {

    }

    override fun initView() {

        binding.headView.setClick {
            onLeftImgClick {
                this@HelpActivity.finish()
            }
        }
        binding.feedBack.setOnClickListener {
            ARouter.getInstance().build("/mine/feedbackActivity").navigation()
        }
    }

    override fun doBusiness() {
        mPresenter?.getHotQuestion()
    }

    override fun initQuestionLayout(question: QuestionBean) {
        binding.hotQuestionLl.visibility = View.VISIBLE
        binding.questionTitle.text = question.title
    }

    /**
     * Each call replaces questions and builds a new adapter. Both lateinit fields are first set
     * here, so addArticles and onCategoryClicked must not run before this.
     */
    override fun updateQuestionRcv(childList: ArrayList<QuestionBean>) {
        questions = childList
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = QuestionAdapter(
            questions
        )
        adapter.onQuestionClickListener = this
        binding.rcv.adapter = adapter
    }

    override fun addArticles(position: Int, list: ArrayList<ArticleDetailBean>) {
        // The position indexes the same list the adapter holds, so the new articles appear after
        // the full redraw.
        questions[position].questionList = list
        adapter.notifyDataSetChanged()
    }

    lateinit var adapter: QuestionAdapter

    lateinit var questions: ArrayList<QuestionBean>

    override fun onQuestionClicked(articleItemBean: ArticleDetailBean) {
        ARouter.getInstance().build("/mine/answer")
            .with(bundleOf("articleId" to articleItemBean.articleId)).navigation()
    }

    override fun onCategoryClicked(
        position: Int,
        questionBean: QuestionBean,
        isShow: Boolean,
        isEmpty: Boolean
    ) {
        // an empty category loads its articles first; otherwise just toggle it
        if (isEmpty) {
            // The category stays collapsed while its articles load; addArticles stores the list
            // but does not change isShow.
            questionBean.isShow = false
            mPresenter?.getArticles(position, questionBean.categoryId)
        } else {
            // A category that already has articles takes the isShow value sent by the adapter and
            // redraws, with no new request.
            questionBean.isShow = isShow
            adapter.notifyDataSetChanged()
        }
    }

}
