/*
 * Maps a free-text bank name to a drawable resource ID by substring matching, in two parallel
 * variants: one returns null for an unknown bank, the other falls back to a generic icon. Both
 * extension functions test the same keywords in the same order, so the first match wins. The plain
 * wrappers on the object just forward to them for callers that prefer a normal call. No state is
 * kept, so calls can come in any order.
 */
package cn.calromex.yz_base.util

import cn.calromex.yz_base.R

object BankImgUtil {

    /**
     * Forwards to the extension below and returns null when no keyword matches.
     */
    fun getBankImg(bankName: String): Int? = bankName.getBankImg()

    fun getBankIcon(bankName: String): Int = bankName.getBankIcon()

    /**
     * The JVM name keeps this extension from clashing with the wrapper above, since both would
     * otherwise compile to the same static signature taking one String.
     */
    @JvmName("bankImgOf")
    fun String.getBankImg(): Int? {
        // Order matters: a name is tested against each keyword in turn and the first hit decides,
        // so a name containing two keywords gets the earlier bank.
        if (this.contains("中国银行")) {
            return R.drawable.ic_icon_zhongguoyinhang
        } else if (this.contains("交通银行")) {
            return R.drawable.icon_jiaotongyinhang
        } else if (this.contains("建设银行")) {
            return R.drawable.ic_icon_jiansheyinhang
        } else if (this.contains("农业")) {
            return R.drawable.ic_icon_nongyeyinhang
        } else if (this.contains("工商")) {
            return R.drawable.ic_icon_gongshangyinhang
        } else if (this.contains("上海") && !this.contains("浦东")) {
            return R.drawable.ic_icon_shanghaiyinhang
        } else if (this.contains("招商")) {
            return R.drawable.ic_icon_zhaoshangyinhang
        } else if (this.contains("中信")) {
            return R.drawable.ic_icon_zhongxinyinhang
        } else if (this.contains("光大")) {
            return R.drawable.ic_icon_guangdayinhang
        } else if (this.contains("华夏")) {
            return R.drawable.ic_icon_huaxiayinhang
        } else if (this.contains("民生")) {
            return R.drawable.ic_icon_minshengyinhang
        } else if (this.contains("兴业")) {
            return R.drawable.ic_icon_xingyeyinhang
        } else if (this.contains("广发")) {
            return R.drawable.ic_icon_guangfayinhang
        } else if (this.contains("平安")) {
            return R.drawable.ic_icon_pinganyinhang
        } else if (this.contains("浦发") || this.contains("浦东")) {
            return R.drawable.ic_icon_pufayinhang
        } else if (this.contains("邮政")) {
            return R.drawable.ic_icon_youzhengyinhang
        } else if (this.contains("北京")) {
            return R.drawable.ic_icon_beijingyinhang
        }
        // Reached only when no keyword matched, including for an empty string.
        return null
    }

    @JvmName("bankIconOf")
    fun String.getBankIcon(): Int {
        // Same keywords in the same order as getBankImg, so both functions pick the same bank for
        // a given name; keep the two chains in step when adding one.
        if (this.contains("中国银行")) {
            return R.drawable.pay_item_zhongguoyinhang
        } else if (this.contains("交通银行")) {
            return R.drawable.pay_item_jiaotongyinhang
        } else if (this.contains("建设银行")) {
            return R.drawable.pay_item_jiansheyinhang
        } else if (this.contains("农业")) {
            return R.drawable.pay_item_nongyeyinhang
        } else if (this.contains("工商")) {
            return R.drawable.pay_item_gongshangyinhang
        } else if (this.contains("上海") && !this.contains("浦东")) {
            return R.drawable.pay_item_shanghaiyinhang
        } else if (this.contains("招商")) {
            return R.drawable.pay_item_zhaoshangyinhang
        } else if (this.contains("中信")) {
            return R.drawable.pay_item_zhongxinyinhang
        } else if (this.contains("光大")) {
            return R.drawable.pay_item_guangdayinhang
        } else if (this.contains("华夏")) {
            return R.drawable.pay_item_huaxiayinhang
        } else if (this.contains("民生")) {
            return R.drawable.pay_item_minshengyinhang
        } else if (this.contains("兴业")) {
            return R.drawable.pay_item_xingyeyinhang
        } else if (this.contains("广发")) {
            return R.drawable.pay_item_guangfayinhang
        } else if (this.contains("平安")) {
            return R.drawable.pay_item_pinganyinhang
        } else if (this.contains("浦发") || this.contains("浦东")) {
            return R.drawable.pay_item_pufayinhang
        } else if (this.contains("邮政")) {
            return R.drawable.pay_item_youzhengchuxu
        } else if (this.contains("北京")) {
            return R.drawable.pay_item_beijingyinhang
        } else {
            // Unlike getBankImg, an unmatched name gets a generic icon instead of null.
            return R.drawable.pay_item_else_bank
        }
    }

}
