/*
 * Bottom-sheet dialog for picking a province, city and county through a CommunityPicker, loading
 * each level over Retrofit. Opening the dialog requests provinces; each response auto-selects its
 * first entry and requests the next level, so province, city and county load as a cascade, and
 * picking a level by hand restarts the cascade below it. The three selected beans are held in
 * fields, and the confirm button reports them to the listener and closes the dialog only when all
 * three are set.
 */
package cn.calromex.module_mine.activities.address.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.DialogLocationSelectorBinding
import cn.calromex.module_mine.widght.community.CommunityPicker
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.address.LocationBean
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.util.SystemArgumentsUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationSelectDialog : DialogFragment() {

    /**
     * Current selection; each is replaced by a response's first item or by a picker choice, and
     * cleared when a higher level changes or a lower level comes back empty.
     */
    var provinceBean: LocationBean? = null
    var cityBean: LocationBean? = null
    var countyBean: LocationBean? = null

    interface OnLocationSelectListener {
        fun onLocationSelected(province: LocationBean, city: LocationBean, county: LocationBean)
    }

    /**
     * Assigned in onCreateDialog, which the network callbacks rely on when they fill the picker.
     */
    lateinit var binding: DialogLocationSelectorBinding
    private var onLocationSelectListener: OnLocationSelectListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mContext = requireContext()
        val screenWidth = SystemArgumentsUtil.getScreenWidth(mContext)
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_location_selector, null)
        binding = DialogLocationSelectorBinding.bind(view)
        // Confirm does nothing unless province, city and county are all non-null, for example when
        // the county list came back empty; the dialog then stays open.
        binding.confirm.setOnClickListener {
            provinceBean?.let { proviceBean ->
                cityBean?.let { cityBean ->
                    countyBean?.let { countyBean ->
                        onLocationSelectListener?.onLocationSelected(
                            proviceBean,
                            cityBean,
                            countyBean
                        )
                        dismiss()
                    }
                }
            }
        }


        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) //外部点击取消

        //设置宽度为屏宽, 靠近屏幕底部。
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val win = dialog.window
        if (win != null) {
            //设置dialog宽度
            win.attributes.windowAnimations = R.style.dialogAnim
            val lp = win.attributes
            lp.gravity = Gravity.BOTTOM //设置居于底部
            lp.width = screenWidth //设置宽度
            win.attributes = lp
        }
        // The picker starts with empty lists at all three levels until the responses fill them.
        binding.location.setProvinceDate(ArrayList())
        binding.location.setCityData(ArrayList())
        binding.location.setAreaData(ArrayList())
        binding.location.setOnAddressSelectListener(object :
            CommunityPicker.OnAddressSelectListener {
            override fun onProvinceSelected(item: LocationBean?) {
                // Both item and its id are force-unwrapped, so the picker must deliver a non-null
                // item with an id. City and county stay empty until the city response sets the
                // first city and fetches its counties.
                cityBean = null
                countyBean = null
                getCity(item!!.id!!)
                provinceBean = item

            }

            // Changing city clears the county, so confirm stays blocked until the county response
            // or a county pick sets it again.
            override fun onCitySelected(item: LocationBean?) {
                countyBean = null
                getCounty(item!!.id!!)
                cityBean = item
            }

            override fun onAreaSelected(item: LocationBean?) {
                countyBean = item
            }
        })
        // Starts the load chain: the province response calls getCity, whose response calls
        // getCounty.
        getProvince()

        return dialog
    }

    /**
     * Without a listener, confirm only dismisses the dialog.
     */
    fun setOnLocationSelectListener(onlocatin: OnLocationSelectListener) {
        onLocationSelectListener = onlocatin
    }

    private fun getProvince() {
        BaseRetrofit.getRetrofit().getProvince()
            .enqueue(object : Callback<BaseResult<ArrayList<LocationBean>>> {
                override fun onResponse(
                    call: Call<BaseResult<ArrayList<LocationBean>>>,
                    response: Response<BaseResult<ArrayList<LocationBean>>>
                ) {
                    response.body()?.let { result ->
                        result.data?.let { data ->
                            binding.location.setProvinceDate(data)
                            // An empty province list leaves provinceBean null and requests no
                            // cities.
                            if (data.isEmpty().not()) {
                                provinceBean = data[0]
                                getCity(data[0].id!!)
                            }
                        }
                    }

                }

                // Failures, and responses with no body or no data, leave the picker and the
                // selection as they were.
                override fun onFailure(call: Call<BaseResult<ArrayList<LocationBean>>>, t: Throwable) {

                }


            })
    }

    /**
     * Fills the city level for a province id and, when there are cities, takes the first one and
     * chains into getCounty.
     */
    private fun getCity(id: Int) {
        BaseRetrofit.getRetrofit().getCity(id)
            .enqueue(object : Callback<BaseResult<ArrayList<LocationBean>>> {
                override fun onResponse(
                    call: Call<BaseResult<ArrayList<LocationBean>>>,
                    response: Response<BaseResult<ArrayList<LocationBean>>>
                ) {
                    response.body()?.let { result ->
                        result.data?.let { data ->
                            binding.location.hideCity(data.isEmpty().not())
                            binding.location.setCityData(data)
                            if (data.isEmpty().not()) {
                                cityBean = data[0]
                                getCounty(data[0].id!!)
                            } else {
                                // No county request follows, so confirm stays blocked while
                                // cityBean is null.
                                cityBean = null
                                binding.location.setCityData(ArrayList())
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<BaseResult<ArrayList<LocationBean>>>, t: Throwable) {

                }

            })
    }

    private fun getCounty(id: Int) {
        BaseRetrofit.getRetrofit().getCounty(id)
            .enqueue(object : Callback<BaseResult<ArrayList<LocationBean>>> {
                override fun onResponse(
                    call: Call<BaseResult<ArrayList<LocationBean>>>,
                    response: Response<BaseResult<ArrayList<LocationBean>>>
                ) {
                    response.body()?.let { result ->
                        result.data?.let { data ->
                            binding.location.hideCountry(data.isEmpty().not())
                            if (data.isEmpty().not()) {
                                countyBean = data[0]
                                binding.location.setAreaData(data)
                            } else {
                                countyBean = null
                                binding.location.setAreaData(ArrayList())
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<BaseResult<ArrayList<LocationBean>>>, t: Throwable) {

                }


            })
    }
}
