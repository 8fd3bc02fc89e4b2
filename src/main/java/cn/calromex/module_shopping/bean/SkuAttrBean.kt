package cn.calromex.module_shopping.bean

/**
 * 规格值: one selectable value (aid, name) of a spec group, parsed from propertyData
 */
class SkuAttrBean {
    var aid: Int? = null
    var name: String = ""
    @JvmField var selected = false
    @JvmField var optional = true
    var isSelected get() = selected
        set(v) { selected = v }
    var isOptional get() = optional
        set(v) { optional = v }
}
