/*
 * Declares the client's whole HTTP surface as one Retrofit interface, from sign-in and profile
 * through shop, orders, payment, knowledge posts, notices, maternity staff, after-sales, courses
 * and live sessions to verification and account binding. Each member is a suspend function whose
 * annotations alone describe the request, so callers await it from a coroutine and get the body
 * typed as NetworkResponse around HttpResult of an entity from the data.entity package. Several
 * members point at the same path and differ only in the fields they send or the type they decode,
 * so picking the method also picks the request shape.
 */
package com.telrevan.shian.data

import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.data.entity.AfterSales
import com.telrevan.shian.data.entity.AfterSalesDetails
import com.telrevan.shian.data.entity.Agreement
import com.telrevan.shian.data.entity.AppVersion
import com.telrevan.shian.data.entity.BabyShaiXuan
import com.telrevan.shian.data.entity.BabySitter
import com.telrevan.shian.data.entity.BabySitterDetails
import com.telrevan.shian.data.entity.BabySitterEvaluate
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.entity.Brand
import com.telrevan.shian.data.entity.BrandInfo
import com.telrevan.shian.data.entity.CollectDataItem
import com.telrevan.shian.data.entity.Comment
import com.telrevan.shian.data.entity.CommentNotice
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.data.entity.Coupon
import com.telrevan.shian.data.entity.CouponData
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.CourseList
import com.telrevan.shian.data.entity.GiftData
import com.telrevan.shian.data.entity.GiftList
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.data.entity.LiveCourse
import com.telrevan.shian.data.entity.LiveNotice
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.data.entity.MessageTypeInfo
import com.telrevan.shian.data.entity.MyCourse
import com.telrevan.shian.data.entity.MyCourseList
import com.telrevan.shian.data.entity.OrderDetails
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.data.entity.OrderNotice
import com.telrevan.shian.data.entity.OrderSuccess
import com.telrevan.shian.data.entity.PriceDetails
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.ProductComment
import com.telrevan.shian.data.entity.ProductParameter
import com.telrevan.shian.data.entity.Recommend
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.data.entity.StoreCategory
import com.telrevan.shian.data.entity.SystemNotice
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.data.entity.UserPageInfo
import com.telrevan.shian.data.entity.VerifyData
import com.telrevan.shian.data.entity.VipData
import com.telrevan.shian.data.entity.WeChatPayData
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every path begins with a slash, and Retrofit resolves such a path against the host of the base
 * URL, dropping any path segments the base URL carries. Methods marked FormUrlEncoded send their
 * Field parameters as a form body, and Retrofit rejects a form-encoded method that has no Field,
 * so parameterless POSTs such as getAppVersion leave that annotation off. Kotlin fills in default
 * arguments at the call site, so a defaulted Field is still sent with its default value. The two
 * methods named updateUserInfo, and the two named commodity_insertCommodityEvaluate, are overloads
 * that differ in their parameter lists.
 */
interface AppApi {
    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/userinfo/sendSms")
    suspend fun getSmsCode(@Field("account") account: String): NetworkResponse<HttpResult<String>>


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/userinfo/login")
    suspend fun signIn(
        @Field("account") account: String,
        @Field("verify") verify: String
    ): NetworkResponse<HttpResult<UserInfo>>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/userinfo/loginWx")
    suspend fun signInWithWechat(@Field("code") wxcode: String): NetworkResponse<HttpResult<UserInfo>>

    /**
     * Posts the same code field to the same /userinfo/loginWx path as signInWithWechat, but types
     * the payload as Any instead of UserInfo. The converter then builds the payload without
     * binding it to UserInfo's fields, so a caller can inspect the raw shape of the response
     * before choosing how to read it.
     */
    @FormUrlEncoded
    @POST("/userinfo/loginWx")
    suspend fun signInWithWechat2(@Field("code") wxcode: String): NetworkResponse<HttpResult<Any>>

    /**
     * 微信登录后绑定手机号，返回用户信息
     */
    @FormUrlEncoded
    @POST("/userinfo/loginWxBindAccount")
    suspend fun signInWechatBindAccount(
        @Field("openid") openId: String,
        @Field("account") phone: String,
        @Field("verify") verify: String
    ): NetworkResponse<HttpResult<UserInfo>>

    /**
     * 修改资料
     */
    @FormUrlEncoded
    @POST("/userinfo/updateUserinfo")
    suspend fun updateUserInfo(
        @Field("nickname") name: String,
        @Field("headportrait") avatorUrl: String,
        @Field("sex") gender: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("region") region: String,
        @Field("intro") intro: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取个人信息
     */
    @GET("/userinfo/showMyUserinfo")
    suspend fun updateUserInfo(): NetworkResponse<HttpResult<UserPageInfo>>

    /**
     * 根据用户id获取用户信息
     */
    @FormUrlEncoded
    @POST("/userinfo/showUserinfo")
    suspend fun getUserInfoById(@Field("uid") uid: String): NetworkResponse<HttpResult<UserInfo>>

    /**
     * Sends the same parameterless GET to /userinfo/showMyUserinfo as the no-argument
     * updateUserInfo, but declares the payload as String rather than UserPageInfo. Kotlin does not
     * allow two functions with the same name and the same empty parameter list, even when their
     * return types differ, so this variant needs a name of its own.
     */
    @GET("/userinfo/showMyUserinfo")
    suspend fun updateUserInfo2(): NetworkResponse<HttpResult<String>>

    /**
     * 上传图片或视频
     */
    @Multipart
    @POST("/upload/pictureOrVideo")
    suspend fun uploadMediaFile(@Part file: MultipartBody.Part): NetworkResponse<HttpResult<String>>

    /**
     * 获取地址列表
     */
    @GET("/address/getAddress")
    suspend fun getAddressList(): NetworkResponse<HttpResult<List<Address>>>

    /**
     * 获取默认地址
     */
    @GET("/address/showDefaultAddress")
    suspend fun address_showDefaultAddress(): NetworkResponse<HttpResult<Address?>>

    /**
     * 获取地址详情
     */
    @FormUrlEncoded
    @POST("/address/showAddress")
    suspend fun getAddressDetails(@Field("addId") addId: String): NetworkResponse<HttpResult<Address?>>

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("/address/addAddress")
    suspend fun createNewAddress(
        @Field("fullname") fullname: String,
        @Field("mobile") mobile: String,
        @Field("addressinfo") addressinfo: String,
        @Field("detailed") detailed: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 更新地址
     */
    @FormUrlEncoded
    @POST("/address/updateAddress")
    suspend fun updateAddress(
        @Field("addId") addId: String,
        @Field("fullname") fullname: String,
        @Field("mobile") mobile: String,
        @Field("addressinfo") addressinfo: String,
        @Field("detailed") detailed: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/address/deleteAddress")
    suspend fun deleteAddress(@Field("addId") addId: String): NetworkResponse<HttpResult<String>>

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("/address/setDefaultAddress")
    suspend fun setAddressDefault(
        @Field("addId") addId: String,
        @Field("state") state: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取品牌商列表
     */
    @FormUrlEncoded
    @POST("/commodity/getBrand")
    suspend fun getBrandList(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Brand>>>


    /**
     * 获取品牌商信息
     */
    @FormUrlEncoded
    @POST("/commodity/showBrand")
    suspend fun getBrandInfo(@Field("brId") brid: String): NetworkResponse<HttpResult<BrandInfo>>

    /**
     * 获取门店列表
     */
    @FormUrlEncoded
    @POST("/commodity/getStore")
    suspend fun getStoreList(
        @Field("brId") brId: String,
        @Field("city") city: String,
        @Field("content") content: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Store>>>

    /**
     * 搜索门店
     */
    @FormUrlEncoded
    @POST("/commodity/getSearchingStore")
    suspend fun commodity_getSearchingStore(
        @Field("brId") brId: String,
        @Field("content") content: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取我的门店列表
     */
    @FormUrlEncoded
    @POST("/commodity/getMyStore")
    suspend fun commodity_getMyStore(
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<Store>>>

    /**
     * 用户签到
     */
    @GET("/userinfo/sign")
    suspend fun userinfo_sign(): NetworkResponse<HttpResult<Int>>

    /**
     * 获取门店信息
     */
    @FormUrlEncoded
    @POST("/commodity/showStore")
    suspend fun commodity_showStore(@Field("stId") stId: String): NetworkResponse<HttpResult<Store?>>

    /**
     * 获取用户优惠券
     */
    @FormUrlEncoded
    @POST("/userinfo/getUserCoupon")
    suspend fun getUserCoupon(@Field("state") state: Int): NetworkResponse<HttpResult<List<Coupon>>>

    /**
     * 插入我的优惠券
     */
    @FormUrlEncoded
    @POST("/userinfo/insertUserCoupon")
    suspend fun userinfo_insertUserCoupon(@Field("couId") couId: String): NetworkResponse<HttpResult<String>>

    /**
     * 领取优惠券
     */
    @GET("/userinfo/getCoupon")
    suspend fun userinfo_getCoupon(): NetworkResponse<HttpResult<CouponData?>>

    /**
     * 用户获取可用优惠券
     */
    @FormUrlEncoded
    @POST("/userinfo/getChoiceUserCoupon")
    suspend fun userinfo_getChoiceUserCoupon(
        @Field("sourceType") sourceType: String,
        @Field("sourceId") sourceId: String,
        @Field("number") number: String
    ): NetworkResponse<HttpResult<CouponData?>>

    /**
     * 搜索门店商品
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodity")
    suspend fun getStoreProductSearchList(
        @Field("sortOne") sortOne: String = "",
        @Field("sortTwo") sortTwo: String = "",
        @Field("content") content: String = "",
        @Field("ordertype") ordertype: String = "",
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Product>>>

    /**
     * 获取商品分类列表
     */
    @GET("/commodity/getCommoditySort")
    suspend fun getCategoryInfo(): NetworkResponse<HttpResult<List<StoreCategory>>>

    /**
     * 获取门店商品列表
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodity")
    suspend fun getStoreProductList(
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Product>>>

    /**
     * 获取门店商品列表
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodity")
    suspend fun getStoreDetailsProductList(
        @Field("stId") stid: String,
        @Field("content") content: String = "",
        @Field("ordertype") ordertype: String = "1",
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<Product>>>

    /**
     * 获取商品类型列表
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodityParameter")
    suspend fun getCommodityParameter(@Field("cdyId") productId: String): NetworkResponse<HttpResult<List<ProductParameter>>>

    /**
     * 获取商品评论列表
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodityEvaluate")
    suspend fun getProductCommect(
        @Field("cdyId") productId: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<ProductComment>>>

    /**
     * 获取产品详情
     */
    @FormUrlEncoded
    @POST("/commodity/showCommodity")
    suspend fun getProductDetails(@Field("cdyId") id: String): NetworkResponse<HttpResult<Product?>>

    /**
     * 获取分销商品列表
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodity")
    suspend fun getDistributionProductList(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int,
        @Field("whetherDistribution") whetherDistribution: String = "1"
    ): NetworkResponse<HttpResult<List<Product>>>

    /**
     * 获取推荐商品列表
     */
    @FormUrlEncoded
    @POST("/commodity/getCommodity")
    suspend fun getRecommendProductList(
        @Field("recType") recType: String,
        @Field("ordertype") ordertype: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Product>>>

    /**
     * 将商品加入购物车
     */
    @FormUrlEncoded
    @POST("/orderlist/insertShoppingCart")
    suspend fun addToShoppingCar(
        @Field("cdyId") productId: String,
        @Field("cpId") typeId: String,
        @Field("number") num: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取购物车商品列表
     */
    @FormUrlEncoded
    @POST("/orderlist/getShoppingCart")
    suspend fun getShoppingCarList(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<ShoppingCarItem>>>

    /**
     * 修改购物车商品数量
     */
    @FormUrlEncoded
    @POST("/orderlist/updateShoppingCart")
    suspend fun updateShoppingCarNum(
        @Field("cdyId") id: String,
        @Field("cpId") cpId: String,
        @Field("number") num: Int
    ): NetworkResponse<HttpResult<String>>

    /**
     * 删除购物车商品
     */
    @FormUrlEncoded
    @POST("/orderlist/deleteShoppingCart")
    suspend fun deleteShoppingCarItem(
        @Field("cdyId") id: String,
        @Field("cpId") cpId: String
    ): NetworkResponse<HttpResult<String>>


    /**
     * 发表商品评论
     */
    @FormUrlEncoded
    @POST("/commodity/insertCommodityEvaluate")
    suspend fun commodity_insertCommodityEvaluate(
        @Field("cdyId") cdyId: String,
        @Field("cpId") cpId: String,
        @Field("number") number: String,
        @Field("star") star: String,
        @Field("content") content: String,
        @Field("cePurl") cePurl: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("/orderlist/getOrderlist")
    suspend fun getOrderList(
        @Field("olState") olState: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<OrderItem>>>

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/orderlist/showOrderlist")
    suspend fun getOrderDetails(@Field("olId") olId: String): NetworkResponse<HttpResult<OrderDetails>>

    /**
     * 获取直播订单列表
     */
    @FormUrlEncoded
    @POST("/orderlist/getLiveOrderlist")
    suspend fun orderlist_getLiveOrderlist(
        @Field("couId") couId: String,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<OrderItem>>>

    /**
     * 发表订单评论
     */
    @FormUrlEncoded
    @POST("/commodity/insertCommodityEvaluate")
    suspend fun commodity_insertCommodityEvaluate(
        @Field("olId") olId: String,
        @Field("star") star: String,
        @Field("cePurl") cePurl: String,
        @Field("content") content: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 更改订单信息
     */
    @FormUrlEncoded
    @POST("/orderlist/updateOrderlist")
    suspend fun orderlist_updateOrderlist(
        @Field("olId") olId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 查询订单物流信息
     */
    @FormUrlEncoded
    @POST("/orderlist/synQuery")
    suspend fun orderlist_synQuery(
        @Field("olId") olId: String
    ): NetworkResponse<HttpResult<String>>

    /*
     * 微信支付获取订单信息
     */
    @FormUrlEncoded
    @POST("/wx/buyCommodity")
    suspend fun getWechatOrderId(
        @Field("commodityData") commodityData: String,
        @Field("fullname") fullname: String,
        @Field("mobile") mobile: String,
        @Field("address") address: String,
        @Field("type") type: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 微信订单支付
     */
    @FormUrlEncoded
    @POST("/wx/buyOrderlist")
    suspend fun getWechatCommitInfo(@Field("olId") olId: String): NetworkResponse<HttpResult<WeChatPayData?>>


    /**
     * 购买会员
     */
    @FormUrlEncoded
    @POST("/wx/buyMember")
    suspend fun wx_buyMember(@Field("mebType") mebType: String): NetworkResponse<HttpResult<WeChatPayData?>>

    /**
     * 获取成为会员金额
     */
    @GET("/orderlist/getMember")
    suspend fun orderlist_getMember(): NetworkResponse<HttpResult<List<VipData>?>>

    /**
     * 微信支付获取订单信息
     */
    @FormUrlEncoded
    @POST("/wx/pay")
    suspend fun wx_pay(@Field("orderId") orderId: String): NetworkResponse<HttpResult<WeChatPayData?>>

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("/wx/pay")
    suspend fun weixin_pay(@Field("orderId") orderId: String): NetworkResponse<HttpResult<JsonObject>>

    /**
     * 获取微信支付成功后的订单编号
     */
    @FormUrlEncoded
    @POST("/wx/buyCourse")
    suspend fun wx_buyCourse(
        @Field("couId") couId: String,
        @Field("discount") discount: String,
        @Field("integral") integral: Int
    ): NetworkResponse<HttpResult<String>>

    /*************************************商品支付宝支付*************************************************/

    /**
     * 宝宝百科支付宝支付订单
     */
    @FormUrlEncoded
    @POST("/alipay/buyCommodity")
    suspend fun getAlipayOrderId(
        @Field("commodityData") commodityData: String,
        @Field("fullname") fullname: String,
        @Field("mobile") mobile: String,
        @Field("address") address: String,
        @Field("type") type: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 宝宝百科商品支付订单
     */
    @FormUrlEncoded
    @POST("/alipay/buyOrderlist")
    suspend fun getAlipayCommitInfo(@Field("olId") olId: String): NetworkResponse<HttpResult<String>>

    /*************************************通用支付新接口*************************************************/
    /**
     * 新支付接口,所有支付通用
     */
    @FormUrlEncoded
    @POST("/alipay/pay")
    suspend fun alipay_pay(@Field("orderId") orderId: String): NetworkResponse<HttpResult<String>>

    /**
     * 充值成为会员(支付宝)
     */
    @FormUrlEncoded
    @POST("/alipay/buyMember")
    suspend fun alipay_buyMember(@Field("mebType") mebType: String): NetworkResponse<HttpResult<String>>

    /**
     * 将课程购买请求并生成唯一的订单id
     */
    @FormUrlEncoded
    @POST("/alipay/buyCourse")
    suspend fun alipay_buyCourse(
        @Field("couId") couId: String,
        @Field("discount") discount: String,
        @Field("integral") integral: Int
    ): NetworkResponse<HttpResult<String>>

    /*************************************学识圈*************************************************/

    /**
     * 获取学识列表
     */
    @FormUrlEncoded
    @POST("/knowledge/getKnowledge")
    suspend fun getKnowledgeList(
        @Field("content") search: String = "",
        @Field("klSort") type: String = "",
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Knowledge>>>

    /**
     * 点击量自增
     */
    @FormUrlEncoded
    @POST("/knowledge/setClick")
    suspend fun knowledge_setClick(@Field("klId") klId: String): NetworkResponse<HttpResult<String>>

    /**
     * 获取知识详情
     */
    @FormUrlEncoded
    @POST("/knowledge/showKnowledge")
    suspend fun getKnowledgeDetails(@Field("klId") klid: String): NetworkResponse<HttpResult<Knowledge?>>

    /**
     * 获取协议
     */
    @FormUrlEncoded
    @POST("/other/getAgreement")
    suspend fun getAgreement(@Field("type") type: Int): NetworkResponse<HttpResult<Agreement>>

    /**
     * 获取知识评论
     */
    @FormUrlEncoded
    @POST("/knowledge/getKnowledgeCommentOne")
    suspend fun loadCommment(
        @Field("klId") klId: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Comment>>>

    /**
     * 获取知识评论的评论
     */
    @FormUrlEncoded
    @POST("/knowledge/getKnowledgeCommentTwo")
    suspend fun loadCommmentForComment(
        @Field("comId") klId: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<Comment>>>

    /**
     * 插入评论
     */
    @FormUrlEncoded
    @POST("/knowledge/insertComment")
    suspend fun knowledge_insertComment(
        @Field("content") content: String,
        @Field("grade") grade: String,
        @Field("superior") superior: String,
        @Field("superiorUid") superiorUid: String,
        @Field("replyuid") replyuid: String,
        @Field("klId") klId: String
    ): NetworkResponse<HttpResult<String>>

    /*************************************     我的消息    *************************************************/

    /**
     * 获取消息类型列表
     */
    @GET("/other/getNotice")
    suspend fun getMessageTypeListInfo(): NetworkResponse<HttpResult<List<MessageTypeInfo>>>

    /**
     * 获取系统通知
     */
    @FormUrlEncoded
    @POST("/other/getSystemNotice")
    suspend fun getSystemNotice(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<SystemNotice>>>

    /**
     * 修改系统通知状态
     */
    @FormUrlEncoded
    @POST("/other/insertReadSys")
    suspend fun setSystemNoticeRead(@Field("snId") snId: String): NetworkResponse<HttpResult<String>>

    /**
     * 获取直播通知
     */
    @FormUrlEncoded
    @POST("/other/getLiveNotice")
    suspend fun getLiveNotice(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<LiveNotice>>>

    /**
     * 修改直播通知状态
     */
    @FormUrlEncoded
    @POST("/other/updateLiveNotice")
    suspend fun setLiveNoticeRead(@Field("lnId") snId: String): NetworkResponse<HttpResult<String>>

    /**
     * 获取订单通知
     */
    @FormUrlEncoded
    @POST("/orderlist/getOrderNotice")
    suspend fun getOrderNotice(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<OrderNotice>>>

    /**
     * 修改订单通知状态
     */
    @FormUrlEncoded
    @POST("/orderlist/updateOrderNotice")
    suspend fun setOrderNoticeRead(@Field("onId") snId: String): NetworkResponse<HttpResult<String>>

    /**
     * 获取评论通知
     */
    @FormUrlEncoded
    @POST("/knowledge/getMyComment")
    suspend fun getCommentNotice(
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<CommentNotice>>>

    /**
     * 修改评论通知状态
     */
    @FormUrlEncoded
    @POST("/knowledge/updateComment")
    suspend fun setCommentNoticeRead(@Field("comId") snId: String): NetworkResponse<HttpResult<String>>

    /**
     * 将全部消息标记已读
     */
    @GET("/other/updateAllReadstate")
    suspend fun setAllNotiveRead(): NetworkResponse<HttpResult<String>>

    /**
     * 获取应用更新
     */
    @POST("/other/getAppversion")
    suspend fun getAppVersion(): NetworkResponse<HttpResult<AppVersion>>

    /************************************* 交易明细 *************************************************/
    /**
     * 获取交易明细
     */
    @FormUrlEncoded
    @POST("/userinfo/getDetailedList")
    suspend fun userinfo_getDetailedList(
        @Field("dlType") dlType: String,
        @Field("datatime") datatime: String,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<PriceDetails>?>>

    /*************************************    公共数据    **************************************************/
    /**
     * 获取公共类型字典
     */
    @FormUrlEncoded
    @POST("/other/getDictionary")
    suspend fun loadDataType(@Field("dicType") dicType: String): NetworkResponse<HttpResult<List<CommonData>>>

    /**
     * 获取轮播图
     */
    @FormUrlEncoded
    @POST("/other/getBanner")
    suspend fun getBanner(@Field("positions") bannerType: String): NetworkResponse<HttpResult<List<Banner>>>

    /*************************************    主页商品    *************************************************/
    /**
     * 获取猜你喜欢
     */
    @FormUrlEncoded
    @POST("/orderlist/getGuessYouLike")
    suspend fun orderlist_getGuessYouLike(
        @Field("orderId") orderId : String
    ): NetworkResponse<HttpResult<OrderSuccess>>


    /************************************* 我的订阅 *************************************************/
    /**
     * 提交订阅
     */
    @FormUrlEncoded
    @POST("/maternityMatron/insertSubscribe")
    suspend fun maternityMatron_insertSubscribe(
        @Field("matId") matId: String,
        @Field("babyAge") babyAge: String,
        @Field("task") task: String,
        @Field("starttime") starttime: String,
        @Field("endtime") endtime: String,
        @Field("budget") budget: String
    ): NetworkResponse<HttpResult<String>>

    /************************************* 钱包 *************************************************/
    /**
     * 提现微信
     */
    @FormUrlEncoded
    @POST("/wx/withdrawal")
    suspend fun wx_withdrawal(@Field("price") price: String): NetworkResponse<HttpResult<String>>

    /**
     * 提现支付宝
     */
    @FormUrlEncoded
    @POST("/alipay/withdrawal")
    suspend fun alipay_withdrawal(@Field("price") price: String): NetworkResponse<HttpResult<String>>

    /************************************* 月嫂 *************************************************/
    /**
     * 获取月嫂列表
     */
    @FormUrlEncoded
    @POST("/maternityMatron/getMaternityMatron")
    suspend fun getBabySitterList(
        @Field("content") search: String = "",
        @Field("serviceArea") serviceArea: String,
        @Field("selfIntro") selfIntro: String,
        @Field("experience") experience: String,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<BabySitter>?>>

    /**
     * 提交月嫂评价
     */
    @FormUrlEncoded
    @POST("/maternityMatron/insertMaternityMatronEvaluate")
    suspend fun MaternityMatron_insertMaternityMatronEvaluate(
        @Field("matId") couId: String,
        @Field("content") content: String,
        @Field("star") star: Int,
        @Field("evaluatePurl") evaluatePurl: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取月嫂详情
     */
    @FormUrlEncoded
    @POST("/maternityMatron/showMaternityMatron")
    suspend fun getBabySitterDetails(@Field("matId") matId: String): NetworkResponse<HttpResult<BabySitterDetails?>>

    /**
     * 获取月嫂评价
     */
    @FormUrlEncoded
    @POST("/maternityMatron/getMaternityMatronEvaluate")
    suspend fun MaternityMatron_getMaternityMatronEvaluate(
        @Field("matId") couId: String,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<BabySitterEvaluate>?>>

    /**
     * 获取月嫂筛选选项
     */
    @POST("/maternityMatron/getMaternityMatronScreen")
    suspend fun maternityMatron_getMaternityMatronScreen(): NetworkResponse<HttpResult<BabyShaiXuan?>>

    /************************************* 售后 *************************************************/

    /**
     * 获取订单售后列表
     */
    @FormUrlEncoded
    @POST("/orderlist/getOrderlistService")
    suspend fun orderlist_getOrderlistService(
        @Field("osState") osState: String,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<AfterSales>>>

    /**
     * 新增订单售后
     */
    @FormUrlEncoded
    @POST("/orderlist/insertOrderlistService")
    suspend fun orderlist_insertOrderlistService(
        @Field("olId") olId: String,
        @Field("cdyId") cdyId: String,
        @Field("osType") osType: String,
        @Field("reason") reason: String,
        @Field("describes") describes: String = "",
        @Field("picture") picture: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取订单售后详情
     */
    @FormUrlEncoded
    @POST("/orderlist/showOrderlistService")
    suspend fun orderlist_showOrderlistService(@Field("osId") osId: String): NetworkResponse<HttpResult<AfterSalesDetails?>>

    /**
     * 更新订单售后
     */
    @FormUrlEncoded
    @POST("/orderlist/updateOrderlistService")
    suspend fun orderlist_updateOrderlistService(
        @Field("osId") osId: String,
        @Field("recCompany") recCompany: String,
        @Field("recNumber") recNumber: String,
        @Field("recCourier") recCourier: String
    ): NetworkResponse<HttpResult<String>>

    /************************************* 课程 *************************************************/
    /**
     * 获取首页课程列表
     */
    @GET("/course/getHome")
    suspend fun getRecommend(): NetworkResponse<HttpResult<Recommend?>>

    /**
     * 获取首页用户课程列表列表
     */
    @GET("/course/getHomeUserCourse")
    suspend fun course_getHomeUserCourse(): NetworkResponse<HttpResult<List<CourseDetails>>>

    /**
     * 获取课程列表
     */
    @FormUrlEncoded
    @POST("/course/getCourse")
    suspend fun getCourseList(
        @Field("content") search: String = "",
        @Field("teachingMethods") teachingMethods: String = "",
        @Field("couSort") couSort: String = "",
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<CourseDetails>>>

    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("/course/showCourse")
    suspend fun getCourseDetails(@Field("couId") couId: String): NetworkResponse<HttpResult<CourseDetails?>>

    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("/course/showCourse")
    suspend fun getCourseDetailsLive(@Field("couId") couId: String): NetworkResponse<HttpResult<LiveStreaming?>>

    /**
     * Posts a source id and a source type to /course/setCollection, and both values go into the
     * form body as text. getCollectList sends sourceType to /course/getCollection as an Int, which
     * Retrofit writes out as its decimal text, so both calls put the same kind of value in that
     * field.
     */
    @FormUrlEncoded
    @POST("/course/setCollection")
    suspend fun course_setCollection(
        @Field("sourceId") sourceId: String,
        @Field("sourceType") sourceType: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("/course/getCollection")
    suspend fun getCollectList(
        @Field("sourceType") type: Int,
        @Field("pageNumber") pageIndex: Int,
        @Field("pageSize") pageCount: Int
    ): NetworkResponse<HttpResult<List<CollectDataItem>>>

    /**
     * 获取用户课程详情
     */
    @FormUrlEncoded
    @POST("/course/showUserCourse")
    suspend fun course_showUserCourse(@Field("couId") couId: String): NetworkResponse<HttpResult<MyCourse>>

    /**
     * 获取直播数据
     */
    @GET("/course/getLiveCourse")
    suspend fun getLiveCourse(): NetworkResponse<HttpResult<LiveCourse>>

    /**
     * 插入课程
     */
    @FormUrlEncoded
    @POST("/course/insertCourse")
    suspend fun course_insertCourse(
        @Field("couName") couName: String,
        @Field("cover") cover: String,
        @Field("couLabel") couLabel: String,
        @Field("couSort") couSort: String
    ): NetworkResponse<HttpResult<LiveStreaming>>

    /**
     * 获取课程文件列表
     */
    @FormUrlEncoded
    @POST("/course/getUserCatalogue")
    suspend fun course_getUserCatalogue(@Field("couId") couId: String): NetworkResponse<HttpResult<CourseList>>

    /**
     * 获取用户课程列表
     */
    @POST("/course/getUserCourse")
    suspend fun course_getUserCourse(): NetworkResponse<HttpResult<MyCourseList>>

    /**
     * 设置用户课程文件学习进度
     */
    @FormUrlEncoded
    @POST("/course/setUserCatalogue")
    suspend fun course_setUserCatalogue(
        @Field("couId") couId: String,
        @Field("catId") catId: String,
        @Field("rateOfLearning") rateOfLearning: Int
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取直播晒单列表
     */
    @FormUrlEncoded
    @POST("/course/getLiveCommodity")
    suspend fun course_getLiveCommodity(
        @Field("couId") couId: String,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<Product>>>

    /**
     * 删除直播晒单列表
     */
    @FormUrlEncoded
    @POST("/course/deleteLiveCommodity")
    suspend fun course_deleteLiveCommodity(
        @Field("cdyId") cdyId: String,
        @Field("couId") couId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 插入直播晒单列表
     */
    @FormUrlEncoded
    @POST("/course/insertLiveCommodity")
    suspend fun course_insertLiveCommodity(
        @Field("cdyId") cdyId: String,
        @Field("couId") couId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取礼物列表
     */
    @GET("/course/getGift")
    suspend fun course_getGift(): NetworkResponse<HttpResult<List<GiftData>>>

    /**
     * 玩家打赏
     */
    @FormUrlEncoded
    @POST("/course/insertLiveReward")
    suspend fun course_insertLiveReward(
        @Field("couId") couId: String,
        @Field("gtId") gtId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取直播打赏列表
     */
    @FormUrlEncoded
    @POST("/course/getLiveReward")
    suspend fun course_getLiveReward(
        @Field("couId") couId: String,
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<GiftList>>>

    /**
     * 更新直播状态
     */
    @FormUrlEncoded
    @POST("/course/updateLiveCourseState")
    suspend fun course_updateLiveCourseState(
        @Field("couId") couId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 获取我的直播列表
     */
    @FormUrlEncoded
    @POST("/course/getMyLiveCourse")
    suspend fun course_getMyLiveCourse(
        @Field("pageNumber") pageNumber: Int,
        @Field("pageSize") pageSize: Int
    ): NetworkResponse<HttpResult<List<LiveStreaming>>>

    /**
     * Posts only the course id to /course/getLiveToken and returns the payload as a plain String.
     * Like the other live-session calls below, it keys the request by couId, the same key that
     * getCourseDetailsLive and course_updateLiveCourseState send.
     */
    @FormUrlEncoded
    @POST("/course/getLiveToken")
    suspend fun course_getLiveToken(
        @Field("couId") couId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * Posts the course id to /course/exitLive. The payload is typed as String, so a caller that
     * needs to know whether the call succeeded has to read it from the NetworkResponse and
     * HttpResult wrappers rather than from any entity.
     */
    @FormUrlEncoded
    @POST("/course/exitLive")
    suspend fun course_exitLive(
        @Field("couId") couId: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * Posts the course id together with a liveState value to /course/updateLiveState. The state is
     * passed through as text exactly as the caller supplies it, with no checking in this
     * interface. This differs from course_updateLiveCourseState, which sends only couId to a
     * separate path.
     */
    @FormUrlEncoded
    @POST("/course/updateLiveState")
    suspend fun course_updateLiveState(
        @Field("couId") couId: String,
        @Field("liveState") liveState: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * Posts the course id to /course/joinLive and decodes the payload as a String. Its shape
     * matches course_exitLive, and only the path tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("/course/joinLive")
    suspend fun course_joinLive(
        @Field("couId") couId: String
    ): NetworkResponse<HttpResult<String>>

    /************************************* 认证 *************************************************/
    /**
     * 获取认证信息
     */
    @GET("/userinfo/showAuth")
    suspend fun userinfo_showAuth(): NetworkResponse<HttpResult<VerifyData?>>

    /**
     * 更新认证信息
     */
    @FormUrlEncoded
    @POST("/userinfo/updateAuth")
    suspend fun userinfo_updateAuth(
        @Field("fullname") fullname: String,
        @Field("identity") identity: String,
        @Field("front") front: String,
        @Field("back") back: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 插入认证信息
     */
    @FormUrlEncoded
    @POST("/userinfo/insertAuth")
    suspend fun userinfo_insertAuth(
        @Field("fullname") fullname: String,
        @Field("identity") identity: String,
        @Field("front") front: String,
        @Field("back") back: String
    ): NetworkResponse<HttpResult<String>>

    /************************************* 分享链接 *************************************************/
    /**
     * 获取分享链接
     */
    @GET("/userinfo/share")
    suspend fun userinfo_share(): NetworkResponse<HttpResult<String>>

    /************************************* 绑定 *************************************************/
    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("/userinfo/bindAccount")
    suspend fun userinfo_bindAccount(
        @Field("account") account: String,
        @Field("verify") verify: String
    ): NetworkResponse<HttpResult<String>>

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("/userinfo/bindWx")
    suspend fun userinfo_bindWx(@Field("wxCode") wxCode: String): NetworkResponse<HttpResult<String>>

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("/userinfo/bindAlipay")
    suspend fun userinfo_bindAlipay(@Field("alipayCode") alipayCode: String): NetworkResponse<HttpResult<String>>

    /**************************************充值咨询   *************************************************/
    /**
     * 充值学识币(微信)
     */
    @FormUrlEncoded
    @POST("/wx/buyCircleCoin")
    suspend fun wx_buyCircleCoin(@Field("price") price: String): NetworkResponse<HttpResult<WeChatPayData?>>

    /**
     * 充值学识币(支付宝)
     */
    @FormUrlEncoded
    @POST("/alipay/buyCircleCoin")
    suspend fun alipay_buyCircleCoin(@Field("price") price: String): NetworkResponse<HttpResult<String>>
}
