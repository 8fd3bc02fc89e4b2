/*
 * Shows a goods page with a banner image, a vertical top list and a two-column bottom grid that
 * grows page by page. initView creates both lists and adapters, so it must run before any contract
 * callback touches them, because the lateinit fields are unset until then. doBusiness and
 * onLoadMore request pages through the presenter. The View callbacks then replace or append list
 * contents and switch load-more off when no page follows. Tapping an item routes to a detail
 * screen, and the scroll listener swaps the header background.
 */
package cn.calromex.module_main.activities.newuser.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_main.activities.newuser.MainBottomAdapter
import cn.calromex.module_main.activities.newuser.MainTopAdapter
import cn.calromex.module_main.activities.newuser.contract.NewUserContract
import cn.calromex.module_main.activities.newuser.presenter.NewUserPresenter
import cn.calromex.module_main.databinding.ActivityNewUserBinding
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

@Route(path = ArouterPath.ACTIVITY_NEW_USER)
class NewUserActivity :
    BaseMvpActivity<ActivityNewUserBinding, NewUserContract.View, NewUserPresenter>(),
    NewUserContract.View, OnLoadMoreListener, OnGoodsSelectListener, NestedScrollView.OnScrollChangeListener {

    override fun createPresenter(): NewUserPresenter {
        return NewUserPresenter()
    }

    /**
     * Page last appended to the bottom grid; it starts at 1 and only addGoodsList raises it.
     */
    var pageIndex = 1

    lateinit var topGoods : ArrayList<GoodsBean>
    lateinit var topAdapter: MainTopAdapter
    lateinit var bottomGoods : ArrayList<GoodsBean>
    lateinit var bottomAdapter: MainBottomAdapter

    override fun initView() {

        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        // Banner height follows width by a fixed factor, e.g. a width of 1080 px gives (1080 *
        // 1.27066…).toInt() = 1372 px.
        val screenWidth = SystemArgumentsUtil.getScreenWidth(this)
        val layoutParams: ViewGroup.LayoutParams = binding.topImg.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = (screenWidth * 1.2706666666666666).toInt()
        binding.topImg.layoutParams = layoutParams

        binding.sr.setOnLoadMoreListener(this)
        binding.nest.setOnScrollChangeListener(this)

        initTopRcv()
        initBottomRcv()
    }

    private fun initBottomRcv() {
        bottomGoods = ArrayList()
        binding.bottomRcv.layoutManager = GridLayoutManager(this, 2)
        // The check keeps spacing from stacking if this setup runs again on the same RecyclerView.
        if (binding.bottomRcv.itemDecorationCount == 0) {
            val map = HashMap<String, Int>()
            map["middle_decoration"] = DimensionUtil.dp2px(this, 11f)
            map["bottom_decoration"] = DimensionUtil.dp2px(this, 10f)
            binding.bottomRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        }
        bottomAdapter = MainBottomAdapter(bottomGoods)
        bottomAdapter.onGoodsSelectListener = this
        binding.bottomRcv.adapter = bottomAdapter
    }

    private fun initTopRcv() {
        topGoods = ArrayList()
        binding.topRcv.layoutManager = LinearLayoutManager(this)
        topAdapter = MainTopAdapter(topGoods)
        topAdapter.onGoodsSelectListener = this
        binding.topRcv.adapter = topAdapter
    }

    override fun doBusiness() {
        // The first load asks for the current pageIndex, which is 1 on a fresh screen.
        mPresenter?.getFirstBuyList(pageIndex)
    }

    override fun widgetClick(v: View) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is fetched; pageIndex is bumped once its results are appended by
        // addGoodsList.
        mPresenter?.getFirstBuyList(pageIndex + 1)
    }

    override fun onGoodsAddCartClicked(skuId: Int) {

    }

    override fun onGoodsSelected(skuId: Int) {
        // Opens the detail route with the tapped item's skuId in the extras bundle.
        ARouter.getInstance().build("/shopping/goodsDetail")
            .with(bundleOf("skuId" to skuId))
            .navigation()
    }

    override fun updataTopRcv(subList : MutableList<GoodsBean>) {
        // The list object the adapter was built with is refilled in place, then the whole adapter
        // is refreshed.
        topGoods.clear()
        topGoods.addAll(subList)
        topAdapter.notifyDataSetChanged()
    }

    override fun goneTopRcv() {
        binding.topLl.visibility = View.GONE
    }

    /**
     * Replaces all grid contents, unlike addGoodsList which appends; pageIndex is left as it is.
     */
    override fun updataBottomRcv(list: ArrayList<GoodsBean>) {
        bottomGoods.clear()
        bottomGoods.addAll(list)
        bottomAdapter.notifyDataSetChanged()
    }

    override fun addGoodsList(list: ArrayList<GoodsBean>) {
        // Because pageIndex is raised only here, a load-more that never appends leaves it
        // unchanged, so the next pull asks for the same page again.
        pageIndex += 1
        bottomGoods.addAll(list)
        bottomAdapter.notifyDataSetChanged()
    }

    override fun setEnableLoadMore(nextPage: Boolean) {
        // The loading indicator is stopped first. When no page follows, load-more is disabled and
        // the end marker is shown, and nothing here hides it again.
        binding.sr.finishLoadMore()
        binding.sr.setEnableLoadMore(nextPage)
        if (!nextPage)
            binding.notMore.visibility = View.VISIBLE
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Once scrolled more than 100 px the header turns opaque white; at 100 or less it goes
        // back to transparent.
        if (scrollY > 100) {
            binding.headView.setBackgroundColor(Color.WHITE)
        } else {
            binding.headView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
