/*
 * Form screen that creates a new address or edits an existing one, chosen by the is_edit flag read
 * in initParms. In edit mode the passed address fills the fields and the three LocationBean
 * fields, and a delete button appears. Otherwise the form starts empty. Each text change in name,
 * phone or detail, and each pick from LocationSelectDialog, sends the four trimmed field values to
 * the presenter's isCanSubmit. canSubmit and cantSubmit then enable or disable the submit button.
 * Submit packs the form into an AddressBean and calls editAddress or addAddress. addSuccess sets
 * result -1 and closes.
 */
package cn.calromex.module_mine.activities.address.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.calromex.module_mine.activities.address.contract.EditAddressContract
import cn.calromex.module_mine.activities.address.dialog.LocationSelectDialog
import cn.calromex.module_mine.activities.address.presenter.EditAddressPresenter
import cn.calromex.module_mine.databinding.ActivityEditAddressBinding
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.address.LocationBean
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = ArouterPath.ACTIVITY_EDIT_ADDRESS)
class EditAddressActivity :
    BaseMvpActivity<ActivityEditAddressBinding, EditAddressContract.View, EditAddressPresenter>()
    ,EditAddressContract.View ,TextWatcher, LocationSelectDialog.OnLocationSelectListener{

    /**
     * Holds the address being edited. It stays null unless is_edit is true.
     */
    var address:AddressBean? = null

    var IS_EDIT = false

    /**
     * province, city and county must be set before the submit handler reads them. They are set
     * from the edited address in initView, or by onLocationSelected.
     */
    lateinit var province:LocationBean
    lateinit var city:LocationBean
    lateinit var county:LocationBean

    override fun initParms(parms: Bundle?) {
        parms?.let {
            IS_EDIT = it.getBoolean("is_edit",false)
        }
        // The cast is not null-safe, so in edit mode the bundle must carry an AddressBean under
        // the key address.
        if (IS_EDIT){
            address = parms?.getSerializable("address") as AddressBean
        }
    }

    override fun createPresenter() = EditAddressPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        binding.name.addTextChangedListener(this)
        binding.phone.addTextChangedListener(this)
        binding.locationDetail.addTextChangedListener(this)
        binding.location.setOnClickListener {
            val locationSelectDialog = LocationSelectDialog()
            locationSelectDialog.setOnLocationSelectListener(this)
            locationSelectDialog.show(supportFragmentManager,"locationDialog")
        }

        // Delete does nothing when no address was passed in, which is the case when adding.
        binding.delete.setOnClickListener {
            address?.let {
                mPresenter?.deleteAddress(it)
            }
        }



        if (IS_EDIT){
            binding.delete.visibility = View.VISIBLE
            // Submit starts disabled. Only a later canSubmit call from the presenter enables it.
            binding.submit.isEnabled = false
            address?.let {
                with(binding){
                    // The text watchers are already attached, so each setText on name, phone and
                    // detail triggers onTextChanged and a submit check.
                    name.setText(it.name)
                    phone.setText(it.phone)
                    location.setText("${it.province} ${it.city} ${it.county}")
                    locationDetail.setText(it.addressDetail)
                    // Rebuilding the three LocationBeans from the saved codes and names lets
                    // submit work without reopening the location dialog.
                    this@EditAddressActivity.province = LocationBean(it.provinceCode, it.province, null, null, null, null)
                    this@EditAddressActivity.city = LocationBean(it.cityCode, it.city, null, null, null, null)
                    this@EditAddressActivity.county = LocationBean(it.countyCode, it.county, null, null, null, null)
                    // Labels 1 to 3 check the matching radio button. Any other value, or null,
                    // leaves all three unchecked.
                    it.addressLabel?.let { label->
                        when(label){
                            1->rb1.isChecked = true
                            2->rb2.isChecked = true
                            3->rb3.isChecked = true
                        }
                    }
                    isDefaultAddress.isChecked = it.isDefault
                }
            }

        }else{
            binding.delete.visibility = View.GONE
            binding.submit.isEnabled = false
        }



        binding.submit.setOnClickListener {
            // The labels chain so the highest checked button wins: 3 if rb3 is checked, else 2 if
            // rb2, else 1 if rb1, else null. For example, with only rb2 checked, label1 is null,
            // label2 is 2 and label3 stays 2.
            val label1 = if (binding.rb1.isChecked) 1 else null
            val label2 = if (binding.rb2.isChecked) 2 else label1
            val label3 = if (binding.rb3.isChecked) 3 else label2
            val addressDetail = binding.locationDetail.text.toString().trim()
            val cityName = city.areaName
            val cityCode = city.areaCode
            val countyName = county.areaName
            val countyCode = county.areaCode
            // In edit mode both id and addressId carry the edited address's addressId. When
            // adding, both are null.
            val id = if (IS_EDIT) address?.addressId else null
            val addressId = if (IS_EDIT){
                address?.addressId
            }else{
                null
            }
            val def = binding.isDefaultAddress.isChecked
            val name = binding.name.text.toString().trim()
            val phone = binding.phone.text.toString().trim()
            val provinceName = province.areaName
            val provinceCode = province.areaCode

            // The arguments are positional, so their order must match the AddressBean constructor.
            // The seventh argument is passed as null.
            val addressBean = AddressBean(
                addressDetail,
                label3,
                cityName,
                cityCode,
                countyName,
                countyCode,
                null,
                id,
                addressId,
                def,
                name,
                phone,
                provinceName,
                provinceCode
            )

            if (IS_EDIT){
                mPresenter?.editAddress(addressBean)
            }else{
                mPresenter?.addAddress(addressBean)
            }
        }
    }

    override fun doBusiness() {
    }

    override fun widgetClick(v: View) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Each keystroke re-checks all four trimmed values, including the location text, so the button
     * state reflects the whole form and not just the field that changed.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mPresenter?.run {
            isCanSubmit(binding.name.text.toString().trim(),
                binding.phone.text.toString().trim(),
                binding.locationDetail.text.toString().trim(),
                binding.location.text.toString().trim())
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun cantSubmit() {
        binding.submit.isEnabled = false
    }

    override fun canSubmit() {
        binding.submit.isEnabled = true
    }

    override fun addSuccess() {
        // -1 is Activity.RESULT_OK. The manager screen opened this page with request code 1000 and
        // reloads its list for that code.
        setResult(-1)
        finish()
    }

    /**
     * Stores the three picks for the submit handler and shows them space-separated in the location
     * field. That field has no text watcher, so the submit check is run here directly.
     */
    override fun onLocationSelected(province: LocationBean, city: LocationBean, county: LocationBean) {
        this.province = province
        this.city = city
        this.county = county
        binding.location.setText("${province.areaName} ${city.areaName} ${county.areaName}")
        mPresenter?.run {
            isCanSubmit(binding.name.text.toString().trim(),
                binding.phone.text.toString().trim(),
                binding.locationDetail.text.toString().trim(),
                binding.location.text.toString().trim())
        }
    }
}
