/*
 * Shows a horizontal row of share channels above a gallery-style banner of invite images, and
 * saves or shares whichever image the banner currently shows when a channel is tapped. initView
 * creates empty lists and hands them to the two adapters, and doBusiness asks the presenter for
 * channels and images. The presenter reports back through updateRcv and updateBanner, which fill
 * those same lists in place, so the setup in initView has to run before any result arrives.
 */
package cn.calromex.module_mine.activities.invite.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.activities.invite.ChannelAdapter
import cn.calromex.module_mine.activities.invite.InviteBannerAdapter
import cn.calromex.module_mine.activities.invite.ShareChannel
import cn.calromex.module_mine.activities.invite.contract.InviteContract
import cn.calromex.module_mine.activities.invite.presenter.InvitePresenter
import cn.calromex.module_mine.databinding.ActivityInviteBinding
import cn.calromex.yz_base.enumm.ShareChannelEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.umeng.UmengShareUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.FileUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.umeng.socialize.bean.SHARE_MEDIA
import com.youth.banner.config.IndicatorConfig

@Route(path = ArouterPath.ACTIVITY_SHARE_INVITE)
class InviteActivity : BaseMvpActivity<ActivityInviteBinding, InviteContract.View, InvitePresenter>(), InviteContract.View, ChannelAdapter.OnChannelSelectListener {

    lateinit var adapter: ChannelAdapter
    /**
     * The adapter keeps this exact list, so updateRcv changes its contents instead of assigning a
     * new list.
     */
    lateinit var channels: ArrayList<ShareChannel>
    /**
     * Holds the banner's pages in order; onChannelSelected reads it with the banner's current
     * position as the index.
     */
    lateinit var bitmaps: ArrayList<Bitmap>
    lateinit var inviteBannerAdapter: InviteBannerAdapter

    override fun createPresenter(): InvitePresenter {
        return InvitePresenter()
    }

    override fun initView() {

        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        initRcv()
        initImgList()
    }

    private fun initImgList() {
        bitmaps = arrayListOf()

        binding.banner.setBannerGalleryEffect(40, 40)
        inviteBannerAdapter = InviteBannerAdapter(bitmaps)
        // Passing false turns off looping, so currentItem stays equal to the index in bitmaps.
        binding.banner.setAdapter(inviteBannerAdapter, false)
            .setIndicator(binding.indicator, false)

        binding.banner.indicatorConfig
            .setGravity(IndicatorConfig.Direction.CENTER) // 底部指示器位置居中
            .setIndicatorSpace(DimensionUtil.dp2px(this, 10f)) // 指示器之间的间距
            .setSelectedWidth(DimensionUtil.dp2px(this, 10f))// 选中指示器的宽
            .setNormalWidth(DimensionUtil.dp2px(this, 10f))// 指示器的宽
            .setNormalColor(Color.WHITE) // 指示器的颜色
            .setSelectedColor(Color.GRAY) // 选中的颜色
    }

    private fun initRcv() {
        channels = arrayListOf()
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Stops a second spacing decoration from stacking up if this runs again on the same
        // RecyclerView.
        if (binding.rcv.itemDecorationCount == 0) {
            val map = hashMapOf<String, Any>()
            // The decoration gets 20dp at the first item, 27dp to the right of items and 20dp at
            // the last item.
            map["first_item_decoration"] = DimensionUtil.dp2px(this, 20f)
            map["right_decoration"] = DimensionUtil.dp2px(this, 27f)
            map["last_item_decoration"] = DimensionUtil.dp2px(this, 20f)
            binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        }
        adapter = ChannelAdapter(this@InviteActivity.channels)
        // Routes channel taps from the adapter back to onChannelSelected.
        adapter.onChannelSelectListener = this
        binding.rcv.adapter = adapter
    }

    override fun doBusiness() {
        // Starts both requests; their results come back later through updateRcv and updateBanner.
        mPresenter?.buildChannel()
        mPresenter?.getShareImgList()
    }

    override fun updateRcv(channels: ArrayList<ShareChannel>) {
        // Clears before adding, so a repeated result replaces the channels instead of adding to
        // them.
        this.channels.clear()
        this.channels.addAll(channels)
        adapter.notifyDataSetChanged()
    }

    override fun updateBanner(bitmap: Bitmap) {
        // Each call adds one image; loading the list twice would show every image twice.
        bitmaps.add(bitmap)
        inviteBannerAdapter.notifyDataSetChanged()
    }

    override fun widgetClick(v: View) {

    }

    override fun onChannelSelected(shareChannel: ShareChannel) {
        // Does nothing until at least one image has loaded, because the banner position indexes
        // bitmaps directly. Channels other than these three do nothing.
        if (bitmaps.isEmpty()) return
        // Each branch acts on the page the user is viewing; for example, with page 2 shown it uses
        // bitmaps[2].
        when (shareChannel.channel) {
            ShareChannelEnum.DOWNLOAD -> {
                FileUtil.saveBitmapToFile(this, bitmaps[binding.banner.currentItem])
            }
            ShareChannelEnum.WECHAT -> {
                // WEIXIN sends to a chat, while the FRIENDS branch uses WEIXIN_CIRCLE with the
                // same caption.
                UmengShareUtil.shareImage(this, SHARE_MEDIA.WEIXIN, bitmaps[binding.banner.currentItem], "邀您进入示例应用")
            }
            ShareChannelEnum.FRIENDS -> {
                UmengShareUtil.shareImage(this, SHARE_MEDIA.WEIXIN_CIRCLE, bitmaps[binding.banner.currentItem], "邀您进入示例应用")
            }
            else -> {
            }
        }
    }
}
