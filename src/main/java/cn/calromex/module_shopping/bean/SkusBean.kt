/*
 * Holds one SKU group: its sid, display name and attribute options.
 */
package cn.calromex.module_shopping.bean

class SkusBean {
    var sid:Int=0
    var name:String=""
    var attr=ArrayList<SkuAttrBean>()
}
