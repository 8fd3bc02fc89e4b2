/*
 * Defines the MVP roles of the search screen. The presenter asks the model to fetch hot keywords
 * through a Callback, then hands the resulting list, which may be null, to the view.
 */
package cn.calromex.module_main.activities.sreach.contract

import cn.calromex.yz_base.bean.search.SearchHotKeywordBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface SreachContract {

    interface View : IBaseView {
        fun updateSearchKeyword(it:ArrayList<SearchHotKeywordBean>?)
    }

    interface Model : IBaseModel {
        fun getHotKeyword(block: Callback<BaseResult<ArrayList<SearchHotKeywordBean>>>)
    }

    interface Presenter {
        fun getHotKeyword()
    }
}
