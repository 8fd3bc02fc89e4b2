/*
 * Holds a single coupon record as a data class, covering its ids, name, amounts, validity window,
 * usage details and selection flags.
 */
package cn.calromex.yz_base.bean.coupon

/**
 * Every field is a constructor property, so the generated equals, hashCode and copy use all of
 * them; isReceive is the only var, so the received flag can change in place, which also changes
 * the object's hash. Times stay as plain strings and are never parsed here.
 */
data class CouponBean(val bindTime: String,
                      val couponDesc: String,//优惠券描述信息
                      val couponId: Long,//优惠券ID
                      val couponName: String,//优惠券名称
                      val days: Int,
                      val endTime: String,//优惠券生效结束时间
                      val isStale: Int,
                      val min: String,
                      val money: Int,//优惠券金额
                      val orderCode: String,//优惠券被使用订单号
                      val scope: Int,//优惠券适用范围
                      val startTime: String,//生效开始时间
                      val status: Int,
                      val type: Int,
                      val usedTime: String,//使用时间
                      val amount: String,
                      val couponScope: Int,//优惠券类别
                      val couponType: Int,//优惠券生效类型
                      val id: Int,//记录id
                      var isReceive: Boolean,//是否领券
                      val isRepeat: Boolean,//是否可重复领取
                      val isOptional: Boolean,//是否是可选
                      val isSelected: Boolean,//是否是已选
                      val max: Int,
                      val platform: Int//所属平台
)
