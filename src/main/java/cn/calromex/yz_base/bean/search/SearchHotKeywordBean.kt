package cn.calromex.yz_base.bean.search

/**
 * 搜索热词-bean
 * @param createTime String
 * @param createUser Int
 * @param del Boolean
 * @param id Int
 * @param keyword String
 * @param sort Int
 * @param status Int
 * @param updateTime String
 */
data class SearchHotKeywordBean(
    val createTime: String,
    val createUser: Int,
    val del: Boolean,
    val id: Int,
    val keyword: String,
    val sort: Int,
    val status: Int,
    val updateTime: String
)
