package com.telrevan.shian.data.entity

/**
 * 我的收藏
 */
data class CollectDataItem(
    val commodity: Product? = null,
    val course: CourseDetails? = null,
    val id: Int = 0,
    val maternityMatron: BabySitter? = null,
    val sourceId: String = "",
    val sourceType: String = "",
    val uid: String = ""
)
