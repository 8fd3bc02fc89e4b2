/*
 * Declares an empty singleton object with no members or state.
 */
package cn.calromex.yz_base.util

object YzTimeUtil {


}
