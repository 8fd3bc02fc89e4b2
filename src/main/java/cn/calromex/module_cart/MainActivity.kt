/*
 * Declares MainActivity as a plain class with no superclass, members or behaviour.
 */
package cn.calromex.module_cart

class MainActivity {
}
