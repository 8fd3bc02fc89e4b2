/*
 * Shows one zero-price product and lets the user apply for it. The item arrives serialized in the
 * launch bundle under "zeroGoods" and is read in initParms. initView then fills the header, the
 * square cover image, the struck-through market price, the quantity and the time range from it, so
 * initParms must have run first. Tapping apply opens ApplyZeroDialog for the item's goodsId. The
 * dialog reports back through onZeroGoodsApply, which hands the request to the presenter.
 */
package cn.calromex.module_shopping.activities.zero.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import cn.calromex.module_shopping.activities.zero.ApplyZeroDialog
import cn.calromex.module_shopping.activities.zero.contract.ZeroDetailContract
import cn.calromex.module_shopping.activities.zero.presenter.ZeroDetailPresenter
import cn.calromex.module_shopping.databinding.ActivityZeroDetailBinding
import cn.calromex.yz_base.bean.goods.ZeroGoodsItemBean
import cn.calromex.yz_base.bean.request.goods.RequestZeroApply
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

/**
 * 0元购详情
 */
@Route(path = ArouterPath.ACTIVITY_ZERO_GOODS_DETAIL)
class ZeroDetailActivity : BaseMvpActivity<ActivityZeroDetailBinding, ZeroDetailContract.View, ZeroDetailPresenter>(),
    ZeroDetailContract.View, ApplyZeroDialog.OnZeroGoodsApplyListener {

    /**
     * Set only in initParms. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var zeroGoodsItemBean: ZeroGoodsItemBean

    override fun initParms(bundle: Bundle?) {
        // A null bundle or a missing key makes this cast throw, so the screen cannot open without
        // the item.
        zeroGoodsItemBean = bundle?.getSerializable("zeroGoods") as ZeroGoodsItemBean
    }

    override fun createPresenter(): ZeroDetailPresenter {
        return ZeroDetailPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
        // Width and height both take the screen width, which gives a square image as wide as the
        // screen.
        val layoutParams = binding.image.layoutParams
        layoutParams.width = SystemArgumentsUtil.getScreenWidth(this)
        layoutParams.height = SystemArgumentsUtil.getScreenWidth(this)
        binding.image.layoutParams = layoutParams
        Glide.with(this).load(ConstUtil.getUserAvatar(zeroGoodsItemBean.cover)).into(binding.image)
        binding.name.text = zeroGoodsItemBean.title
        binding.oldPrice.text = "原价￥${zeroGoodsItemBean.marketPrice}"
        // xor toggles the strike-through bit, so the line appears only if the flag was not already
        // set on the view.
        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags xor Paint.STRIKE_THRU_TEXT_FLAG// 中划线
        binding.goodsNum.text = "限量${zeroGoodsItemBean.inventory}份"
        binding.time.text = zeroGoodsItemBean.startTime + " - " + zeroGoodsItemBean.endTime
        binding.applyNow.setOnClickListener {
            val dialog = ApplyZeroDialog(zeroGoodsItemBean.goodsId)
            dialog.onZeroGoodsApplyListener = this
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View) {

    }

    /**
     * Reached through the listener set on the dialog above. The presenter closes this activity
     * once the application succeeds.
     */
    override fun onZeroGoodsApply(requestZeroApply: RequestZeroApply) {
        mPresenter?.applyZeroBuy(requestZeroApply)
    }

}
