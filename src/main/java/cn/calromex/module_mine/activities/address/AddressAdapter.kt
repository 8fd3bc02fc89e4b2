/*
 * Shows each AddressBean as a RecyclerView row inflated from viewholder_address: a region line,
 * the full address, name and phone, an optional tag and a default marker. Row taps and edit-button
 * taps go to the one OnAddressClickListener set on the adapter, which onBindViewHolder hands to
 * the holder on each bind.
 */
package cn.calromex.module_mine.activities.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderAddressBinding
import cn.calromex.yz_base.bean.address.AddressBean

class AddressAdapter(var addresses: ArrayList<AddressBean>) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    private var onAddressClickListener: OnAddressClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_address, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The listener is passed at bind time, so rows bound before setOnAddressClickListener
        // carry a null listener until they are bound again.
        holder.bindData(addresses[position], position, onAddressClickListener)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun setOnAddressClickListener(onAddressClickListener: OnAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener
    }

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderAddressBinding.bind(itemView)

        fun bindData(ab: AddressBean, position: Int, onAddressClickListener: OnAddressClickListener?) {
            view.location.text = "${ab.province} ${ab.city} ${ab.county}"
            view.locationDetail.text = "${ab.province} ${ab.city} ${ab.county} ${ab.addressDetail}"
            view.namePhone.text = "${ab.name}  ${ab.phone}"
            // Holders are recycled, so the tag is hidden first; this keeps a previous row's tag
            // from showing when addressLabel is null or an unknown code.
            view.label.visibility = View.GONE
            ab.addressLabel?.let {
                // Codes 1, 2 and 3 each make the tag visible with a fixed text; for example 2
                // shows the company text, and any other code keeps it hidden.
                when (it.toInt()) {
                    1 -> {
                        view.label.visibility = View.VISIBLE
                        view.label.text = "家"
                    }
                    2 -> {
                        view.label.visibility = View.VISIBLE
                        view.label.text = "公司"
                    }
                    3 -> {
                        view.label.visibility = View.VISIBLE
                        view.label.text = "学校"
                    }
                    else -> {
                        view.label.visibility = View.GONE
                    }
                }
            }
            view.isDefaultAddress.visibility = if (ab.isDefault) View.VISIBLE else View.GONE
            // Both handlers are set again on every bind and capture this row's bean, so a recycled
            // view never reports the item it showed before.
            view.editAddress.setOnClickListener {
                onAddressClickListener?.onEditAddressClicked(ab)
            }
            view.root.setOnClickListener {
                onAddressClickListener?.onAddressSelected(ab)
            }
        }
    }

    interface OnAddressClickListener {
        fun onAddressSelected(ab: AddressBean)
        fun onEditAddressClicked(ab: AddressBean)
    }
}
