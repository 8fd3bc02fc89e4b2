/*
 * Immutable record pairing a home item's name with an integer image value.
 */
package cn.calromex.module_home.bean

data class HomeItemBean(val name: String, val img: Int)
