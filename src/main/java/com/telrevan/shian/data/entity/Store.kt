package com.telrevan.shian.data.entity

/**
 * Only course lacks a default, so every Store needs a LiveStreaming; latitude and longitude stay
 * strings.
 */
data class Store(
    val address: String = "",   //详情地址
    val brId: String = "",  //品牌id
    val brName: String = "",    //品牌名称
    val businessHours: String = "", //营业时间
    val city: String = "",  //城市
    val cover: String = "", //预览图
    val id: Int = 0,
    val latitude: String = "",  //纬度
    val longitude: String = "", //经度
    val phone: String = "",
    val province: String = "",  //省份
    val region: String = "",    //区县
    val stId: String = "",  //门店id
    val stName: String = "",    //门店名称
    val state: String = "", //状态
    val course: LiveStreaming
)
