/*
 * Holds constants used across the app: server, image and web page addresses, response codes,
 * request codes for results and permissions, deep-link prefixes, paging and design-width values.
 */
package cn.calromex.yz_base

object AppConfig {
    //是否是测试版本
    const val IS_DEBUG = false

    //正式域名
    val BASE_URL: String = System.getProperty("app.base.url", "https://api.storeapp.example/api/app/")

    //请求连接超时时间
    const val TIME_OUT = 30L
    const val FAIL_CODE = 50000
    //请求成功结果
    const val SUCCESS_CODE = 200

    //二维码code前置
    const val qrCodeUrl = "http://wap.v.com/register?userCode="


    //用户需要重新登录
    const val NEED_LOGIN_CODE = 401


    //阿里支付
    const val ALIPAY = 20000


    //服务器 图片域名
    const val IMAGE_URL = "https://imgs.storeapp.example/"


    //RequestCode
    //请求 application 运行时权限的请求码
    const val REQUEST_PERMISSON_CODE: Int = 10000

    //请求开启通知栏请求
    const val REQUEST_SETTING_NOTIFICATION: Int = 10001
    const val SHARED_NAME = "TZ_shared"

    //请求打开相册的请求码
    const val REQUEST_PICTURE_SOURCE_ALBUM: Int = 101

    //请求打开摄像头请求码
    const val REQUEST_PICTURE_SOURCE_CAMERA: Int = 100

    //用于调用对应处理，标识是拍摄图片还是录像
    const val REQUEST_VIDEO_CAPTURE: Int = 102

    /**
     * YzBaseActivity shows this message when any requested permission is not granted.
     */
    const val REQUEST_PERMISSON_FAIL_MESSAGE = "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。"

    const val ALIAS_TYPE = "TZWYAndroid_prod"//格式为: 公司名/品牌_操作系统类型_环境
    //其中 操作系统类型：iOS/Android。环境：dev/test/pre/prod
    //请求授权登录路径
    const val PC_LOGIN_REQUEST = "tzapp://user/request/login?"

    //请求支付路径
    const val PC_PAY_INFO = "tzapp://goods/order/pay?"

    //请求验证身份信息
    const val SECURITY_VERIFY = "tzapp://goods/security/code?code="

    const val PAGE_LIMIT = 12

    /**
     * The address ends in "type=", so callers append the agreement type to it.
     */
    const val RULES_URL = "https://wap.storeapp.example/agreement?type="

    /**
     * The address ends in "userCode=", so callers append a user code.
     */
    const val LUCK_URL = "https://wap.storeapp.example/luckDraw?code=r7t3se5c&userCode="

    const val WEB_MIMETYPE = "text/html"

    const val WEB_ENCODING = "UTF-8"

    /**
     * 设计图中的宽度
     */
    const val DESIGN_WIDTH = 375.0

    /**
     * For FileProvider to resolve it, this must match the authority declared in the manifest.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.melnenex.kangyuan.fileprovider"
}
