package com.telrevan.shian.data.entity

/**
 * Every property is non-null and has no default, so each construction must supply all of them. The
 * whether* flags are Int 0 or 1, not Boolean, so test them against 1. Equality compares every
 * field, so a matching id alone does not make two instances equal.
 */
data class CommodityEntity(
    val attribute: String,
    val brId: String,
    //购买人数
    val buyNumber: Int,
    val cdyId: String,
    val cdyName: String,
    val collState: Int,
    //优惠券
    val coupon: Coupon,
    val couponCode: String,
    val cover: String,
    val createTime: String,
    val creater: String,
    //优惠金额
    val discount: Int,
    //配送费
    val distribution: Int,
    val endtime: String,
    val evaluate: Int,
    val id: Int,
    val income: Int,
    //独立积分
    val integral: Int,
    //可积分抵扣数量
    val integralDeduction: Int,
    val intro: String,
    val orders: Int,
    val postage: Int,
    val praise: Int,
    //原价
    val price: Int,
    //团购价格
    val priceGroupWork: Int,
    //会员价格1
    val pricevip1: Int,
    //会员价格2
    val pricevip2: Int,
    //商品数量
    val quota: Int,
    //拒绝理由
    val reason: String,
    val rec: String,
    val recType: String,
    val refundNumber: Int,
    val shoppingCartNumber: Int,
    val sortOne: String,
    val sortTwo: String,
    val stId: String,
    val stName: String,
    val starttime: String,
    val state: String,
    val toExamine: String,
    val whetherDiscount: Int,
    //是否配送(0 否；1 是)
    val whetherDistribution: Int,
    //是否团购(0 否；1 是)
    val whetherGroupWork: Int,
    //是否积分购买(0 否；1 是)
    val whetherIntegral: Int,
    //是否积分抵扣(0 否；1 是)
    val whetherIntegralDeduction: Int,
    //是否使用会员价(0 否；1 是)
    val whetherMemberPrice: Int
)
