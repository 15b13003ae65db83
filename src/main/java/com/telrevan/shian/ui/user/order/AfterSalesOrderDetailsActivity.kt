/*
 * Shows the details of an after-sales order in a Compose view hosted inside a view-binding layout,
 * plus a courier-entry panel built from ordinary views. On creation it reads the order ids from
 * the intent, sets the Compose content, then starts loadData and loadTags, which fill the
 * observable state asynchronously. The cards read `data`, so they redraw when loadData assigns it,
 * and osState picks both the status step and whether the submit button shows. In the courier
 * panel, the picker draws from tagList and stores the chosen company's dicValue in recNumber,
 * which the confirm handler passes on to commitExpressInfo. loadDatawuliu separately queries
 * logistics by olid and keeps only the parsed tracking number.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.data.entity.AfterSalesDetails
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.data.entity.Logistics
import com.telrevan.shian.databinding.ActivityAfterSalesOrderDetailsBinding
import com.telrevan.shian.utils.textColorBlack
import com.google.gson.Gson

import kotlinx.coroutines.launch

class AfterSalesOrderDetailsActivity : BaseActivity<ActivityAfterSalesOrderDetailsBinding>() {
    override fun getViewBinding() = ActivityAfterSalesOrderDetailsBinding.inflate(layoutInflater)

    /**
     * Backed by Compose state, so every composable that reads it recomposes when loadData assigns
     * it; it stays null until a successful response arrives.
     */
    var data: AfterSalesDetails? by mutableStateOf(null)
    var osId = ""//订单编号
    var olid: String = ""
    var nu: String = ""//物流单号
    /**
     * Snapshot list that loadTags clears and refills; the picker indexes into it by selected
     * position.
     */
    var tagList = mutableStateListOf<CommonData>()//物流公司列表
    var recNumber = ""//物流公司编号

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty strings, which are still passed to the requests.
        osId = intent.getStringExtra("osId") ?: ""
        olid = intent.getStringExtra("olid") ?: ""
        binding.composeView.setContent {
            val state = rememberScrollState()
            Column {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 15.dp)
                        .verticalScroll(state)
                ) {
                    Spacer(Modifier.size(15.dp))
                    OrderStatus(
                        index = when (data?.osState) {
                            "1" -> {
                                2
                            }
                            "2" -> {
                                3
                            }
                            "3" -> {
                                3
                            }
                            "4" -> {
                                4
                            }
                            "5", "6", "7" -> {
                                5
                            }
                            else -> 1
                        }
                    )
                    Spacer(Modifier.size(15.dp))
                    ScheduleDetails()
                    Spacer(Modifier.size(15.dp))
                    QuestionDetails()
                    Spacer(Modifier.size(15.dp))
                    ReviewInfo()
                    Spacer(Modifier.size(15.dp))
                    ProductInfo()
                    Spacer(Modifier.size(15.dp))
                }
                // The button sits outside the weighted scrolling column, so it stays pinned below
                // the scroll area; it appears only while osState is "2".
                if (data?.osState == "2") {
                    Button(
                        onClick = {
                            submitOrderClick(this@AfterSalesOrderDetailsActivity)
                        },
                        modifier = Modifier
                            .size(width = 285.dp, height = 50.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF44296E)
                        )
                    ) {
                        SubmitButtonText()
                    }
                    Spacer(Modifier.height(20.dp))
                }
            }
        }
        // Both requests run after the content is set, so the first frame renders with null data
        // and the empty status step.
        loadData()
        loadTags()
    }

    @Composable
    fun OrderStatus(
        index: Int = 2
    ) {
        Card(
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White
        ) {
            OrderStatusContent(index)
        }
    }

    @Composable
    fun ScheduleDetails() {
        Card {
            Column {
                Text(
                    text = "进度详情",
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 15.dp,
                        end = 0.dp,
                        bottom = 10.dp
                    ),
                    color = textColorBlack,
                    fontWeight = FontWeight.Medium
                )
                Divider()
                Spacer(Modifier.size(15.dp))
                // One row per review entry, with its position passed to scheduleItem; null data or
                // a null list renders no rows.
                data?.toExamineList?.forEachIndexed { index, toExamine ->
                    ConstraintLayout(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    ) {
                        scheduleItem(toExamine, index)
                    }
                }
                Spacer(Modifier.size(12.dp))
            }
        }
    }

    /**
     * 问题详情
     */
    @Composable
    fun QuestionDetails() {
        // The early return leaves the whole card out until details are loaded; the two sections
        // below do the same.
        val data = this.data ?: return
        Card(
            shape = RoundedCornerShape(10.dp)
        ) {
            // QuestionDetailsContent(data) returns something callable, which is invoked here
            // immediately.
            QuestionDetailsContent(data)()
        }
    }

    /**
     * 审核信息
     */
    @Composable
    fun ReviewInfo() {
        val data = this.data ?: return
        Card(
            shape = RoundedCornerShape(10.dp)
        ) {
            ReviewInfoContent(data)()
        }
    }

    /**
     * 产品信息
     */
    @Composable
    fun ProductInfo() {
        val data = this.data ?: return
        Card(
            shape = RoundedCornerShape(10.dp)
        ) {
            // Unlike the two sections above, this content is called directly, with no second
            // invocation.
            ProductInfoContent(data)
        }
    }

    /**
     * Only a success with a non-null body replaces data; any other response leaves the current
     * value on screen.
     */
    fun loadData() {
        launch {
            val listResp =
                getAppApi().orderlist_showOrderlistService(osId)
            if (listResp is NetworkResponse.Success) {
                data = listResp.body.data ?: return@launch
                data!!.cdyId
            }
        }
    }

    /**
     * Shows the courier overlay and assigns the handlers; each call sets the listeners again,
     * replacing the previous ones.
     */
    fun popkuaidi() {
        // Drawable alpha runs from 0 to 255, so 100 gives a partly see-through background.
        binding.llkuaidi.background.alpha = 100
        binding.llkuaidi.visibility = View.VISIBLE
        binding.btnCancel.setOnClickListener {
            binding.llkuaidi.visibility = View.GONE //隐藏布局
        }
        binding.etExpressType.setOnClickListener {
            // Ignores taps while the company list is still empty, for example before loadTags has
            // finished.
            if (tagList.size == 0) return@setOnClickListener
            val pvOptions = OptionsPickerBuilder(
                mContext
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                recNumber = tagList[options1].dicValue
                val tx = findViewById<TextView>(R.id.etExpressType)
                tx?.text = tagList[options1].pickerViewText
            }
                .setTitleText("选择快递商家") //标题
                .setDividerColor(android.graphics.Color.BLACK)
                .setTextColorCenter(android.graphics.Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) //设置内容文字大小
                .setCancelColor(android.graphics.Color.BLACK) //取消按钮文字颜色
                .setSubmitColor(android.graphics.Color.BLUE) //确定按钮文字颜色
                .build<CommonData>()
            pvOptions.setPicker(tagList as MutableList<CommonData>)
            pvOptions.show()
        }
        binding.btnConfirm.setOnClickListener {
            // If a view is absent, the value is empty, which blocks submission below.
            val expressType = findViewById<TextView>(R.id.etExpressType)?.text?.toString() ?: ""
            val expressToken = findViewById<TextView>(R.id.etExpressToken)?.text?.toString() ?: ""
            // Both fields must be non-blank; otherwise the tap does nothing and the panel stays
            // open.
            if (expressType.isNotBlank() && expressToken.isNotBlank()) {
                toast(recNumber)
                commitExpressInfo(expressType, expressToken, recNumber)
                binding.llkuaidi.visibility = View.GONE //隐藏布局
            }
        }
    }

    /**
     * 加载物流公司列表
     */
    fun loadTags() {
        launch {
            // Requests the company list by this category key; tagList is replaced only on success.
            val loadDataType = getAppApi().loadDataType("smd2")
            if (loadDataType is NetworkResponse.Success) {
                tagList.clear()
                val data = loadDataType.body.data as List<CommonData>
                tagList.addAll(data)
            }
        }
    }

    fun commitExpressInfo(expressType: String, expressToken: String, recNumber: String) {
        // Captures the loaded details and does nothing while they are still null.
        val data = data ?: return
        launch {
            commitExpressInfoRequest(data, expressType, expressToken, recNumber, this@AfterSalesOrderDetailsActivity)
        }
    }

    fun loadDatawuliu() {
        launch {
            // Uses olid, not osId, to query the logistics record.
            val listResp = getAppApi().orderlist_synQuery(olid)
            if (listResp is NetworkResponse.Success) {
                // The payload is a JSON string, which Gson parses into Logistics; only nu is kept
                // from it.
                val em = listResp.body.data as String
                val result =
                    Gson().fromJson(em, Logistics::class.java)
                nu = result.nu
            } else if (listResp is NetworkResponse.ApiError) {
                // API errors show the server message, or an empty toast when there is none; other
                // failure kinds are ignored.
                toast(listResp.body.msg ?: "")
            }
        }
    }
}
