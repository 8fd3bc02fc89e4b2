/*
 * The search screen reads an optional storeId from the launch bundle, wires the header's back and
 * search actions, and builds a chip-style hot keyword list. doBusiness then asks the presenter for
 * the keywords. A typed query and a tapped keyword chip both go through search, which opens the
 * goods list route with the keyword. hotData and hotAdapter are lateinit and set in initHotRcv, so
 * a keyword result arriving before initView has run would throw
 * UninitializedPropertyAccessException.
 */
package cn.calromex.module_main.activities.sreach.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.os.bundleOf

import cn.calromex.module_main.activities.sreach.SearchRcvAdapter
import cn.calromex.module_main.activities.sreach.contract.SreachContract
import cn.calromex.module_main.activities.sreach.presenter.SreachPresenter
import cn.calromex.module_main.databinding.ActivitySreachBinding
import cn.calromex.yz_base.bean.search.SearchHotKeywordBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

@Route(path = "/main/sreachActivity")
class SreachActivity : BaseMvpActivity<ActivitySreachBinding,SreachContract.View, SreachPresenter>(),SreachContract.View,SearchRcvAdapter.OnSearchKayWordListener {

    lateinit var hotAdapter: SearchRcvAdapter
    lateinit var hotData: ArrayList<SearchHotKeywordBean>
    var storeId: Int? = null

    override fun initParms(bundle: Bundle?) {
        bundle?.run {
            // A missing key gives 0, which search treats as meaning no store.
            storeId = getInt("storeId", 0)
        }
    }
    override fun createPresenter(): SreachPresenter = SreachPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
            onRightTitleClick {
                search(binding.headView.searchString)
            }

        }
        initHotRcv()
    }

    override fun widgetClick(v: View) {
    }

    fun search(searchString: String) {
        val bundle = bundleOf()
        storeId?.run {
            // With storeId 0 the bundle holds only the keyword; with storeId 12 it holds both
            // storeId and keyword.
            if (this != 0) {
                bundle.putInt("storeId", this)
            }
        }
        bundle.putString("keyword", searchString)
        ARouter.getInstance().build("/shopping/goodsList")
            .with(bundle).navigation()
    }

    private fun initHotRcv() {
        val helper = ChipsLayoutManager.newBuilder(this)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true).setMaxViewsInRow(8)
            .setGravityResolver { 3 }
            .setOrientation(1)
            .setRowStrategy(1)
            .withLastRow(true).build()
        hotData = arrayListOf()
        binding.searchHot.layoutManager = helper
        // The spacing decoration is added only once, so calling initHotRcv again does not stack
        // extra spacing.
        if (binding.searchHot.itemDecorationCount == 0) {
            val map = hashMapOf<String, Int>()
            map.put("top_decoration", 10)
            map.put("left_decoration", 10)
            map.put("right_decoration", 10)
            map.put("bottom_decoration", 10)
            map.put("first_item_decoration", 10)
            // Every side gets a spacing of 10 except after the last item, which gets 0.
            map.put("last_item_decoration", 0)
            binding.searchHot.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        }
        // The adapter shares this same list instance, so the in-place refill in
        // updateSearchKeyword shows up after a notify.
        hotAdapter = SearchRcvAdapter(hotData)
        hotAdapter.onSearchKayWordListener = this
        binding.searchHot.adapter = hotAdapter
    }

    override fun doBusiness() {
        mPresenter?.getHotKeyword()
    }

    override fun onKayWordClick(keyword: String) {
        search(keyword)
    }

    override fun updateSearchKeyword(it: ArrayList<SearchHotKeywordBean>?) {
        it?.run {
            // The list is cleared and refilled instead of reassigned, because assigning a new list
            // to hotData would leave the adapter holding the old one. A null result leaves the
            // current keywords as they are.
            this@SreachActivity.hotData.clear()
            hotData.addAll(this)
            hotAdapter.notifyDataSetChanged()
        }

    }
}
