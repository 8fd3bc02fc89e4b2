/*
 * Shows the shopping cart for a logged-in user, listing each store's goods and keeping the checked
 * total, checked count and checked cart ids current. The presenter delivers data through
 * updateCartList, which refills cartStores, wires the select-all control and calls
 * onStatusChanged. onStatusChanged recomputes everything shown from the check flags. Adapter
 * callbacks (quantity, store, goods detail) go to the presenter or to other screens. The header
 * toggles between pay mode and manage (delete) mode, and pay builds a RequestFeeInfo from the
 * checked goods for order submission.
 */
package cn.calromex.module_cart.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_cart.CartStoreAdapter
import cn.calromex.module_cart.CartTypeEnum
import cn.calromex.module_cart.R
import cn.calromex.module_cart.databinding.FragmentCartBinding
import cn.calromex.module_category.fragment.contract.CartContract
import cn.calromex.module_category.fragment.presenter.CartPresenter
import cn.calromex.yz_base.bean.cart.CartResult
import cn.calromex.yz_base.bean.cart.CartStore
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestGoodsInfo
import cn.calromex.yz_base.bean.request.goods.RequestStoreInfo
import cn.calromex.yz_base.enumm.BuyFromTypeEnum
import cn.calromex.yz_base.enumm.BuyTypeEnum
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/cart/cartFragment")
class CartFragment :
    BaseMvpFragment<FragmentCartBinding, CartContract.View, CartPresenter>(),
    CartContract.View,
    CartStoreAdapter.OnCartStoreClickListener {
    /**
     * Assigned only in initRcv, so init must run before updateCartList, onStatusChanged or
     * buildRequest touch it.
     */
    lateinit var cartStores: ArrayList<CartStore>
    lateinit var adapter: CartStoreAdapter

    /**
     * Holds the last all-checked state drawn by getCheckedImg; the select-all click flips every
     * item to the opposite of this value.
     */
    var isCheck = false
    /**
     * Stored only by managerStatus and unManagerStatus and passed back to the presenter when the
     * header's right title is clicked.
     */
    var isManager = false
    /**
     * Comma-separated ids of checked goods, rebuilt by onStatusChanged; the delete button reads
     * it, so it reflects the check state as of the last recompute.
     */
    var cartIds = ""

    override fun init() {
        binding.headView
            .setClick {
                onRightTitleClick {
                    mPresenter?.updateMangerStatus(isManager)
                }
            }

        binding.delete
            .setOnClickListener {
                // A blank value means no goods were checked at the last onStatusChanged.
                if (cartIds.isBlank()) {
                    toast("未选中商品")
                    return@setOnClickListener
                }
                mPresenter?.updateMangerStatus(true)
                mPresenter?.deleteSelectGoods(cartIds)
            }

        binding.submitPay
            .setOnClickListener {
                // buildRequest shows a toast and returns null when nothing is checked, so
                // navigation happens only with at least one checked item.
                buildRequest()
                    ?.let { requestFeeInfo ->
                        ARouter.getInstance()
                            .build("/shopping/submitOrder")
                            .with(
                                bundleOf(
                                    Pair("request", requestFeeInfo)
                                )
                            )
                            .navigation()
                    }
            }

        binding.login
            .setOnClickListener {
                ARouter.getInstance()
                    .build("/main/loginActivity")
                    .navigation()
            }

        initRcv()
    }

    private fun initRcv() {
        cartStores = ArrayList()
        binding.cartRcv
            .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Prevents the spacing decoration from being added a second time if initRcv runs again on
        // the same RecyclerView.
        if (binding.cartRcv.itemDecorationCount == 0) {
            HashMap<String, Int>()
                .apply {
                    put("top_item_decoration", DimensionUtil.dp2px(context, 10f))
                    put("bottom_decoration", DimensionUtil.dp2px(context, 10f))
                }.let {
                    binding.cartRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(it))
                }
        }

        adapter = CartStoreAdapter(cartStores)
        adapter.setOnCartStoreClickListener(this)
        binding.cartRcv.adapter = adapter
    }

    override fun createPresenter(): CartPresenter = CartPresenter()
    override fun widgetClick(view: View) {}

    /**
     * Same logic as refreshNet: swaps the logged-in and logged-out layouts and requests the BUY
     * cart only when logged in.
     */
    override fun loadNet() {
        if (mPresenter?.isLogin() == true) {
            binding.isLogin.visibility = View.VISIBLE
            binding.noLogin.visibility = View.GONE
            mPresenter?.getAllCartList(CartTypeEnum.BUY)
        } else {
            binding.isLogin.visibility = View.GONE
            binding.noLogin.visibility = View.VISIBLE
        }
    }

    override fun refreshNet() {
        if (mPresenter?.isLogin() == true) {
            binding.isLogin.visibility = View.VISIBLE
            binding.noLogin.visibility = View.GONE
            mPresenter?.getAllCartList(CartTypeEnum.BUY)
        } else {
            binding.isLogin.visibility = View.GONE
            binding.noLogin.visibility = View.VISIBLE
        }
    }

    override fun onGoodsNumChanged(cartId: Int, num: Int) {
        mPresenter?.changeCartGoodsNum(cartId, num)
    }

    override fun onStoreClicked(storeId: Int) {
        ARouter.getInstance()
            .build("/store/mainActivity")
            .with(
                bundleOf(
                    Pair("storeId", storeId)
                )
            )
            .navigation()
    }

    override fun onCheckGoodsDetailClicked(skuId: Int) {
        ARouter.getInstance()
            .build("/shopping/goodsDetail")
            .with(
                bundleOf(
                    Pair("skuId", skuId)
                )
            )
            .navigation()
    }

    /**
     * Walks every goods item in every store: checked items add to the count, the id list and the
     * amount; any unchecked item clears the all-checked flag.
     */
    override fun onStatusChanged() {
        val stringBuilder = StringBuilder()
        // Built from the string "0.0" rather than a double, so the running sum stays exact decimal
        // arithmetic.
        var amount = BigDecimal(0.0.toString())
        var payNum = 0
        // Starts true, so a cart with no goods at all draws the select-all icon as checked.
        var isAllCheck = true

        cartStores.forEach { cartStore ->
            cartStore
                .goodsList
                .forEach { cartGoods ->
                    if (cartGoods.isChecked) {
                        ++payNum
                        cartGoods
                            .sku
                            ?.storePrice
                            ?.let {
                                val prePrice = BigDecimal(it)
                                val preNum = BigDecimal.valueOf(cartGoods.goodsNum.toLong())
                                val target = prePrice.multiply(preNum)
                                // Example: price "12.50" × 2 gives 25.00, plus price "3" × 1 gives
                                // 28.00, with payNum 2.
                                amount = amount.add(target)
                            }
                        stringBuilder.append(cartGoods.cartId).append(",")
                    } else {
                        isAllCheck = false
                    }
                }
        }

        // comma-separated ids of the checked goods, without the trailing comma
        if (stringBuilder.isNotBlank()) {
            // Drops the trailing comma, e.g. "5,9," becomes "5,9".
            cartIds = stringBuilder.toString().substring(0, stringBuilder.length - 1)
        } else {
            cartIds = ""
        }

        binding.isAllCheck.setCompoundDrawables(getCheckedImg(isAllCheck), null, null, null)
        binding.amount.text = amount.toString()
        binding.submitPay.text = "结算($payNum)"
    }

    /**
     * Groups the checked goods by store, adding a store entry only when it has at least one
     * checked item; the payNum flag here only records whether anything was checked.
     */
    fun buildRequest(): RequestFeeInfo? {
        val requestStoreInfoList = ArrayList<RequestStoreInfo>()

        var payNum = false
        cartStores.forEach { cartStore ->
            val goodsInfoList = arrayListOf<RequestGoodsInfo>()

            cartStore.goodsList.forEach { cartGoods ->
                if (cartGoods.isChecked) {
                    goodsInfoList.add(RequestGoodsInfo(cartGoods.goodsNum, cartGoods.skuId))
                    payNum = true
                }
            }

            if (goodsInfoList.size != 0) {
                requestStoreInfoList.add(RequestStoreInfo(null, goodsInfoList, null, 1))
            }
        }

        if (!payNum) {
            toast("未选中任何商品")
            return null
        }

        return RequestFeeInfo(
            0,
            BuyFromTypeEnum.BUY_FROM_CART.get_code(),
            requestStoreInfoList,
            arrayListOf(),
            BuyTypeEnum.BUY.get_code()
        )
    }

    /**
     * The drawable is chosen by the flag and given bounds, because setCompoundDrawables draws
     * nothing without them; it also stores the flag into isCheck.
     */
    private fun getCheckedImg(isAllCheck: Boolean): Drawable {
        var drawable =
            resources.getDrawable(R.drawable.cart_vector_check_true)
        drawable = if (isAllCheck) {
            resources.getDrawable(R.drawable.cart_vector_check_true)
        } else {
            resources.getDrawable(R.drawable.cart_vector_check_false)
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        isCheck = isAllCheck
        return drawable
    }

    /**
     * After a quantity change succeeds, totals are recomputed from the local goodsNum values.
     */
    override fun updateCartNumberSuccess() {
        onStatusChanged()
    }

    /**
     * The list is cleared and refilled in place, then check wiring and totals run before the
     * adapter is told to redraw.
     */
    override fun updateCartList(cartResult: CartResult) {
        cartStores.clear()
        cartStores.addAll(cartResult.list)

        initCheckClick()

        adapter.notifyDataSetChanged()
    }


    /**
     * Pay mode: shows the amount and pay button and hides delete.
     */
    override fun unManagerStatus(isManager: Boolean) {
        binding.headView.setRightTitle("管理")
        binding.amountInfo.visibility = View.VISIBLE
        binding.submitPay.visibility = View.VISIBLE
        binding.delete.visibility = View.GONE
        this.isManager = isManager
    }

    /**
     * Manage mode: hides the amount area (keeping its space) and the pay button, and shows delete.
     */
    override fun managerStatus(isManager: Boolean) {
        binding.headView.setRightTitle("完成")
        binding.amountInfo.visibility = View.INVISIBLE
        binding.submitPay.visibility = View.GONE
        binding.delete.visibility = View.VISIBLE
        this.isManager = isManager
    }

    override fun showListLayout() {
        binding.isLogin.visibility = View.VISIBLE
        binding.emptyCart.visibility = View.GONE
    }

    override fun showEmptyLayout() {
        binding.isLogin.visibility = View.GONE
        binding.emptyCart.visibility = View.VISIBLE
    }

    /**
     * Sets the select-all listener only when there are stores; with none, the empty layout is
     * shown instead.
     */
    private fun initCheckClick() {
        if (cartStores.size > 0) {
            binding.isAllCheck.setOnClickListener {
                cartStores.forEach { cartStore ->
                    cartStore.isCheck = !isCheck

                    cartStore.goodsList.forEach { cartGoods ->
                        cartGoods.isChecked = !isCheck
                    }
                }

                // Flips the stored state after every store and goods item was set to the new
                // value; getCheckedImg then stores that same value again.
                isCheck = !isCheck
                binding.isAllCheck.setCompoundDrawables(getCheckedImg(isCheck), null, null, null)
                adapter.notifyDataSetChanged()
                onStatusChanged()
            }
        } else {
            showEmptyLayout()
        }

        // Runs on every list update so totals, cartIds and the select-all icon match the freshly
        // loaded check flags.
        onStatusChanged()
    }
}
