/*
 * Shows a bottom dialog where the user picks one value per goods property, matches that choice to
 * a SKU, and reports it through DialogVerifyGoodsBuy. onCreateDialog indexes every SKU of mGb in
 * two ways: by skuId with its parsed parameters, and by a concatenated sid/aid string. It must do
 * this before building the property list, because setSkuOptional reads the string index. Each pick
 * in the adapter writes into skuActionMap, works out key again, recomputes which alternative
 * attributes still lead to an existing SKU, and refreshes the image, code, price and stock
 * buttons. The buttons hand key and the counter value to the listener, then close the dialog.
 */
package cn.calromex.module_shopping.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.adapter.GoodsSkuBaseAdapter
import cn.calromex.module_shopping.bean.SkusBean
import cn.calromex.module_shopping.databinding.DialogGoodsSkuSelectBinding
import cn.calromex.yz_base.bean.goods.DetailSkuBean
import cn.calromex.yz_base.bean.goods.GoodsDetailBean
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

/**
 * Takes the goods, a starting sid-to-aid selection and a starting skuId; isFirstBuy changes the
 * price only when it is exactly false.
 */
class GoodsSkuSelectDialog(
    val mGb: GoodsDetailBean,
    map: HashMap<Int, Int>,
    skuId: Int,
    var isFirstBuy:Boolean?
) : DialogFragment() {

    /**
     * The SKU currently chosen, which the buttons report; it keeps its previous value when a pick
     * matches no SKU.
     */
    var key: Int = skuId
    /**
     * This is the constructor's map itself, not a copy, so picks made here are visible to whoever
     * passed it in; the same instance also goes to onGoodsParamSelected.
     */
    var skuActionMap: HashMap<Int, Int> = map

    lateinit var binding: DialogGoodsSkuSelectBinding

    /**
     * One single-entry map per SKU, from skuId to its parsed parameters; each pick scans it for
     * the SKU whose parameters all match the selection.
     */
    lateinit var allSkuParamBean: ArrayList<HashMap<Int, ArrayList<SkuParamBean>>>

    /**
     * Maps a key such as "sid1aid10sid2aid20", built in paramData order, to its SKU;
     * setSkuOptional probes it to decide optional flags.
     */
    lateinit var allSkuMap: HashMap<String, DetailSkuBean>
    lateinit var adapter: GoodsSkuBaseAdapter


    /**
     * Receives all callbacks; while it is null, the buttons only dismiss.
     */
    var dialogVerifyGoodsBuy:DialogVerifyGoodsBuy? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val width = SystemArgumentsUtil.getScreenWidth(requireContext())
        val dialog = Dialog(requireActivity(), R.style.Theme_MaterialComponents_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val contentView =
            LayoutInflater.from(this@GoodsSkuSelectDialog.context)
                .inflate(R.layout.dialog_goods_sku_select, null)
        binding = DialogGoodsSkuSelectBinding.bind(contentView)

        binding.btnClose.setOnClickListener { dismiss() }

        binding.btnAddCart.setOnClickListener {
            // Passes the counter value and the current key, with a fixed type argument of 1.
            dialogVerifyGoodsBuy?.onGoodsAddCartVerifyCliclListener(
                binding.goodsCounter.num,
                key,1
            )
            dismiss()
        }

        binding.btnBuyNow.setOnClickListener {

            dialogVerifyGoodsBuy?.onGoodsBuyNowVerifyCliclListener(
                mGb,
                key,
                binding.goodsCounter.num
            )
            dismiss()
        }
        binding.btnAddCart.visibility = View.GONE
        binding.btnBuyNow.visibility = View.GONE
        // Default price from the first SKU, replaced below if key matches a SKU; an empty
        // goodsSkuList throws here.
        binding.tvGoodsPrice.text = mGb.goodsSkuList[0].storePrice

        setGoodsImage(mGb.cover)


        allSkuParamBean = arrayListOf()
        allSkuMap = hashMapOf()
        mGb.goodsSkuList.forEach {
            val jsonArray = JSON.parseArray(it.paramData, SkuParamBean::class.java)
            val skuParamBean = arrayListOf<SkuParamBean>()
            // This local key shadows the key field only inside this lambda, so the field is
            // untouched.
            var key = ""
            jsonArray.forEach { b ->
                skuParamBean.add(b)
                key += "sid${b.sid}aid${b.aid}"
            }
            val sMap = hashMapOf<Int, ArrayList<SkuParamBean>>()
            sMap[it.skuId] = skuParamBean
            allSkuParamBean.add(sMap)
            allSkuMap[key] = it
        }


        // Must run after allSkuMap is filled, since it ends by calling setSkuOptional.
        propertyList = getPropertyListFromPropertyData(mGb.propertyData, skuActionMap)
        initRcv(propertyList)


        mGb.goodsSkuList.forEach {
            // If no SKU has the starting skuId, both action buttons stay hidden.
            if (it.skuId==key){
                setGoodsImage(it.cover)
                binding.tvInventory.text = "商品编号："+it.skuCode
                // The first-buy price is used only when isFirstBuy is exactly false and the SKU
                // has one; otherwise the activity price, else the store price. A null isFirstBuy
                // takes the second branch.
                if (isFirstBuy==false&&it.firstBuyPrice!=null){

                    if (it.firstBuyPrice != null) {
                        binding.tvGoodsPrice.text = it.firstBuyPrice?.price
                    } else {
                        binding.tvGoodsPrice.text = it.storePrice
                    }

                }else{
                    if (it.activity!=null){
                        binding.tvGoodsPrice.text = it.activity?.activityPrice
                    }else{
                        binding.tvGoodsPrice.text = it.storePrice
                    }
                }
                // Zero or negative stock swaps both action buttons for the no-inventory button.
                if (it.inventory <= 0) {
                    binding.btnBuyNow.visibility = View.GONE
                    binding.btnAddCart.visibility = View.GONE
                    binding.btnNoInventory.visibility = View.VISIBLE
                } else {
                    binding.btnBuyNow.visibility = View.VISIBLE
                    binding.btnAddCart.visibility = View.VISIBLE
                    binding.btnNoInventory.visibility = View.GONE
                }
            }
        }



        dialog.setContentView(contentView)

        //点击外部是否可以被关闭
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.attributes?.windowAnimations = R.style.dialogAnim
        val lp = dialog.window?.attributes
        // Docks the dialog at the bottom at full screen width.
        lp?.gravity = Gravity.BOTTOM
        //设置宽度
        lp?.width = width
        dialog.window?.attributes = lp

        return dialog
    }

    /**
     * Binds the properties to a vertical list and installs the pick handler, which performs every
     * later update of the dialog.
     */
    private fun initRcv(propertyList: ArrayList<SkusBean>) {
        binding.rcvGoodsSku.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = GoodsSkuBaseAdapter(propertyList)
        adapter.onSkuBaseSelectListener = object : GoodsSkuBaseAdapter.OnSkuBaseSelectListener {
            override fun onSkuBaseSelected(aid: Int, sid: Int) {
                // Records the pick and tells the listener before any SKU is matched.
                skuActionMap[sid] = aid
                dialogVerifyGoodsBuy?.onGoodsParamSelected(skuActionMap)
                propertyList.forEach {
                    if (it.sid == sid) {
                        it.attr.forEach { a ->
                            a.selected = a.aid != null && a.aid == aid
                        }
                    }
                }

                adapter.notifyDataSetChanged()
                // A SKU matches when each of its parameters equals the selected aid for its sid.
                // If several match, the last one wins; if none match, key keeps its old value.
                allSkuParamBean.forEach { map ->
                    map.forEach { (k, value) ->
                        var every = true
                        value.forEach { param ->
                            if (skuActionMap[param.sid] != param.aid) {
                                every = false
                            }
                        }
                        if (every) {
                            key = k
                        }
                    }
                }
                // Recomputes optional flags against the new selection, then redraws.
                setSkuOptional(propertyList)
                adapter.notifyDataSetChanged()

                mGb.goodsSkuList.forEach {
                    if (it.skuId==key){
                        setGoodsImage(it.cover)
                        binding.tvInventory.text = "商品编号："+it.skuCode
                        if (it.inventory <= 0) {
                            binding.btnBuyNow.visibility = View.GONE
                            binding.btnAddCart.visibility = View.GONE
                            binding.btnNoInventory.visibility = View.VISIBLE
                        } else {
                            binding.btnBuyNow.visibility = View.VISIBLE
                            binding.btnAddCart.visibility = View.VISIBLE
                            binding.btnNoInventory.visibility = View.GONE
                        }
                        // Same price rule as in onCreateDialog.
                        if (isFirstBuy==false&&it.firstBuyPrice!=null){

                            if (it.firstBuyPrice != null) {
                                binding.tvGoodsPrice.text = it.firstBuyPrice?.price
                            } else {
                                binding.tvGoodsPrice.text = it.storePrice
                            }

                        }else{
                            if (it.activity!=null){
                                binding.tvGoodsPrice.text = it.activity?.activityPrice
                            }else{
                                binding.tvGoodsPrice.text = it.storePrice
                            }
                        }
                        // Builds one "s:a/" segment per parameter, keeping the trailing slash; an
                        // empty paramData gives an empty name.
                        var skuName = ""
                        if (it.paramData.isNotEmpty()) {
                            val jsonArray = JSON.parseArray(it.paramData, SkuParamBean::class.java)
                            jsonArray.forEach { b ->
                                skuName +=
                                    """${b.s}:${b.a}/"""
                            }
                        }
                        dialogVerifyGoodsBuy?.onGoodsSkuIdSelected(key,skuName,it)
                        // Returns from onSkuBaseSelected, so only the first SKU with this id is
                        // reported.
                        return
                    }
                }



            }
        }
        binding.rcvGoodsSku.adapter = adapter
    }


    /**
     * Marks each unselected attribute optional when swapping it into the current selection yields
     * a key present in allSkuMap; the flag of the selected attribute is left unchanged.
     */
    private fun setSkuOptional(propertyList: ArrayList<SkusBean>) {
        val map = hashMapOf<Int, Int>()

        // Positions are 1-based; skuActionMap is keyed by sid, so the i-th property's selection is
        // looked up under its sid. Each pass resets map to the current selection and then swaps
        // in one alternative attribute at a time.
        for (i in 1..skuActionMap.size) {
            skuActionMap.forEach {
                map[it.key] = it.value
            }
            propertyList.forEachIndexed { index, skusBean ->
                if (index + 1 == i) {
                    skusBean.attr.forEach { skusAttrBean ->
                        if (skusAttrBean.aid != skuActionMap[skusBean.sid]) {
                            // Throws if an attribute with a null aid differs from the selection.
                            map[skusBean.sid] = skusAttrBean.aid!!
                            var key = ""
                            // The key follows the iteration order of map, so it matches only if
                            // that order agrees with the paramData order used for allSkuMap.
                            // Example: with selection {1:10, 2:20}, trying aid 11 of sid 1 gives
                            // "sid1aid11sid2aid20" when sid 1 is iterated first.
                            map.forEach { (t, u) ->
                                key += "sid${t}aid${u}"
                            }
                            skusAttrBean.optional = allSkuMap[key] != null
                        }
                    }
                }
            }
        }
    }


    lateinit var propertyList: ArrayList<SkusBean>
    /**
     * Parses propertyData, marks the attributes that match the starting selection as selected,
     * then sets the optional flags.
     */
    private fun getPropertyListFromPropertyData(
        propertyData: String,
        skuActionMap: HashMap<Int, Int>
    ): ArrayList<SkusBean> {
        val jsonArray = JSON.parseArray(propertyData, SkusBean::class.java)
        // The cast throws unless the parsed list is an ArrayList.
        val propertyList = jsonArray as ArrayList<SkusBean>
        skuActionMap.forEach { (s, a) ->
            propertyList.forEach {
                if (it.sid == s) {
                    it.attr.forEach { skusAttrBean ->
                        if (skusAttrBean.aid != null && skusAttrBean.aid == a) {
                            skusAttrBean.selected = true
                        }
                    }
                }
            }
        }
        setSkuOptional(propertyList)
        return propertyList
    }


    private fun setGoodsImage(cover: String) {

        // Loads whatever ConstUtil.getUserAvatar returns for cover into the header image.
        Glide.with(requireContext())
            .load(ConstUtil.getUserAvatar(cover))
            .into(binding.imageView21)

    }

    /**
     * Callbacks to the host; both button callbacks fire before the dialog dismisses.
     */
    interface DialogVerifyGoodsBuy{
        /**
         * 立即购买点击回调
         */
        fun onGoodsBuyNowVerifyCliclListener(
            goodsDetailBean: GoodsDetailBean,
            skuId: Int,
            goodsNum: Int
        )

        /**
         * 添加购物车点击回调
         */
         fun onGoodsAddCartVerifyCliclListener(num: Int, skuId: Int, type: Int)

        /**
         * Receives the live skuActionMap after each pick, before the SKU is matched.
         */
        fun onGoodsParamSelected(map: HashMap<Int, Int>)

        /**
         * Called with the matched skuId, the "s:a/" label and that SKU.
         */
        fun onGoodsSkuIdSelected(key: Int, skuName: String, sgb: DetailSkuBean)
    }

}
