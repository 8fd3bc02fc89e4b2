/*
 * Shows one review full screen: the reviewer's avatar and name, the review text, and a pager over
 * the review's video and pictures. initParms takes the review from the launch bundle, and initView
 * fills the header and builds the pager. The activity listens to the pager both for image taps and
 * for page changes. The page listeners record the selected page and the scroll state, and
 * onPageScrolled combines the two to close the screen when the user drags past the first or last
 * page.
 */
package cn.calromex.module_shopping.activities.evaluate.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.calromex.module_shopping.activities.evaluate.EvaluateViewPagerAdapter
import cn.calromex.module_shopping.activities.evaluate.contract.EvaluateContract
import cn.calromex.module_shopping.activities.evaluate.presenter.EvaluatePresenter
import cn.calromex.module_shopping.databinding.ActivityEvaluateDetailBinding
import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.ConstUtil
import com.bumptech.glide.Glide

@Route(path = "/shopping/evaluateDetail")
class EvaluateDetailActivity : BaseMvpActivity<ActivityEvaluateDetailBinding, EvaluateContract.View, EvaluatePresenter>(),
        EvaluateContract.View,
        ViewPager.OnPageChangeListener,
        EvaluateViewPagerAdapter.OnEvaluateViewPagerListener {

    /**
     * 上方页面的滑动状态总是以SCROLLING(1)→IDLE(0)
     */
    var currentPageScrollStatus: Int = 0

    /**
     * Index of the page on show, updated by onPageSelected; onPageScrolled reads it to tell
     * whether the pager is at an edge.
     */
    private var currentImg: Int = 0

    override fun initParms(bundle: Bundle?) {
        if (bundle != null)
            // commentBean is lateinit, so initView can only work once the bundle has carried a
            // serializable CommentBean under "evaluate".
            commentBean = bundle.getSerializable("evaluate") as CommentBean
    }
    override fun initView() {
        Glide
                .with(this)
                .load(ConstUtil.getUserAvatar(commentBean.commentUser.avatar))
                .into(binding.userAvatar)
        binding.userName.text = commentBean.commentUser.nickname
        binding.evaluateContent.text = commentBean.content

        initViewPager()
    }

    override fun createPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    override fun widgetClick(v: View) {
    }

    override fun doBusiness() {
    }

    lateinit var commentBean: CommentBean

    lateinit var list: ArrayList<String>

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        list = ArrayList()
        if (!commentBean.pic.isNullOrBlank()) {
            commentBean.pic?.split(",")?.let { list.addAll(it) }
        }
        if (commentBean.videoPath != null) {
            // The video goes to index 0 so it comes before the pictures: pic "a,b" with video "v"
            // gives [v, a, b].
            list.add(0, commentBean.videoPath!!)
        }
        val adapter = EvaluateViewPagerAdapter(list)
        adapter.onEvaluateViewPagerListener = this
        binding.layout_2.adapter = adapter
        binding.layout_2.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (currentImg) {
            // State 1 is dragging, so a zero pixel offset while dragging on the first page means
            // the pager could not move and the swipe closes the screen.
            0 -> if (positionOffsetPixels == 0 && currentPageScrollStatus == 1) {
                finish()
            }
            list.size - 1 -> if (positionOffsetPixels == 0 && currentPageScrollStatus == 1) {
                finish()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        currentImg = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        currentPageScrollStatus = state
    }

    /**
     * 当前显示的第几幅图
     */
    fun getCurrentImg(): Int {
        return this.currentImg
    }

    fun setCurrentImg(currentImg: Int) {
        this.currentImg = currentImg
    }

    override fun onEvaluateImgClicked() {
        finish()
    }
}
