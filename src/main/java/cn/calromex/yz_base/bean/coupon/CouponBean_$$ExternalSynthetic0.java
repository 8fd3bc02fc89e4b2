/*
 * Declares an empty public class with no declared fields or methods.
 */
package cn.calromex.yz_base.bean.coupon;

public class CouponBean_$$ExternalSynthetic0 {
}
