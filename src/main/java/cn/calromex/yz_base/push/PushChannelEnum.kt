package cn.calromex.yz_base.push

/**
 *
 * 厂商枚举
 *
 */
enum class PushChannelEnum {
    MI,//小米
    HUAWEI,//华为
    MEIZU,//魅族
    OPPO,//oppo
    VIVO,//vivo
    /**
     * Registered through Umeng; OPPO and VIVO also fall back here when the device lacks vendor
     * support.
     */
    OTHER//其他
}
