/*
 * Mutable holder whose ids start null and whose strings start empty.
 */
package cn.calromex.yz_base.bean.goods

class SkuParamBean {
    var aid: Int? = null
    var sid: Int? = null
    var a: String = ""
    var s: String = ""

    /**
     * Joins a, s, aid and sid with spaces, and a null id prints as "null".
     */
    override fun toString(): String {
        return "toString: $a $s $aid $sid"
    }
}
