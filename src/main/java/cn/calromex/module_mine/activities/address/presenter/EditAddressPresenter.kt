/*
 * Checks the address form and forwards add, edit and delete requests to the model, reporting
 * results back to the view. Each success shows a toast and then calls addSuccess, so the view
 * handles all three outcomes through that one method.
 */
package cn.calromex.module_mine.activities.address.presenter

import cn.calromex.module_mine.activities.address.contract.EditAddressContract
import cn.calromex.module_mine.activities.address.model.EditAddressModel
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.BasePresenter

class EditAddressPresenter : BasePresenter<EditAddressContract.View, EditAddressContract.Model>(),
    EditAddressContract.Presenter {

    override fun createModel(): EditAddressContract.Model {
        return EditAddressModel()
    }

    override fun isCanSubmit(
        name: String,
        phone: String,
        locationDetail: String,
        locationName: String
    ) {
        // isBlank treats both empty and whitespace-only input as missing, so a name of three
        // spaces still keeps the form from being submitted.
        if (name.isBlank() || phone.isBlank() || locationDetail.isBlank() || locationName.isBlank()) {
            view?.cantSubmit()
        } else {
            view?.canSubmit()
        }
    }

    override fun addAddress(address: AddressBean) {
        mModel?.addAddress(address, initCallBack {
            onSuccess {
                view?.toast("添加成功")
                view?.addSuccess()
            }
        })
    }

    override fun editAddress(address: AddressBean) {
        mModel?.updateAddress(address, initCallBack {
            onSuccess {
                view?.toast("修改成功")
                view?.addSuccess()
            }
        })
    }

    override fun deleteAddress(addressBean: AddressBean) {
        // With a null addressId no request is sent, and the view gets neither a toast nor a
        // callback.
        addressBean.addressId?.apply {
            mModel?.deleteAddress(toInt(), initCallBack {
                onSuccess {
                    view?.toast("删除成功")
                    view?.addSuccess()
                }
            })
        }
    }
}
