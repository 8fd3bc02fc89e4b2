/*
 * Holds one first-level category label and whether it is selected.
 */
package cn.calromex.module_category.bean

data class FirstCategory(val string: String, var isSelected: Boolean = false)
