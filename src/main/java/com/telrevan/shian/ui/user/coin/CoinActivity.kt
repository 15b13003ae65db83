/*
 * Shows the user's coin balance and a grid of top-up options, and sends the chosen option to a
 * payment screen. The Compose content reads two snapshot-state fields, userInfo and tagList, so it
 * redraws whenever either one changes. onActivityCreated wires the two view-binding buttons and
 * sets the Compose content, then starts two coroutines: one collects user info from a shared flow
 * and the other loads the option list from the API. The selected grid index is held in composition
 * state, and the Button reads it to pick the dicName that becomes payCount, sent with type "coin".
 */
package com.telrevan.shian.ui.user.coin

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityCoinBinding
import com.telrevan.shian.ui.store.PayOrderActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class CoinActivity : BaseActivity<ActivityCoinBinding>() {

    /**
     * Backed by mutableStateOf, so each assignment from subscribeUserinfo redraws the balance; it
     * stays null, and the balance shows 0, until the flow emits.
     */
    var userInfo by mutableStateOf<UserInfo?>(null)
    /**
     * Snapshot list, so clear and addAll in loadTags redraw the grid; while it is empty the grid
     * has no cells and the pay button does nothing.
     */
    var tagList: SnapshotStateList<CommonData> = mutableStateListOf()

    override fun getViewBinding(): ActivityCoinBinding =
        ActivityCoinBinding.inflate(layoutInflater)

    /**
     * Both loaders start after the content is set, so the screen first shows its defaults (balance
     * 0, empty grid) and updates as the coroutines write state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnDetails.setOnClickListener { navigateTo(CoinDetailsActivity::class.java) }
        binding.composeView.setContent {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    text = "圈币余额",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = textColorBlack,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.size(10.dp))
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Falls back to 0 when userInfo is null or has no coin value.
                    Text(
                        text = "${userInfo?.coin ?: 0}",
                        modifier = Modifier.alignByBaseline(),
                        color = textColorBlack,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "个",
                        modifier = Modifier.alignByBaseline(),
                        color = textColorBlack,
                        fontSize = 16.sp,
                    )
                }

                Spacer(modifier = Modifier.size(30.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                topStart = 20.dp,
                                topEnd = 20.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Index of the currently selected top-up option
                    var selectIndex by remember { mutableStateOf(0) }
                    // Three fixed columns, so with six options the grid lays out two rows.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        contentPadding = PaddingValues(25.dp)
                    ) {
                        // Each cell compares its own idx with selectIndex to choose its highlight
                        // colors; clicking a cell sets selectIndex, which redraws every cell so
                        // only the clicked one stays highlighted.
                        itemsIndexed(tagList) { idx, data ->
                            val bcColor =
                                if (selectIndex == idx) Color(0x14FF9201) else Color.Transparent
                            val textColor =
                                if (selectIndex == idx) Color(0xffff9201) else textColorBlack
                            val textColor2 =
                                if (selectIndex == idx) Color(0xffff9201) else textColorGray
                            // padding comes before background and border, so the 4dp gap falls
                            // outside the tinted area and the outline, spacing cells apart.
                            Column(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .background(bcColor)
                                    .border(
                                        1.dp,
                                        color = Color(0xffff9201),
                                        shape = RoundedCornerShape(7.7.dp)
                                    )
                                    .size(101.dp, 85.dp)
                                    .clickable { selectIndex = idx },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = data.dicName + "元",
                                    color = textColor,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.size(8.dp))
                                Text(
                                    text = data.dicValue + "圈币",
                                    color = textColor2,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                    // The weighted Spacer takes the space left in the full-height column, pushing
                    // the button to the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    Button(
                        onClick = {
                            val payCount = tagList.getOrNull(selectIndex)?.dicName ?: return@Button
                            navigateTo(PayOrderActivity::class.java,
                                bundleOf("type" to "coin","payCount" to payCount.toDouble()))
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .height(50.dp)
                            .align(Alignment.CenterHorizontally),
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xffff9201)),
                        content = lambda_1
                    )
                    // Keeps a 20dp gap between the button and the bottom edge.
                    Spacer(modifier = Modifier.size(20.dp))
                }
            }
        }
        subscribeUserinfo()
        loadTags()
    }

    /**
     * Sends a single request, and only a Success response replaces the options; any other response
     * keeps the current list.
     */
    fun loadTags() {
        launch {
            val response = appApi.loadDataType("smd6")
            if (response is NetworkResponse.Success) {
                // Clearing before addAll replaces the options rather than appending, so a second
                // load never duplicates cells; the !! on data throws if a Success body has null
                // data.
                tagList.clear()
                tagList.addAll(response.body.data!!)
            }
        }
    }

    /**
     * collect does not return on its own, so this coroutine keeps running and overwrites userInfo
     * with each emitted value until its scope is cancelled.
     */
    fun subscribeUserinfo() {
        launch {
            DataSync.userSharedFlow.collect {
                userInfo = it
            }
        }
    }
}
