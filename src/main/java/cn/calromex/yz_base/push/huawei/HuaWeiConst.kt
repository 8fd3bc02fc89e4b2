package cn.calromex.yz_base.push.huawei

/**
 *
 * 华为推送常量
 *
 */
object HuaWeiConst {
    /**
     * APP_ID: AppGallery Connect上的项目中APP的app_id
     */
    const val APP_ID = "YOUR_HUAWEI_APP_ID"

    /**
     * APP_KEY: AppGallery Connect上的项目中APP的APP KEY
     */
    const val APP_KEY = ""

    /**
     * APP_SECRET： AppGallery Connect上的项目中APP的APP_SECRET
     */
    const val APP_SECRET = "YOUR_HUAWEI_APP_SECRET"
}
