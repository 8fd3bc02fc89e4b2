package cn.calromex.module_mine.activities.invite

import androidx.annotation.DrawableRes

import cn.calromex.yz_base.enumm.ShareChannelEnum

/**
 * 分享渠道
 */
data class ShareChannel(
    val name: String,
    @DrawableRes val imgRes: Int,
    val channel: ShareChannelEnum
)
