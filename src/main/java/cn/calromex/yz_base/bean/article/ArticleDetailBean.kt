package cn.calromex.yz_base.bean.article

/**
 * isCollected and isPraise are var so they can be flipped in place, while praiseNum stays fixed.
 */
data class ArticleDetailBean(
    //文章ID
    val articleId: Int,
    //分类ID
    val categoryId: Int,
    //文章内容
    val content: String,
    //创建时间
    val createTime: String,
    //是否收藏
    var isCollected: Boolean,
    //是否点赞
    var isPraise: Boolean,
    //点赞数
    val praiseNum: Int,
    //副标题
    val subhead: String,
    //文章标题
    val title: String,
    //文章类型
    val type: Int,
    //转载文章跳转地址
    val url: String,
    //浏览次数
    val visitNum: Int,
    val cover: String,
)
