/*
 * Shows a scrollable list of after-sales orders filtered by a state string, with each entry
 * opening a detail screen when tapped. newInstance puts the state into the fragment's arguments,
 * and onFragmentCreated reads it back before it builds the Compose list and calls loadData.
 * loadData fills the shared datalist, and because that list is Compose state, replacing its
 * contents redraws the LazyColumn. Each entry is drawn by AfterSalesItem from one AfterSales
 * record.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.AfterSales
import com.telrevan.shian.databinding.FragmentAfterSalesOrderBinding
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.google.accompanist.coil.rememberCoilPainter
import kotlinx.coroutines.launch

/**售后订单列表
 *
 */
class AfterSalesOrderFragment : BaseFragment<FragmentAfterSalesOrderBinding>() {
    /**
     * Snapshot state list, so clearing it or adding to it in loadData makes the LazyColumn below
     * recompose with the new rows.
     */
    val datalist = mutableStateListOf<AfterSales>()
    /**
     * Filter sent to the order service, set from the arguments in onFragmentCreated; it stays
     * "all" when no argument was given.
     */
    var orderState = "all"
    override fun getViewBinding()= FragmentAfterSalesOrderBinding.inflate(layoutInflater)

    companion object{
        @JvmStatic
        fun newInstance(orderState : String):AfterSalesOrderFragment {
            // The key must match the one read in onFragmentCreated, or the state falls back to
            // "all".
            val bundle = bundleOf("orderState" to orderState)
            return AfterSalesOrderFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Needed because AfterSalesItem uses the clickable Card overload, which is marked
     * experimental.
     */
    @ExperimentalMaterialApi
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        orderState = arguments?.getString("orderState")?:"all"
        binding.composeView.setContent {
            LazyColumn(
                Modifier.padding(horizontal = 15.dp)
            ){
                items(datalist.size) {
                    val afterOrder = datalist[it]
                    // Only the first row gets a leading 15dp spacer, so the list has top padding
                    // once, while every row gets a trailing spacer that gives the gaps between
                    // cards.
                    if (it==0) {
                        Spacer(modifier =Modifier.size(15.dp))
                    }
                    AfterSalesItem(afterOrder)
                    Spacer(modifier =Modifier.size(15.dp))
                }
            }
        }

        // Runs after setContent, so the list first shows empty and fills in when the request
        // returns.
        loadData()
    }

    @ExperimentalMaterialApi
    @Composable
    fun AfterSalesItem(afterOrder: AfterSales){
        // A tap opens the detail activity, passing the after-sales id under "osId" and the
        // order-line id under "olid".
        Card(
            onClick = {
                navigateTo(
                    AfterSalesOrderDetailsActivity::class.java,
                    bundleOf(
                        "osId" to afterOrder.osId,
                        "olid" to afterOrder.olId
                    )
                )
            },
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White
        ) {
            Column {
                Row(Modifier.height(46.dp).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = R.drawable.icon_wddd_sp), contentDescription = "", modifier = Modifier.size(18.dp))
                    Text("商品",color = textColorBlack)
                    Spacer(modifier = Modifier.weight(1f))
                    // Maps the numeric osState codes "1" to "7" to status labels; any other value,
                    // including null, falls to the else label.
                    Text(when(afterOrder.osState){
                        "1" -> "待审核"
                        "2" -> "用户待发货"
                        "3" -> "平台待收货"
                        "4" -> "待退款"
                        "5" -> "已完成"
                        "6" -> "退款失败"
                        "7" -> "已取消"
                        else -> "待付款"
                    }, color = when (afterOrder.osState) {
                        "1", "3", "2" -> Color(0xFFEF4B4C)
                        else -> Color(0xFF6A6A6F)
                    })
                }
                Divider()
                Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(horizontal = 15.dp,vertical =10.dp)) {
                    // cover holds comma-separated image URLs and only the first is shown; split on
                    // a non-null string always returns at least one element, so get(0) cannot
                    // throw, and a null cover passes null to the painter.
                    val url = afterOrder.orderlistCommodity?.commodity?.cover?.split(",")
                    val painter = rememberCoilPainter(url?.get(0))
                    Image(
                        painter = painter,
                        contentDescription = "", modifier = Modifier.size(80.dp)
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                    Column(modifier=Modifier.height(80.dp)) {
                        Text( "${afterOrder.orderlistCommodity?.commodity?.cdyName}",
                            color = textColorBlack,fontWeight = FontWeight.Medium, maxLines = 2)
                        // The two weighted spacers share whatever height the 80dp column has left
                        // after the name, which pushes the quantity and price row to the bottom of
                        // the image's height.
                        Spacer(modifier = Modifier.weight(10f))

                        Spacer(modifier = Modifier.weight(13f))
                        val number = afterOrder.orderlistCommodity?.number
                        Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(end = 10.dp)) {
                            Text("x$number",color = textColorBlack)
                            Spacer(modifier = Modifier.weight(1f))
                            Text("￥",color = textColorBlack,modifier = Modifier.alignByBaseline(), fontSize = 12.sp, fontWeight = FontWeight.Medium)
                            Text("${afterOrder.orderlistCommodity?.buyprice}",color = textColorBlack, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always requests page 1 with 15 items for the current orderState.
     */
    fun loadData() {
        launch {
            val result = appApi.orderlist_getOrderlistService(orderState,1,15)
            if (result is NetworkResponse.Success){
                // A success with a null data field leaves the list unchanged, as does any
                // non-success response.
                val data = result.body.data?:return@launch
                datalist.clear()
                datalist.addAll(data)
            }
        }
    }

}
