package com.telrevan.shian.ui.user.message

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.OrderNotice
import com.telrevan.shian.databinding.ActivityOrderNoticeBinding
import com.telrevan.shian.ui.user.order.OrderDetailsActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.coil.rememberCoilPainter
import kotlinx.coroutines.launch

class OrderNoticeActivity : BaseActivity<ActivityOrderNoticeBinding>() {

    /**
     * Compose observes this list, so the clear and addAll in loadData redraw the LazyColumn
     * without any other state.
     */
    val datalist = mutableStateListOf<OrderNotice>()

    override fun getViewBinding(): ActivityOrderNoticeBinding {
        return ActivityOrderNoticeBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            LazyColumn(contentPadding = PaddingValues(15.dp)) {
                // Here context is the OrderNotice for the row, not an Android Context.
                items(datalist) { context ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(vertical = 15.dp)) {
                            Row(modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp)) {
                                Text(text = context.content, color = textColorBlack, fontWeight = FontWeight.Medium)
                                Spacer(modifier = Modifier.weight(1f))

                                Text(text = context.onTime, color = textColorGray, fontSize = 12.sp)
                            }
                            Divider()


                            Row(modifier = Modifier
                                .padding(start = 10.dp, top = 15.dp, end = 10.dp)
                                .wrapContentHeight()
                            ) {
                                // A sourceType of "1" reads the course fields; any other value,
                                // including null, reads the commodity fields. The same test
                                // repeats for the name, lesson count and price.
                                val cover = if (context.sourceType == "1") {
                                    // cover holds comma-separated entries and only the first is
                                    // shown; a value without a comma is used whole.
                                    context.orderlistCourse?.course?.cover?.split(",")?.get(0)
                                }else {
                                    context.orderlistCommodity?.commodity?.cover?.split(",")?.get(0)
                                }
                                Image(modifier = Modifier.size(80.dp),painter = rememberCoilPainter(request = cover), contentDescription = "")
                                Spacer(modifier = Modifier.size(10.dp))
                                Column(modifier = Modifier.height(80.dp)) {
                                    context.run {
                                        Text(text = if (sourceType == "1") {
                                            orderlistCourse?.course?.couName.toString()
                                        } else {
                                            orderlistCommodity?.commodity?.cdyName.toString()
                                        }, color = textColorBlack, fontWeight = FontWeight.Medium)
                                        // The two weighted spacers keep the name at the top and
                                        // the price row at the bottom of the 80dp column, with the
                                        // lesson count centred between them.
                                        Spacer(modifier = Modifier.weight(1f))
                                        if (sourceType == "1") {
                                            // A missing catalogueNumber is shown as 0.
                                            Text(text = "总课时：${context.orderlistCourse?.course?.catalogueNumber?:0}课时", color = textColorGray, fontSize = 12.sp)
                                        }
                                        Spacer(modifier = Modifier.weight(1f))
                                    }
                                    Row {
                                        Text(text = "￥", modifier = Modifier.alignByBaseline(), color = Color(0xFF36363A), fontSize = 12.sp, fontWeight = FontWeight.Medium)
                                        // toString on a null buyprice gives the text "null".
                                        Text(text = if (context.sourceType == "1") {
                                            context.orderlistCourse?.buyprice.toString()
                                        }else {
                                            context.orderlistCommodity?.buyprice.toString()
                                        }, color = Color(0xFF36363A), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                                        Spacer(modifier = Modifier.weight(1f))

                                        Button(onClick = {
                                            navigateTo(OrderDetailsActivity::class.java, bundleOf("olId" to context.olId))
                                        }, shape = RoundedCornerShape(25.dp), colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF44296E)), content = lambda_1)
                                    }

                                }

                            }

                        }
                    }
                    Spacer(modifier = Modifier.size(10.dp))
                }
            }
        }
    }

    /**
     * Reloading on every resume refreshes the list after returning from OrderDetailsActivity.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun loadData() {
        launch {
            when (val result = appApi.getOrderNotice(1, 10000)){
                is NetworkResponse.Success -> {
                    // Null data returns early and leaves the current list on screen.
                    val data = result.body.data?:return@launch
                    // Clearing first keeps repeated resumes from appending duplicate notices.
                    datalist.clear()
                    datalist.addAll(data)
                    // Mark every unread notice as read
                    for (i in datalist.indices) {
                        // Any readstate other than "1", including null, sends one request per
                        // notice. The local item keeps its fetched readstate until the next load.
                        if (datalist[i].readstate != "1") {
                            read(datalist[i].onId)
                        }
                    }
                }
            }
        }
    }

    fun read(id: String) {
        launch {
            // Both outcomes are ignored, so a failed request leaves the notice unread on the
            // server and it is sent again on the next load.
            when (appApi.setOrderNoticeRead(id)){
                is NetworkResponse.Success -> {
                }
            }
        }
    }
}
