package cn.calromex.yz_base.network

/**
 * Request result dsl, filled by BasePresenter.initCallBack { onSuccess {} onFail {} }.
 * Each setter replaces the previous block. Callbacks never set stay null.
 */
class RetrofitCoroutineDSL<T> {

    internal var onSuccess: ((T?) -> Unit)? = null
    internal var onFail: ((msg: String, code: Int) -> Unit)? = null

    /**
     * 成功回调，data 可能为空 (also the block's receiver)
     */
    fun onSuccess(block: T?.(T?) -> Unit) {
        onSuccess = { block(it, it) }
    }

    /**
     * 失败回调 (错误信息, 错误码)
     */
    fun onFail(block: (msg: String, code: Int) -> Unit) {
        onFail = block
    }
}
