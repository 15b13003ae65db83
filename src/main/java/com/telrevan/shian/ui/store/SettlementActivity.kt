/*
 * Builds a checkout screen from cart items passed in as JSON and submits them as one order. The
 * items appear twice: in a Compose column and in a RecyclerView of OrderAdapter rows. The delivery
 * address comes from the default-address request at startup or from AddressListActivity in choose
 * mode, and each arrival updates both the Compose card and the view-based header. Each bound row
 * works out its own total from member price, points deduction, postage and coupon amount, then
 * hands it to addprice, which sums the latest totals into allprice and tvPrice. The adapter is
 * attached only after the user-info request succeeds, so rows are priced with the fetched points
 * balance.
 */
package com.telrevan.shian.ui.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.data.entity.Coupon
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.data.entity.SubmitOrder
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivitySettlementBinding
import com.telrevan.shian.ui.user.address.AddressListActivity
import com.telrevan.shian.utils.IntroDialog
import com.telrevan.shian.utils.MyText
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.getTextColorBlack
import com.telrevan.shian.utils.getTextColorWhite
import com.bumptech.glide.Glide
import com.google.accompanist.glide.GlideImage
import com.google.accompanist.imageloading.rememberDrawablePainter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Screen state lives in fields on the activity, some of them Compose state. The Compose content,
 * OrderAdapter and the submit handler all read the same ShoppingCarItem objects from datalist, so
 * an edit made in one place, such as remarks or integralNum, is seen by the others.
 */
@OptIn(ExperimentalAnimationApi::class)
class SettlementActivity:BaseActivity<ActivitySettlementBinding>() {
    /**
     * Points balance from updateUserInfo. It stays 0 until that request succeeds, and OrderAdapter
     * shares it out across the rows that use points.
     */
    var integral = 0
    /**
     * Filled once from the selectProduct extra in onActivityCreated. It is a plain list, not
     * state, so the Compose content does not recompose when it changes. Its size is the number of
     * row totals that addprice waits for.
     */
    val datalist: MutableList<ShoppingCarItem> = ArrayList()
    /**
     * Compose state, so setting it from the picker or from the default-address request redraws the
     * address card. initAddrs must be called after each set to update the view-based header as
     * well.
     */
    var address: Address? by mutableStateOf(null)
    /**
     * Rebuilt from datalist on every press of btnPayNow. It is cleared first, so repeated presses
     * do not append the same items again.
     */
    var submitData: MutableList<SubmitOrder> = ArrayList()
    /**
     * Drives the AnimatedVisibility in SelectCoupon; true slides the coupon sheet in over the
     * checkout content.
     */
    var couponVisible: Boolean by mutableStateOf(false)
    /**
     * A snapshot state list, so composables that read it are recomposed when entries are added or
     * removed.
     */
    var couponList: SnapshotStateList<Coupon> = mutableStateListOf()
    var couponShowCommodityId = ""
    var from = "2"
    /**
     * The member grade is read once from MMKV's default store when the activity is constructed,
     * with 0 if the key is absent. grade stays null only if kv is null. Grade 1 picks pricevip1
     * and grade 2 picks pricevip2 for items with member pricing; any other value keeps the base
     * price.
     */
    var kv = MMKV.defaultMMKV()
    var grade = kv?.decodeInt("grade", 0)
    /** The payable total, the sum of [rowTotals]; state, so the bottom panel recomposes with it. */
    var allprice by mutableStateOf(0.1)
    /** Each order row's latest total, by position, as reported through addprice. */
    val rowTotals = HashMap<Int, Double>()
    /**
     * Copied into every SubmitOrder as groupWork. It is "0" when the group extra is missing.
     */
    var group = "0"

    /**
     * Registered at construction, because the Activity Result API needs launchers registered
     * before the activity starts. A result is used only when it is RESULT_OK and carries an
     * address extra holding Address JSON; anything else keeps the current address.
     */
    val getAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("address")?.let {
                    // Once the address is set here, a default-address response that arrives later
                    // is ignored, because loadDefaultAddres only fills a null address.
                    address = Json.decodeFromString<Address>(it)
                    initAddrs()
                }

            }
        }
    /**
     * Holds the most recently created instance so that other code can reach it. onDestroy clears
     * it only while it still points to the instance being destroyed.
     */
    companion object {
        var testActivity:SettlementActivity? = null
    }

    override fun getViewBinding(): ActivitySettlementBinding {
        return ActivitySettlementBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // being cleared.
        if (testActivity === this) testActivity = null
        super.onDestroy()
    }
    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        testActivity = this
        // Missing extras fall back to defaults: group "0", from "2", and an empty datalist when
        // selectProduct is absent.
        group = intent.getStringExtra("group")?:"0"
        from = intent.getStringExtra("from")?:"2"
        intent.getStringExtra("selectProduct")?.let {
            // selectProduct must be a JSON array of ShoppingCarItem. kotlinx.serialization throws
            // on malformed input, so a bad extra fails here, during creation.
            datalist.addAll(Json.decodeFromString<List<ShoppingCarItem>>(it))
        }

        // Both this header and the Compose address card open AddressListActivity with chooseMode
        // set, and both results come back through getAddress.
        binding.llAddrs.setOnClickListener {
            val intent = Intent(mContext, AddressListActivity::class.java)
            intent.putExtra("chooseMode", true)
            getAddress.launch(intent)
        }

        // The outer Box lets SelectCoupon, composed after the checkout column, draw on top of it
        // while visible.
        binding.composeView.setContent {
            Box(contentAlignment = Alignment.TopStart) {
                Column(Modifier) {
                    val state = rememberScrollState()
                    // weight(1f) gives the scrolling item list the height left over above the
                    // bottom row with the total and the submit button.
                    Column(Modifier.verticalScroll(state).padding(16.dp).weight(1f)) {
                        // Opens the same address picker as llAddrs, so the Compose card and the
                        // view header lead to one flow.
                        Card(onClick = {
                            val intent = Intent(mContext, AddressListActivity::class.java)
                            intent.putExtra("chooseMode", true)
                            getAddress.launch(intent)
                        }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp),
                            backgroundColor = Color.White)  {
                            Column(Modifier.fillMaxWidth().padding(vertical = 15.dp, horizontal = 10.dp)) {
                                Row {
                                    // Empty strings are shown until an address arrives, so the
                                    // card keeps its layout without one.
                                    Text(text = address?.fullname?:"", color = getTextColorBlack(), fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal)
                                    Spacer(modifier = Modifier.size(10.dp))
                                    Text(text = address?.mobile?:"", color = getTextColorBlack(), fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal)
                                }
                                Spacer(modifier = Modifier.size(15.dp))
                                Row(Modifier.fillMaxWidth()) {
                                    // State "1" marks the default address, which gets a tag in
                                    // front of the address text; initAddrs makes the same check
                                    // for tvMr.
                                    if (address?.state == "1")
                                        Text(text = "默认", color = getTextColorWhite(), fontSize = 8.sp, fontWeight = FontWeight.Medium,
                                            modifier = Modifier
                                                .background(
                                                    Color(0xFFDB9776),
                                                    shape = RoundedCornerShape(2.dp)
                                                )
                                                .align(Alignment.CenterVertically)
                                        )
                                    Text(
                                        text = address?.let {
                                            it.addressinfo.toString() + " " + it.detailed
                                        } ?: "",
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        color = getTextColorBlack(),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The arrow only hints that the card can be tapped; the whole
                                    // Card handles the click.
                                    Icon(painterResource(id = R.drawable.ic_baseline_keyboard_arrow_right_24 ), "",
                                        modifier = Modifier.size(26.dp).align(Alignment.CenterVertically),
                                        tint = Color(0xFFA1A1A1))
                                }
                            }
                        }
                        Spacer(modifier = Modifier.size(17.dp))
                        // One card per item, in datalist order. datalist is not state, so these
                        // cards show its contents as they were when composition ran.
                        datalist.forEach { shopcart ->
                            val item = shopcart.commodityEntity
                            val parameter = shopcart.commodityParameter
                            // price starts at the base price and switches only when the item
                            // offers member pricing and grade is 1 or 2. For example,
                            // whetherMemberPrice 1 with grade 2 shows pricevip2, while grade 0
                            // keeps the base price.
                            var price = parameter.price
                            if (item.whetherMemberPrice == 1) {
                                if (grade != null && grade == 1) {
                                    price = parameter.pricevip1
                                } else if (grade == 2) {
                                    price = parameter.pricevip2
                                }
                            }
                            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp),
                                backgroundColor = Color.White) {
                                BoxWithConstraints {
                                    Row(Modifier.fillMaxWidth().padding(vertical = 15.dp, horizontal = 10.dp)) {
                                        // An empty 90dp slot reserves room for the cover image,
                                        // which the Box at the end of BoxWithConstraints draws
                                        // over it.
                                        Spacer(modifier = Modifier.size(90.dp, 90.dp))
                                        Column(Modifier.padding(start = 22.dp)) {
                                            Row {
                                                Spacer(modifier = Modifier.weight(1f))
                                                Text(
                                                    text = item.cdyName, fontSize = 10.sp,
                                                    color = getTextColorBlack(), maxLines = 3,
                                                    fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis,
                                                )
                                            }
                                            Spacer(modifier = Modifier.size(7.dp))
                                            Row {
                                                // Shows the base price together with the discount
                                                // field, while the next Text shows the price after
                                                // the member adjustment.
                                                Text(
                                                    text = "${parameter.price}元(${item.discount})",
                                                    modifier = Modifier.align(Alignment.CenterVertically)
                                                        .padding(start = 2.dp),
                                                    fontWeight = FontWeight.Normal,
                                                    fontSize = 15.sp,
                                                    color = getTextColorBlack()
                                                )
                                                Spacer(modifier = Modifier.width(65.dp))
                                                Text(
                                                    text = "¥$price",
                                                    fontWeight = FontWeight.Normal,
                                                    fontSize = 15.sp,
                                                    color = Color(0xFF858585)
                                                )
                                                Spacer(modifier = Modifier.width(31.dp))
                                                Row {
                                                    Box(
                                                        Modifier.clickable {
                                                            // Null remarks become an empty string before the
                                                            // dialog reads them, so setText below gets a string.
                                                            shopcart.remarks = shopcart.remarks ?: ""
                                                            val introDialog = IntroDialog(mContext)
                                                            //初始化控件
                                                            introDialog.tvTitle?.text = "编辑留言"
                                                            introDialog.etIntro?.hint =
                                                                SpannedString("建议留言前先与商家确认")
                                                            // Only this button saves. Closing the dialog any
                                                            // other way leaves remarks as they were.
                                                            introDialog.btntowechat?.setOnClickListener {

                                                                shopcart.remarks =
                                                                    introDialog.etIntro?.text.toString()
                                                                introDialog.dismiss()
                                                            }
                                                            introDialog.etIntro?.addTextChangedListener(object :
                                                                TextWatcher {
                                                                override fun beforeTextChanged(
                                                                    p0: CharSequence?,
                                                                    p1: Int,
                                                                    p2: Int,
                                                                    p3: Int
                                                                ) {

                                                                }

                                                                // Keeps the length/50 counter current. The watcher
                                                                // only displays the count and does not cut the text.
                                                                override fun onTextChanged(
                                                                    p0: CharSequence,
                                                                    p1: Int,
                                                                    p2: Int,
                                                                    p3: Int
                                                                ) {
                                                                    introDialog.tvnum?.text =
                                                                        "${p0.length}/50"

                                                                }

                                                                override fun afterTextChanged(p0: Editable?) {

                                                                }

                                                            })
                                                            // The text is set after the watcher is attached, so
                                                            // setText fires onTextChanged and the counter shows
                                                            // the length of the existing remarks as soon as the
                                                            // dialog opens.
                                                            introDialog.etIntro?.setText(shopcart.remarks)

                                                            introDialog.show()

                                                        },
                                                    ) {
                                                        Image(
                                                            painterResource(R.drawable.btn_bj),
                                                            "",
                                                            Modifier.clip(RoundedCornerShape(8.dp))
                                                        )
                                                        Row(
                                                            Modifier.align(Alignment.Center).padding(horizontal = 5.dp),
                                                            verticalAlignment = Alignment.CenterVertically
                                                        ) {
                                                            Icon(
                                                                painter = painterResource(id = R.drawable.icon_et),
                                                                contentDescription = "",
                                                                tint = Color.White
                                                            )
                                                            Spacer(Modifier.width(3.dp))
                                                            MyText(
                                                                text = "编辑留言",
                                                                fontSize = 12
                                                            )

                                                        }
                                                    }
                                                }
                                                Spacer(modifier = Modifier.weight(1f))
                                                // The quantity is only displayed; nothing on this
                                                // screen changes number.
                                                MyText(
                                                    text = "x${shopcart.number}",
                                                    fontSize = 12,
                                                )
                                            }
                                        }
                                    }

                                    // Aligned CenterStart with matching padding and size, so the
                                    // image lands on the 90dp spacer reserved at the start of the
                                    // row.
                                    Box(Modifier.align(Alignment.CenterStart).padding(start = 12.dp, top = 15.dp).size(90.dp, 90.dp).clip(RoundedCornerShape(6.dp))) {
                                        GlideImage(
                                            item.cover!!.split(",")[0],
                                            "",
                                            Modifier.fillMaxSize(), {
                                                placeholder(com.telrevan.shian.R.drawable.default_img)
                                            }
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.size(17.dp))
                        }
                    }
                    Row(Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 25.dp)
                        .align(Alignment.CenterHorizontally),
                        Arrangement.Start, Alignment.Top) {
                        // The total label and the submit button are two drawable-backed boxes,
                        // nudged toward each other by opposite 8dp offsets.
                        Box(Modifier.offset(8.dp)) {

                            Icon(painter = rememberDrawablePainter(UI.getDrawable(R.drawable.btn_hj)),
                                contentDescription = "", tint = Color(0xFFF4E7C9))
                            // The same payable total as tvPrice, postage, points and coupons
                            // included, shown once every row has reported it.
                            Row(Modifier.align(Alignment.Center), Arrangement.Start, Alignment.Top) {
                                Text(text = "应付：￥",
                                    Modifier.align(Alignment.CenterVertically),
                                    color = getTextColorBlack(), fontSize = 12.sp, fontWeight = FontWeight.Normal)
                                // rowTotals is a plain map, not state, so this text is re-read
                                // only when allprice, which is state, changes and triggers
                                // recomposition.
                                Text(text = NumStringTwo(allprice.toString()).takeIf { rowTotals.size == datalist.size } ?: "", color = getTextColorBlack(), fontSize = 18.sp, fontWeight = FontWeight.Medium)
                                Spacer(modifier = Modifier.width(120.dp))
                            }
                        }
                        // The Compose submit button only forwards the tap to btnPayNow, so the
                        // address check and the building of the order stay in one handler.
                        Box(Modifier.offset((-8).dp).clickable { binding.btnPayNow.performClick() }) {
                            Icon(painter = rememberDrawablePainter(UI.getDrawable(com.telrevan.shian.R.drawable.btn_tjdd)),
                                contentDescription = "", tint = Color(0xFF37285E))
                            Text(text = "提交订单",
                                Modifier.align(Alignment.Center), Color.White,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
            // Composed after the main column, so the sheet overlays it inside the outer Box.
            SelectCoupon()
        }

        binding.btnPayNow.setOnClickListener {
            // A local copy lets the null check smart-cast, because address is a delegated property
            // and could change between reads.
            val address = address
            // An address with an empty fullname counts as no address: a toast asks for one and
            // nothing is submitted.
            if (address == null || address.fullname == "") {
                toast("选择收货地址")
                return@setOnClickListener
            }
            submitData.clear()
            // One SubmitOrder per item, in datalist order. A null discount or null remarks becomes
            // an empty string. integral carries integralNum, which the adapter sets to the row's
            // deduction while isjf is on and to 0 when it is turned off.
            datalist.forEach {
                submitData.add(
                    SubmitOrder(
                        cdyId = it.cdyId,
                        cpId = it.cpId,
                        groupWork = group,
                        discount = it.discount ?: "",
                        integral = it.integralNum.toString(),
                        number = it.number.toString(),
                        remarks = it.remarks?.toString() ?: ""
                    )
                )
            }
            // The whole list is sent as one JSON string, together with the checked address, to
            // submitWechatOrder inside launch.
            val json = Json.encodeToString(submitData)
            launch {
                submitWechatOrder(json, address, this@SettlementActivity)
            }

        }

        // Both requests start after the views are wired. The order list appears only once
        // updateUserInfo succeeds, because that is where initView is called.
        loadDefaultAddres()
        updateUserInfo()

    }

    @Composable
    fun SelectCoupon() {

        // Entering combines a slide with a fade from transparent, and leaving reverses it; the
        // offsets come from SelectCouponEnterOffset and SelectCouponExitOffset.
        AnimatedVisibility(visible = couponVisible,
            enter = slideIn(initialOffset = SelectCouponEnterOffset) + fadeIn(initialAlpha = 0F),
            exit = fadeOut(targetAlpha = 0F) + slideOut(targetOffset = SelectCouponExitOffset),
        ) {
            // A half-transparent black backdrop covers the screen, and its content is arranged
            // from the bottom, so the sheet sits at the lower edge.
            Column(
                        Modifier
                            .fillMaxSize()
                            .background(Color(0x80000000)),
                Arrangement.Bottom, Alignment.Start) {
                // Tapping the dimmed area above the sheet closes it, like the close icon.
                Box(Modifier.fillMaxWidth().weight(1f).clickable(onClick = SelectCouponBackdropDismiss(this@SettlementActivity)))
                // The sheet takes 60% of the height left below the backdrop area, with only its
                // top corners rounded.
                Column(
                    Modifier.fillMaxHeight(0.6f).fillMaxWidth()
                        .background(
                            Color.White,
                            RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                        ),
                    Arrangement.Top, Alignment.Start) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(text = "优惠券", Modifier.padding(15.dp),
                            color = getTextColorBlack(),
                            fontSize = 18.sp, fontWeight = FontWeight.Medium)
                        Spacer(Modifier.weight(1f))
                        // The padding is inside the 55dp size, so the tap target is larger than
                        // the drawn icon.
                        Icon(painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "", Modifier.size(55.dp).padding(15.dp).clickable(onClick = SelectCouponCloseDismiss(this@SettlementActivity)))
                    }
                    // The coupon rows come from CouponListContent for this activity.
                    LazyColumn(content = CouponListContent(this@SettlementActivity))
                }
            }
        }
    }

    /**
     * Runs chooseCouponRequest inside launch. The arguments are passed as the activity, then id,
     * then type, an order that differs from this method's own parameters.
     */
    fun chooseCoupon(type: String, id: String) {
        launch {
            chooseCouponRequest(
                this@SettlementActivity,
                id,
                type
            )
        }
    }

    /** Opens the coupons that [product] can take (the coupon row of its card). */
    fun onCouponClick(product: Product) = ChooseCouponAction(this, product)()

    var alipayOrderId = ""
    var wechatOrderId = ""

    /**
     * Attaches a new OrderAdapter over datalist each time it is called. Nested scrolling is off,
     * so the list does not scroll on its own inside its parent. Every bind then reports to
     * addprice again.
     */
    fun initView() {
        val orderAdapter: OrderAdapter = OrderAdapter(datalist, mContext)
        binding.rlvOrder.layoutManager = LinearLayoutManager(mContext)
        binding.rlvOrder.adapter = orderAdapter
        binding.rlvOrder.isNestedScrollingEnabled = false
    }

    fun addprice(price: Double, position: Int) {
        // Each bound row reports its total. Once every row has reported, tvPrice shows the sum of
        // every row's latest total, rewritten whenever one changes. With two rows of 8.0 and 5.0
        // it shows 13.00.
        rowTotals[position] = price
        // Positions are the keys, so rebinding a row replaces its entry instead of adding one, and
        // the size reaches datalist.size only when every position has been bound at least once.
        if (rowTotals.size == datalist.size) {
            allprice = rowTotals.values.sum()
            // tvPrice uses the same NumStringTwo formatting as the Compose total, so the two show
            // the same text.
            binding.tvPrice.text = NumStringTwo(allprice.toString())
        }
    }

    fun initAddrs() {
        // No address, or one with an empty fullname, leaves the header untouched.
        if (address == null || address?.fullname == "") {
            return
        }
        // tvMr is shown only for the default address, state "1", and is hidden otherwise.
        binding.tvMr.visibility = if (address?.state == "1") View.VISIBLE else View.GONE
        binding.tvCity.text = address?.addressinfo.toString()
        binding.tvCity2.text = address?.detailed.toString()
        binding.tvName.text = "${address?.fullname}   ${address?.mobile}"
    }

    fun loadDefaultAddres() {
        launch {
            // The default address is applied only on success and only if none is set yet, so an
            // address picked while this request runs is kept.
            val address_showDefaultAddress = getAppApi().address_showDefaultAddress()
            if (address_showDefaultAddress is NetworkResponse.Success && address == null) {
                address = address_showDefaultAddress.body.data
                initAddrs()

            }
        }
    }

    fun updateUserInfo() {
        launch {
            // On failure the balance stays 0 and initView is not called, so no order rows are
            // shown.
            val updateuserInfo = getAppApi().updateUserInfo()
            if (updateuserInfo is NetworkResponse.Success) {
                // data is asserted non-null on success. The balance is set before initView, so the
                // first bind of each row already uses it.
                integral = updateuserInfo.body.data!!.userinfo.integral
                initView()
            }
        }
    }

    /**
     * An inner class, so rows can read grade and integral and call addprice and onCouponClick on
     * the activity. Binding a row also writes integralNum into its ShoppingCarItem, which makes
     * binding part of the pricing, not only the display.
     */
    inner class OrderAdapter(private val textList: List<ShoppingCarItem>, private val mContext: Context)
        : RecyclerView.Adapter<OrderAdapter.MyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            //获取子项布局，转化为View对象
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return textList.size
        }

        /**
         * Order of work: choose the price, work out the points deduction, fill the views, compute
         * the row total and report it, then wire the toggles and dialogs.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

            //设置控件数据
            val shopcart = textList[position]
            val item = shopcart.commodityEntity
            // cover is asserted non-null and split on commas; only the first image is loaded.
            val cover = item.cover!!.split(",")
            val parameter = shopcart.commodityParameter
            var price = parameter.price
            // s1 is the number of points this row uses and s2 is their money value, at 100 points
            // per unit of price. Both stay 0 when the item allows no deduction.
            var s1 = 0
            var s2 = 0.0
            if (item.whetherMemberPrice == 1) {
                // Same member-price rule as the Compose cards: grade 1 or 2 with member pricing,
                // otherwise the base price.
                price = if (grade != null && grade == 1) parameter.pricevip1 else if (grade == 2) parameter.pricevip2 else parameter.price
            }
            if (item.whetherIntegralDeduction == 1) {
                // The deduction is the smaller of the points balance not yet used by other rows
                // and the item's integralDeduction cap. For example, a balance of 500 with a cap of
                // 300 gives s1 = 300.
                val available = (integral - textList.filterIndexed { i, it -> i != position && it.isjf }
                    .sumOf { it.integralNum }).coerceAtLeast(0)
                s1 = if (available > item.integralDeduction) item.integralDeduction else available
                s2 = s1.toDouble() / 100
                // The deduction cannot exceed the row's goods value, number times price. If it
                // would, it is cut to that value and the points are recomputed from it. For
                // example, 300 points (3.0) on one item priced 2.5 gives s2 = 2.5 and s1 = 250.
                if (s2 > shopcart.number * price) {
                    s2 = shopcart.number * price
                    s1 = (s2 * 100).toInt()
                }
                // Only rows with isjf set record their points, so the binds of other rows subtract
                // them from the shared balance. An unchecked row still displays what it could use.
                if (shopcart.isjf) shopcart.integralNum = s1
            }
            // Only the first cover image is loaded into the row icon.
            Glide.with(mContext).load(cover[0]).into(holder.ivSicon)
            holder.tvSname.text = item.stName
            holder.tvName.text = item.cdyName
            holder.tvPrice.text = price.toString()
            holder.tvSprice.text = "¥" + NumStringTwo((shopcart.number * price).toString())
            holder.tvNum.text = "x" + shopcart.number
            holder.tvFreight.text = "¥" + item.postage
            holder.tvRemarks.text = shopcart.remarks
            // Rows without a chosen coupon show a fixed "-¥0.00".
            if (!shopcart.discountnum.isNullOrEmpty()) {
                holder.tvcommentP.text =
                    "-¥" + shopcart.discountnum
            } else holder.tvcommentP.text = "-¥0.00"
            // The total is the goods value, minus the points value when isjf is on, plus postage,
            // minus the coupon amount; a missing or unparsable discountnum counts as 0. For
            // example, 2 × 10.0 with 5.0 of points, postage 6 and discountnum 3 gives 20 − 5 + 6 −
            // 3 = 18.0.
            val total =
                (if (shopcart.isjf) price * shopcart.number - s2 else price * shopcart.number) + item.postage -
                    (shopcart.discountnum?.toDoubleOrNull() ?: 0.0)
            holder.tvOrderPrice.text = "¥" + NumStringTwo(total.toString())
            // Reported under its position, so addprice can total all rows and the Compose total
            // updates.
            addprice(total, position)
            // The label reuses s1 and s2 from above, so it reflects any cap from the goods value.
            holder.tvJifen.text =
                "共" + s1 + "积分，可抵扣" + s2 + "元"
            // The check mark follows isjf and is redrawn on every bind.
            holder.vXz.setBackgroundResource(
                if (shopcart.isjf) R.drawable.icon_choice_sel else R.drawable.icon_tc_wxz)
            // Hands the item to onCouponClick, which opens the coupons for that product.
            holder.llComment.setOnClickListener {
                onCouponClick(item)
            }
            holder.llJf.setOnClickListener {

                // Taps on items without points deduction are ignored.
                if (item.whetherIntegralDeduction == 1) {
                    shopcart.isjf = !shopcart.isjf
                    if (shopcart.isjf) shopcart.integralNum = s1
                    else shopcart.integralNum = 0
                    // The rows are rebound so that addprice reports the toggled row's new total
                    // and tvPrice reflects the deduction.
                    notifyDataSetChanged()
                }
            }
            // Same dialog as the edit button in the Compose card, but saving here also rebinds the
            // rows so that tvRemarks shows the new text.
            holder.tvRemarks.setOnClickListener {
                //弹出一个对话框，让用户输入留言信息
                val introDialog = IntroDialog(mContext)
                //初始化控件
                introDialog.tvTitle?.text = "编辑留言"
                introDialog.etIntro?.hint = SpannedString("建议留言前先与商家确认")
                introDialog.btntowechat?.setOnClickListener {
                    shopcart.remarks =
                        introDialog.etIntro?.text.toString()
                    introDialog.dismiss()
                    notifyDataSetChanged()
                }
                introDialog.etIntro?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        // Updates the length/50 counter on every change to the text.
                        introDialog.tvnum?.text = "${charSequence?.length}/50"
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })
                // Set after the watcher is attached, so the counter is filled in for existing
                // remarks when the dialog opens.
                introDialog.etIntro?.setText(shopcart.remarks)

                introDialog.show()
            }
        }

        /**
         * Looks up every view of item_order once per holder. The non-null assertions make a
         * missing id fail when the holder is created rather than later, during binding.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivSicon: ImageView = itemView.findViewById(R.id.ivSicon)!!
            val tvSname: TextView = itemView.findViewById(R.id.tvSname)!!
            val tvName: TextView = itemView.findViewById(R.id.tvName)!!
            val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)!!
            val tvNum: TextView = itemView.findViewById(R.id.tvNum)!!
            val tvSprice: TextView = itemView.findViewById(R.id.tvSprice)!!
            val tvFreight: TextView = itemView.findViewById(R.id.tvFreight)!!
            val tvcommentP: TextView = itemView.findViewById(R.id.tvcommentP)!!
            val tvJifen: TextView = itemView.findViewById(R.id.tvJifen)!!
            val tvOrderPrice: TextView = itemView.findViewById(R.id.tvOrderPrice)!!
            val tvRemarks: TextView = itemView.findViewById(R.id.tvRemarks)!!
            val llJf: LinearLayout = itemView.findViewById(R.id.llJf)!!
            val llComment: LinearLayout = itemView.findViewById(R.id.llComment)!!
            val vXz: View = itemView.findViewById(R.id.vXz)!!
        }
    }
}
