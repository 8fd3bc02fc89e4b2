/*
 * Lists LocationBean area names as plain TextView rows built in code and reports a tapped row's
 * bean to an optional OnLocationSelectListener.
 */
package cn.calromex.module_mine.activities.address.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.yz_base.bean.address.LocationBean

class LocationAdapter(var locations: ArrayList<LocationBean>) :
    RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    var onLocation: OnLocationSelectListener? = null

    interface OnLocationSelectListener {
        fun onLocationSelected(location: LocationBean)
    }

    fun setOnLocationSelectListener(onLocation: OnLocationSelectListener?) {
        this.onLocation = onLocation
    }

    class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            (itemView as TextView).apply {
                setTextColor(Color.parseColor("#266ACC"))
                setTextSize(16F)
                gravity = 4
                setPadding(15, 15, 15, 15)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        // No layout is inflated; the holder's init and onBindViewHolder cast itemView to TextView,
        // so the row view must stay a TextView.
        return LocationViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        textView.text = locations[position].areaName
        // The click handler looks up locations[position] when tapped, using the position captured
        // at bind; a null listener makes taps do nothing.
        holder.itemView.setOnClickListener{
            onLocation?.onLocationSelected(locations[position])
        }

    }

    override fun getItemCount(): Int {
        return locations.size
    }
}
