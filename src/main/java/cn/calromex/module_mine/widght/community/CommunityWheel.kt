/*
 * A wheel picker that remembers the item last scrolled to and forwards it to an optional listener.
 * The class's type parameter is named LocationBean, while the listener takes the concrete address
 * LocationBean, so each selected item is cast to that class before delivery. The listener can be
 * replaced at any time.
 */
package cn.calromex.module_mine.widght.community

import android.content.Context
import android.util.AttributeSet

import cn.calromex.yz_base.widget.wheel.WheelPicker

class  CommunityWheel<LocationBean>@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker<LocationBean>(context, attrs, defStyleAttr) {

    private var mOnNameSelectedListener: OnNameSelectedListener? = null
    var selectedName: LocationBean? = null

    interface OnNameSelectedListener {
        fun onNameSelected(name: cn.calromex.yz_base.bean.address.LocationBean)
    }

    init {
        initAttrs(context, attrs)
        // Sample text that sets the maximum item width.
        setItemMaximumWidthText("和平小区和平小区和平小区")
        setOnWheelChangeListener { data, position ->
            selectedName = data
            if (mOnNameSelectedListener != null && mOnNameSelectedListener != null)
                mOnNameSelectedListener!!.onNameSelected(data as cn.calromex.yz_base.bean.address.LocationBean)
        }
    }

    /**
     * Replaces any previous listener; passing null stops notifications while selectedName keeps
     * updating.
     */
    fun setOnYearSelectedListener(onNameSelectedListener: OnNameSelectedListener?) {
        this.mOnNameSelectedListener = onNameSelectedListener
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {

    }

}
