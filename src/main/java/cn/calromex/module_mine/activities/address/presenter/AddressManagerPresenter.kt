/*
 * Loads the saved addresses through the model and picks what the view shows: an empty-state view
 * for an empty list, otherwise the list itself.
 */
package cn.calromex.module_mine.activities.address.presenter

import cn.calromex.module_mine.activities.address.contract.AddressManagerContract
import cn.calromex.module_mine.activities.address.model.AddressManagerModel
import cn.calromex.yz_base.mvp.BasePresenter

class AddressManagerPresenter : BasePresenter<AddressManagerContract.View, AddressManagerContract.Model>(),
    AddressManagerContract.Presenter {

    override fun createModel(): AddressManagerContract.Model {
        return AddressManagerModel()
    }

    override fun getAllAddress() {
        // If mModel is null, no request is made and the view gets nothing.
        mModel?.getAllAddress(initCallBack {
            onSuccess { t ->
                t?.run {
                    if (size == 0) {
                        view?.showNullView()
                    } else {
                        view?.changeAddressRcv(t)
                    }
                }
            }
        })

    }
}
