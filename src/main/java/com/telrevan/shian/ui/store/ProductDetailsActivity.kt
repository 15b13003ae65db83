/*
 * Shows one product, identified by the "id" intent extra, and lets the user mark it as collected,
 * share it, call customer service, pick a parameter and add it to the cart. onActivityCreated
 * wires the click listeners and then starts three separate coroutines for details, comments and
 * parameters; each fills the view binding or Compose state lists when it succeeds. The overlay
 * flSelectMask holds the parameter picker, and closing it copies the current selection into the
 * summary text views. The collect toggle flips the button first and then confirms or reverts it
 * from the server reply.
 */
package com.telrevan.shian.ui.store

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.components.ProductComment
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.ProductComment
import com.telrevan.shian.data.entity.ProductParameter
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityProductDetailsBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.shoppingcar.ShappingCarActivity
import com.telrevan.shian.utils.BannerImageStringAdapter1
import com.telrevan.shian.utils.ShareDialog
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.launch

class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>() {
    /**
     * Set from the server's collState in loadData and flipped only after a successful toggle in
     * changeCollect; collState() draws the icon and text from it.
     */
    var iscollState = false
    /**
     * Null until loadData succeeds; until then the share button does nothing and the store link
     * passes a null id.
     */
    var productData: Product? = null
    /**
     * Becomes "" when the extra is missing; every API call in this class sends this value.
     */
    var id = ""
    override fun getViewBinding(): ActivityProductDetailsBinding {
        return ActivityProductDetailsBinding.inflate(layoutInflater)
    }

    /**
     * A Compose snapshot list read by composeView, so replacing its contents in loadCommentList
     * recomposes the comment rows.
     */
    var commentList = mutableStateListOf<ProductComment>()
    /**
     * Only loadParameter fills it, with addAll, so each call appends the server list after any
     * entries already present.
     */
    var productParameterList = mutableStateListOf<ProductParameter>()

    /**
     * Preselected to the first loaded parameter; addToShoppingCar sends nothing while this is
     * null.
     */
    var selectParameter by mutableStateOf<ProductParameter?>(null)
    /**
     * The quantity is kept as a string starting at "1", sent as-is to the cart API and shown in
     * tvParameterNum.
     */
    var selectParameterNum by mutableStateOf("1")


    @ExperimentalAnimationApi
    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        id = intent.getStringExtra("id") ?: ""
        // Publishes this instance through the companion reference; onDestroy clears it only if it
        // still points here.
        mProductDetailsActivity = this
        // Sets up the RichText cache before any use; onDestroy releases it with RichText.clear.
        RichText.initCacheDir(this)
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.composeView.setContent {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                commentList.forEach {
                    ProductComment(it, mContext)
                }

            }
        }
        // Opens the parameter overlay, whose content initComposeView sets on
        // selectParameterCompose.
        binding.itemSelectType.setOnClickListener {
            binding.flSelectMask.visible(true)
        }
        // Tapping the mask closes the overlay after copying the current selection into the page,
        // so choices made inside it show up outside.
        binding.flSelectMask.setOnClickListener {
            updateSelectParameter()
            binding.flSelectMask.visible(false)
        }
        // Without a token the user goes to sign-in and the overlay stays closed; type records
        // which button opened it, 1 here and 2 for buy now.
        binding.btnAddToShoppingCar.setOnClickListener {
            if (DataSync.token.isEmpty()) {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            type = 1
            binding.flSelectMask.visible(true)
        }
        binding.btnBuyNow.setOnClickListener {
            if (DataSync.token.isEmpty()) {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            type = 2
            binding.flSelectMask.visible(true)
        }
        // Opening the cart also needs a token, the same as the two purchase buttons.
        binding.btnToShoppingCar.setOnClickListener {
            if (DataSync.token.isEmpty()) {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            navigateTo(ShappingCarActivity::class.java)
        }

        // productData is still null before loadData finishes, so the bundle then carries a null
        // id.
        binding.toStoreDetails.setOnClickListener {
            navigateTo(StoreDetailsActivity::class.java, bundleOf("id" to productData?.stId))
        }

        //收藏
        binding.btnCollect.setOnClickListener {
            changeCollect()
        }
        //分享
        binding.btnShare.setOnClickListener {
            // The elvis return skips the dialog entirely while productData or its cdyName is null.
            val share = ShareDialog(
                mContext,
                "http://app.example:88/share/index.html#/share-good?cdyId=$id",
                productData?.cdyName ?: return@setOnClickListener
            )
            // The attributes are changed on a copy-like reference and then assigned back, because
            // assigning window.attributes is what applies y = 0 and the full-width layout.
            val layoutParams = share.window?.attributes
            layoutParams?.let {
                it.y = 0
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            share.window?.attributes = layoutParams
            share.show()
        }

        // The overlay content is set before the loads start. The three loads run as independent
        // coroutines, so they can finish in any order.
        initComposeView()
        loadData()
        loadCommentList()
        loadParameter()
        // If CALL_PHONE is not granted, this tap only requests it, with code 10010, and places no
        // call; the user must tap again after granting.
        binding.customerService.setOnClickListener {
            //申请权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //直接请求权限就可以
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    10010
                )
                Log.d("TAG", "request_permission():正在申请权限！")
            } else {
                Log.d("TAG", "request_permission():已经拥有权限！")
                //已有权限，直接拨打电话
                startActivity(
                    Intent(
                        Intent.ACTION_CALL, Uri.parse(
                            "tel:00000000000"
                        )
                    )
                )
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so each branch first sets bounds
     * to the minimum size, or the top icon would draw with empty bounds.
     */
    public fun collState(isco: Boolean) {
        if (isco) {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_ysc)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            binding.btnCollect.setCompoundDrawables(
                null,
                drawable,
                null,
                null
            )
            binding.btnCollect.text = "已收藏"
        } else {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_sc)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            binding.btnCollect.setCompoundDrawables(
                null,
                drawable,
                null,
                null
            )
            binding.btnCollect.text = "收藏"
        }
    }


    @ExperimentalAnimationApi
    @ExperimentalMaterialApi
    fun initComposeView() {
        // The Card rounds only its top corners (12dp) and passes the activity itself to
        // selectParameterContent.
        binding.selectParameterCompose.setContent {
            var tabIndex = remember{
                mutableStateOf("0")
            }
            Card(
                shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
                backgroundColor = Color.White,   //背景颜色
            ) {
               selectParameterContent(this@ProductDetailsActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
    companion object{
        /**
         * Holds the most recently created instance until that instance is destroyed.
         */
        var mProductDetailsActivity: ProductDetailsActivity?=null
    }
    var type = 1;
    /**
     * Runs only when a parameter is selected. On success it refreshes the summary, closes the
     * overlay and reloads details so tvcarNum shows the new cart count. An ApiError with a null
     * body shows nothing, and any other failure shows a generic toast.
     */
    fun addToShoppingCar() {
            launch {
                selectParameter?.let {
                    val rs = getAppApi().addToShoppingCar(id, it.cpId, selectParameterNum.toString())
                    when (rs) {
                        is NetworkResponse.Success -> {
                            toast("已添加到购物车")
                            updateSelectParameter()
                            binding.flSelectMask.visible(false)
                            loadData()
                        }
                        is NetworkResponse.ApiError -> {
                            rs.body?.let {
                                when (it.code) {
                                    // A 501 code sends the user to sign in. Any other API error
                                    // shows its message.
                                    501 -> {
                                        navigateTo(SignInActivity::class.java)
                                    }
                                    else -> {
                                        toast(it.msg)
                                    }
                                }
                            }
                        }
                        else -> {
                            toast("失败")
                        }
                    }
                }
            }
    }

    /**
     * Only a Success with non-null data changes the UI; every other response leaves the page as it
     * is.
     */
    fun loadData() {
        launch {
            val rs = getAppApi().getProductDetails(id)
            when (rs) {
                is NetworkResponse.Success -> {
                    rs.body.data?.let { data ->
                        this@ProductDetailsActivity.productData = data

                        //设置富文本
                        binding.webview.settings.defaultTextEncodingName = "UTF-8"
                        // The appended style scales images in the intro HTML to the WebView width.
                        var html: String =
                            data.intro + "<style>img{width:100%;height:auto;}</stye>";
                        binding.webview.loadDataWithBaseURL(
                            null,
                            html,
                            "text/html",
                            "charset=UTF-8",
                            null
                        );
                        //设置banner
                        binding.banner.apply {
                            // cover is a comma-separated list: "a.jpg,b.jpg" gives two banner
                            // pages, and a null cover becomes "" and so one page.
                            setAdapter(
                                BannerImageStringAdapter1(
                                    (data.cover
                                        ?: "").split(",").toMutableList()
                                )
                            )
                            setIndicator(RectangleIndicator(mContext))
                            setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                        }
                        binding.tvTitle.text = data.cdyName
                        binding.tvDelivery.text = "邮寄，运费¥${data.postage}"
                        // %.02f prints two decimals and %% a literal percent sign, so a praise of
                        // 98.5 prints 98.50%.
                        binding.tvPositiveRating.text =
                            String.format("好评%.02f%%", data.praise)
                        // The two checks differ: any non-zero collState counts as collected for
                        // the icon and text, but only the value 1 marks the button selected.
                        binding.btnCollect.isSelected = data.collState == 1
                        iscollState = data.collState != 0
                        collState(iscollState)
                        binding.tvCommentNum.text = "(${data.evaluate})"
                        binding.tvOldOriginPrice.text = "¥${data.price}"
                        binding.tvGroupPrice.text = "¥${data.priceGroupWork}"
                        // The coupon text is written only when the name is non-empty; otherwise
                        // the layout's own text stays.
                        if ((data.coupon?.couMame ?: "").length>0){
                            binding.tvCoupon.text = "  ${data.coupon?.couMame}  "
                        }
                        // The badge shows the count only when it is above 0 and is hidden at 0.
                        binding.tvcarNum.text = data.shoppingCartNumber.toString()
                        binding.tvcarNum.visibility =
                            if (data.shoppingCartNumber > 0) View.VISIBLE else View.GONE
                        // A value of 0 hides all member-price views; no other value changes their
                        // visibility here.
                        if (data.whetherMemberPrice == 0) {
                            binding.tvVipPrice1.visibility = View.GONE
                            binding.tvVipPrice2.visibility = View.GONE
                            binding.tvFlagV1.visibility = View.GONE
                            binding.tvFlagV2.visibility = View.GONE
                            binding.tvFlagV3.visibility = View.GONE
                            binding.tvFlagV4.visibility = View.GONE
                        }
                        // This stId hides both the store link and vStoreDetails.
                        if (data.stId == "8888") {
                            binding.toStoreDetails.visibility = View.GONE
                            binding.vStoreDetails.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
        // The identity check keeps a newer instance's registration from being erased when an older
        // page is destroyed.
        if (mProductDetailsActivity === this) {
            mProductDetailsActivity = null
        }
    }

    /**
     * After a successful load the first parameter becomes the selection and is written to the
     * summary views at once.
     */
    fun loadParameter() {
        launch {
            val rs = getAppApi().getCommodityParameter(id)
            when (rs) {
                is NetworkResponse.Success -> {
                    rs.body.data?.let {
                        productParameterList.addAll(it)
                        if (productParameterList.isNotEmpty()) {
                            selectParameter = productParameterList[0]
                            updateSelectParameter()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads only page 1 with 15 comments and replaces the list rather than appending.
     */
    fun loadCommentList() {
        launch {
            val rs = getAppApi().getProductCommect(id, 1, 15)
            when (rs) {
                is NetworkResponse.Success -> {
                    rs.body.data?.let {
                        commentList.clear()
                        commentList.addAll(it)
                    }
                }
            }
        }
    }

    /**
     * Called after the parameters load, when the mask is closed and after a successful cart add.
     */
    fun updateSelectParameter() {
        // With no selection the name and prices fall back to "".
        binding.tvParameterName.text = selectParameter?.cpName ?: ""
        binding.tvParameterNum.text = selectParameterNum.toString()
        binding.tvOriginPrice.text = "${selectParameter?.price ?: ""}"
        binding.tvVipPrice1.text = "${selectParameter?.pricevip1 ?: ""}"
        binding.tvVipPrice2.text = "${selectParameter?.pricevip2 ?: ""}"
    }

    /**
     * The button flips before the request. On success the local state is inverted rather than read
     * back from the server; on an ApiError or any other failure the button is flipped back,
     * leaving iscollState unchanged.
     */
    fun changeCollect() {
        binding.btnCollect.isSelected = !(binding.btnCollect.isSelected)
        launch {
            val rs = getAppApi().course_setCollection(id, "2")
            when (rs) {
                is NetworkResponse.Success -> {
                    iscollState = !iscollState
                    collState(iscollState)
                    toast(if (iscollState) "收藏成功" else "取消收藏成功")
                }
                is NetworkResponse.ApiError -> {
                    toast(rs.body.msg)
                    // The error message is shown first, and code 501 then also opens sign-in.
                    if (rs.body.code == 501) {
                        navigateTo(SignInActivity::class.java)
                    }
                    binding.btnCollect.isSelected = !(binding.btnCollect.isSelected)
                }
                else -> {
                    toast("失败")
                    binding.btnCollect.isSelected = !(binding.btnCollect.isSelected)
                }
            }
        }
    }

    /**
     * Every result shows a toast, one text for request code 10104 and another for any other code,
     * whatever resultCode is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10104) {
            toast("成功")
        } else {
            toast("取消")
        }
    }
}
