/*
 * Shows one help article as a question-and-answer pair. The article id arrives in the launch
 * bundle through initParms, and doBusiness asks the presenter for that article. The presenter
 * returns it through initAnswerInfo, which fills the question and answer text views.
 */
package cn.calromex.module_mine.activities.help.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.os.Bundle
import android.text.Html
import android.view.View

import cn.calromex.module_mine.activities.help.contract.AnswerContract
import cn.calromex.module_mine.activities.help.presenter.AnswerPresenter
import cn.calromex.module_mine.databinding.ActivityAnswerBinding
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = ArouterPath.ACTIVITY_ANSWER)
class AnswerActivity : BaseMvpActivity<ActivityAnswerBinding, AnswerContract.View, AnswerPresenter>(),
    AnswerContract.View {

    /**
     * Stays 0 when there is no bundle or no "articleId" key, and that 0 is passed to the presenter
     * unchanged.
     */
    var articleId: Int = 0

    override fun initParms(bundle: Bundle?) {
        bundle?.apply {
            articleId = getInt("articleId", 0)
        }
    }

    override fun createPresenter(): AnswerPresenter = AnswerPresenter()

    override fun widgetClick(v: View) {

    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                this@AnswerActivity.finish()
            }
        }

    }

    override fun doBusiness() {
        mPresenter?.getArticleDetail(articleId)
    }

    override fun initAnswerInfo(it: ArticleDetailBean) {
        binding.questionQ.text = "Q：${it.title}"
        // The content is parsed as HTML, so markup in the article body shows as styled text rather
        // than raw tags.
        binding.questionA.text = Html.fromHtml("A：${it.content}")
    }

}
