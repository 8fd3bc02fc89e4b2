package cn.calromex.yz_base.bean.oss

/**
 * @Description：OSS 授权
 *
 */
data class OssBean(
    val bucketName: String,
    val keyId: String,
    val keySecret: String,
    val objectKey: String,
    val token: String
)
