package com.telrevan.shian.data.entity

/**
 * 课程实体类，包含课程详细信息
 */
data class Course (
    val buyNumber: Int,                // 购买数量
    val buyState: Int,                 // 购买状态
    val catalogueList: List<Any>,      // 课程目录列表
    val catalogueNumber: Int,          // 课程目录数量
    val collState: Int,                // 收藏状态
    val couHead: String,
    val couId: String,                 // 课程ID
    val couLabel: String,              // 课程标签
    val couName: String,               // 课程名称
    val couSort: String,               // 课程分类
    val couSortName: String,           // 课程分类名称
    val cover: String,                 // 课程封面
    val id: Int,
    val income: Int,                   // 收入
    val integral: Int,                 // 积分
    val integralDeduction: Int,        // 抵扣积分
    val intro: String,                 // 课程简介
    val labelList: List<Any>,          // 标签列表
    val lecturerIntro: String,         // 讲师简介
    val liveEndtime: String,           // 直播结束时间
    val liveStarttime: String,         // 直播开始时间
    val liveState: String,             // 直播状态
    val liveType: String,              // 直播类型
    val price: Float,                  // 价格
    val pricevip1: Float,              // VIP1会员价格
    val pricevip2: Float,              // VIP2会员价格
    val speaker: String,               // 主讲人
    val speakerName: String,           // 主讲人名称
    val state: String,                 // 课程状态
    val teachingMethods: String,       // 授课方式
    val whetherAudition: Int,          // 是否可试听
    val whetherIntegral: Int,          // 是否有积分
    val whetherIntegralDeduction: Int, // 是否可积分抵扣
    val whetherMemberPrice: Int        // 是否有会员价
)
