/*
 * Bundles brand, course and knowledge lists into one immutable value, not marked serializable.
 */
package com.telrevan.shian.data.entity

data class Recommend(
    val brandList: List<Brand>,
    val courseList: List<LiveStreaming>,
    val knowledgeList: List<Knowledge>
)
