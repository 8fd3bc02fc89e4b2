/*
 * Turns view requests into paged queries and applies the replies to the month groups the view
 * shows. getDefaultList loads page one for a time and stores the first and last record ids.
 * getLastRecords extends the list at its top from the start id, and getBeforeRecords extends it at
 * its bottom from the end id. When a month is split across pages, its records are merged into the
 * existing group. Every view call is null-safe.
 */
package cn.calromex.module_integral.activities.detaillist.presenter

import cn.calromex.module_integral.activities.detaillist.contract.DetailListContract
import cn.calromex.module_integral.activities.detaillist.model.DetailListModel
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.mvp.BasePresenter

class DetailListPresenter : BasePresenter<DetailListContract.View, DetailListContract.Model>(),
    DetailListContract.Presenter {
    override fun createModel(): DetailListContract.Model = DetailListModel()

    override fun getDefaultList(systemTime: String, detailType: TransactionDetailEnum) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = 1
        map["time"] = systemTime
        mModel?.getIntegralDetailList(
            map = map,
            detailType = detailType,
            block = initCallBack<ArrayList<DetailMonthItemBean>> {
                onSuccess {
                    it?.let {
                        this@DetailListPresenter.view?.updateRcv(it)
                        // Only the first month sets the public info. An empty reply skips it and
                        // passes null ids to setConstantInfo.
                        it.firstOrNull()?.let { first -> view?.setPublicInfo(first) }
                        // Boundary ids are the first record of the first month and the last record
                        // of the last month; for example, months [[9, 8], [5, 4]] give 9 and 4.
                        this@DetailListPresenter.view?.setConstantInfo(
                            it.firstOrNull()?.hisList?.firstOrNull()?.recordId,
                            it.lastOrNull()?.hisList?.lastOrNull()?.recordId
                        )

                    }
                }
            })
    }

    override fun getLastRecords(
        startRecordId: Int, detailType: TransactionDetailEnum,
        details: ArrayList<DetailMonthItemBean>
    ) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = 1
        map["recordId"] = startRecordId
        // Apart from this type value, the request matches the one in getBeforeRecords, and both go
        // through the model's getLastRecords.
        map["type"] = 2

        mModel?.getLastRecords(
            map = map, detailType, block = initCallBack {
                onSuccess {
                    it?.let {
                        // Read before the merge below may remove a month from it.
                        val more = it.size != 0
                        // If the reply is a single month that gets merged, this id still heads the
                        // first month of details afterwards.
                        val newStart = it.firstOrNull()?.hisList?.firstOrNull()?.recordId
                        if (it.size > 0) {
                            // 判断是否需要合并
                            val last = it.last()
                            // Expects details to hold at least one month, since first() on an
                            // empty list throws.
                            val first = details.first()
                            // A month split across pages is merged. For example, details [A, Z]
                            // and response [C, B, A] move A's records to the start of details' A
                            // and leave [C, B], giving [C, B, A, Z].
                            if (last.time == first.time) {
                                details.first().hisList.addAll(0, it.last().hisList)
                                it.remove(it.last())
                            }

                            // 将集合中的元素按顺序插入到 details 的最上面
                            it.forEachIndexed { index, detailMonthItemBean ->
                                details.add(index, detailMonthItemBean)
                            }

                            // The view gets the reply after the merged month was removed, so it
                            // sees only the months newly added at the top.
                            view?.addLastList(it)
                            view?.startRecordId(newStart)
                        } else {
                            view?.toast("没有更多了")
                        }
                        // A reply [A] that merges into the first month of details is left empty,
                        // yet more is true and refresh stays on; only an empty reply turns refresh
                        // off.
                        view?.setEnableRefresh(more)

                    }
                }
                // On failure, refresh is switched back on.
                onFail { _, _ -> view?.setEnableRefresh(true) }
            }
        )
    }

    override fun getBeforeRecords(
        endRecordId: Int, detailType: TransactionDetailEnum,
        details: ArrayList<DetailMonthItemBean>
    ) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = 1
        map["recordId"] = endRecordId
        map["type"] = 1

        mModel?.getLastRecords(
            map = map, detailType, block = initCallBack {
                onSuccess {
                    it?.let {
                        // Read before the merge below may remove a month from it.
                        val more = it.size != 0
                        // The merge below removes only the reply's first month, so this last
                        // record stays valid.
                        val newEnd = it.lastOrNull()?.hisList?.lastOrNull()?.recordId
                        if (it.size > 0) {
                            // 判断是否需要合并
                            val first = it.first()
                            val last = details.last()
                            // Mirrors the top merge at the bottom: details [C, B] and reply [B, A]
                            // append the reply's B records to the B of details and leave [A],
                            // giving [C, B, A].
                            if (first.time == last.time) {
                                details.last().hisList.addAll(it.first().hisList)
                                it.remove(it.first())
                            }
                            details.addAll(it)
                            // No list is passed, because details already holds the appended
                            // months.
                            view?.addBeforeList()
                            view?.endRecordId(newEnd)
                        } else {
                            view?.toast("没有更多了")
                        }
                        // As in getLastRecords, only an empty reply disables load-more; a reply
                        // emptied by the merge keeps it on.
                        view?.setEnableLoadMore(more)
                    }
                }
                // On failure, load-more is switched back on.
                onFail { _, _ -> view?.setEnableLoadMore(true) }
            }
        )
    }
}
