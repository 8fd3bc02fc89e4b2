/*
 * Formats money amounts and card numbers as strings, and builds styled spans that color or enlarge
 * the first occurrence of a substring. Each function is independent and keeps no state. The String
 * extensions do the work and the plain functions just forward to them.
 */
package cn.calromex.yz_base.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import java.math.BigDecimal
import java.text.DecimalFormat

object StringUtil {

    fun formatMoney(money: Double): String {
        // Grouping with two fixed decimals: 1234.5 becomes "1,234.50".
        val df = DecimalFormat("#,##0.00")
        BigDecimal(money)
        return df.format(money)
    }


    fun formatMoney(money: String): String = money.formatMoney()

    fun formatMoneyNoDecimal(money: String): String = money.formatMoneyNoDecimal()

    fun formatBankCard(card: String, between: Int, replace: String): String = card.formatBankCard(between, replace)

    @JvmName("formatMoneyOf")
    fun String.formatMoney() :String{
        val df = DecimalFormat("#,##0.00")
        // BigDecimal throws NumberFormatException on blank or non-numeric text, so callers must
        // pass a valid number.
        return df.format(BigDecimal(this))
    }

    @JvmName("formatMoneyNoDecimalOf")
    fun String.formatMoneyNoDecimal(): String {
        val df = DecimalFormat("###,###,##0")
        // Whitespace is trimmed first, and fractions are rounded half-even, so "1234567.5" becomes
        // "1,234,568".
        return df.format(BigDecimal(this.trim()))
    }


    /**
     * 格式化银行卡号
     * @param between       间隔位
     * @param replace       填充内容
     */
    @JvmName("formatBankCardOf")
    fun String.formatBankCard(between: Int, replace: String): String {
        val sb = StringBuilder()

        // size counts complete groups, and between must be positive or the division throws. With
        // "1234567890", 4 and " " the loop emits "1234 5678 " and the tail adds "90". A length
        // that divides evenly ends with the separator and an empty tail.
        val size = this.length / between
        var i = 0
        if (size > 0) {
            do {
                val substring = this.substring(i * between, ++i * between)
                sb.append(substring).append(replace)
            } while (i < size)
        }

        return sb.append(this.substring(size * between, this.length)).toString()
    }

    /**
     * 把 字符串中的 一些字符 替换成 可点击的样式
     */
    fun clickableString(allString: String, clickableString: String, clickableStringColor: String, clickableSpan: ClickableSpan): SpannableStringBuilder? {
        if (!allString.contains(clickableString)) {
            return null
        }
        // Only the first occurrence is styled.
        val startIndex = allString.indexOf(clickableString)
        val endIndex = startIndex + clickableString.length

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(allString)
        spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // parseColor throws IllegalArgumentException for an unrecognized color string.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(clickableStringColor)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStringBuilder

    }

    /**
     * 改变几个颜色，大小
     */
    fun changeColorAndSize(allString: String, tagString: String): SpannableStringBuilder {
        // There is no containment check here: tagString must occur in allString, or start is -1
        // and setSpan rejects the range.
        val startIndex = allString.indexOf(tagString)
        val endIndex = startIndex + tagString.length

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(allString)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#F12836")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Doubles the text size of the tagged part, on top of the fixed red color.
        spannableStringBuilder.setSpan(RelativeSizeSpan(2f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * 改变几个颜色
     */
    fun changeColor(allString: String, tagString: String): SpannableStringBuilder {
        // Same precondition as changeColorAndSize: tagString must be present.
        val startIndex = allString.indexOf(tagString)
        val endIndex = startIndex + tagString.length

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(allString)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#F12836")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }


    //格式化银行卡号
    fun formatBankNo(string: String): String {
        val length = string.length
        val cardSize = length / 4
        val sb = StringBuilder()
        if (cardSize > 0) {
            for (i in 0 until cardSize) {
                val substring = string.substring(i * 4, (i + 1) * 4)
                sb.append(substring).append("  ")
            }
        }
        // Appends the length % 4 leftover characters, so "1234567890123" becomes "1234  5678  9012
        // 3". An exact multiple of four ends in two spaces.
        return sb.append(string.substring(length - length % 4, length)).toString()
    }
}
