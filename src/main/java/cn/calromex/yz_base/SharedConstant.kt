/*
 * Holds the key name "token" shared by code that stores the token.
 */
package cn.calromex.yz_base

object SharedConstant {
    val TOKEN = "token"
}
