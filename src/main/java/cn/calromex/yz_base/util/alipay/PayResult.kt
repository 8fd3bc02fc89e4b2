package cn.calromex.yz_base.util.alipay

/**
 * Result map of PayTask.payV2, read by key: resultStatus ("9000" is paid) and result.
 */
class PayResult(rawResult: Map<String, String>) {

    private val resultStatus: String? = rawResult["resultStatus"]
    private val result: String? = rawResult["result"]

    fun getResultStatus(): String? = resultStatus

    fun getResult(): String? = result
}
