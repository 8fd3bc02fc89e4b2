package cn.calromex.yz_base.mvp

interface IBasePresenter<T: IBaseView> {

    /**
     * 判断view是否存在 activity 或者 fragment
     *
     * @return 是否存在
     */
    fun isViewAttach(): Boolean

    /**
     * Must be called before any other method here.
     */
    fun attachView(view: T)

    fun detachView()

    fun isLogin(): Boolean
}
