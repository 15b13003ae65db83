package com.telrevan.shian.data.entity

/**
 * All fields are non-null vals, so equals, hashCode and copy cover every one, including both
 * lists. Flag types differ: buyState and collState are Int, but playback and liveState are String,
 * so compare each with its own type.
 */
data class CourseData(
    val buyNumber: Int,
    val buyState: Int, // 是否购买课程
    val catalogueList: List<Any>,
    val catalogueNumber: Int, // 总节数
    val chatrooms: String, // 关联的聊天室id
    val collState: Int, // 是否收藏
    val couHead: String, // 课程头图
    val couId: String, // 课程id
    val couLabel: String, // 课程标签
    val couName: String, // 课程名称
    val couSort: String, // 课程分类id
    val couSortName: String, // 课程分类名称
    val cover: String, // 封面
    val id: Int,
    val income: Int, // 课程收入
    val integral: Int, // 积分
    val integralDeduction: Int, // 积分抵扣
    val intro: String, // 课程介绍
    val labelList: List<Any>,
    val lecturerIntro: String, // 课程讲师简介
    val liveEndtime: String, // 课程直播结束时间
    val liveNumber: Int, // 直播数
    val liveStarttime: String, // 课程直播开始时间
    val liveState: String, // 课程直播状态
    val liveType: String, // 课程类型
    val playback: String, // 是否开启回放
    val price: Double, // 课程价格
    val pricevip1: Double, // VIP价格
    val pricevip2: Double, // VIP价格
    val speaker: String, // 主讲人
    val speakerName: String, // 主讲人名称
    val state: String, // 课程状态
    val teachingMethods: String, // 授课方式
    val whetherAudition: Int, // 是否可以试看
    val whetherIntegral: Int, // 购买课程是否可得积分
    val whetherIntegralDeduction: Int, // 是否支持积分抵扣
    val whetherMemberPrice: Int // 是否有会员价
)
