/*
 * Share destinations, including download, as plain constants without any codes.
 */
package cn.calromex.yz_base.enumm

enum class ShareChannelEnum{
    DOWNLOAD,
    WECHAT,
    FRIENDS,
    QQ,
    SINA;
}
