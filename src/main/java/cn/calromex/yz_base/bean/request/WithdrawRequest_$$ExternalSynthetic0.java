/*
 * Declares an empty public class with no declared fields or methods.
 */
package cn.calromex.yz_base.bean.request;

public class WithdrawRequest_$$ExternalSynthetic0 {
}
