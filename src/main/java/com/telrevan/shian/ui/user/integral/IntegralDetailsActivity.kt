/*
 * Shows a pull-to-refresh list of points transactions inside a Compose view hosted by a
 * view-binding layout. onActivityCreated sets the Compose content and starts the first load.
 * loadData fetches the entries in a coroutine and replaces the contents of the observable
 * datalist, and that change recomposes the LazyColumn. isRefreshing is shared state: the refresh
 * gesture sets it true and loadData sets it back to false after each response. ItemContent draws
 * one row per entry.
 */
package com.telrevan.shian.ui.user.integral

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.PriceDetails
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityIntegralDetailsBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

//积分流水
class IntegralDetailsActivity : BaseActivity<ActivityIntegralDetailsBinding>() {

    override fun getViewBinding() = ActivityIntegralDetailsBinding.inflate(layoutInflater)

    /**
     * Snapshot state list, so clearing and refilling it recomposes the LazyColumn without any
     * manual notification.
     */
    val datalist = mutableStateListOf<PriceDetails>()
    /**
     * Drives the swipe indicator; only onRefresh sets it true, so the initial load shows no
     * spinner.
     */
    var isRefreshing by mutableStateOf(false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing),
                onRefresh = {
                    isRefreshing = true
                    loadData()
                }
            ) {
                LazyColumn(contentPadding = PaddingValues(horizontal = 0.dp)) {
                    // Each entry becomes one row followed by a divider inset 15dp from the start
                    // edge.
                    items(datalist) {
                        ItemContent(it)
                        Divider(startIndent = 15.dp)
                    }
                }
            }
        }
        // Called after setContent so the first fetch fills the list that is already composed.
        loadData()
    }

    @Composable
    fun ItemContent(item: PriceDetails) {
        Row(
            Modifier
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.describes,
                    color = textColorBlack,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.size(5.dp))
                Text(
                    text = item.dlTime,
                    color = textColorGray,
                    fontSize = 12.sp
                )
            }

            // The weighted spacer takes all leftover width, pushing the amount to the row's right
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            // A dlSort of "1" marks an increase shown in orange with "+", so a number of 20 reads
            // "+20"; any other dlSort, including null, gives black "-20".
            val color = if ("1" == item.dlSort) Color(0xFFFF9201) else textColorBlack
            val text = if ("1" == item.dlSort) "+${item.number}" else "-${item.number}"

            Text(
                text = text,
                color = color,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )


        }
    }

    fun loadData() {
        launch {
            // Asks for page 1 with 2000 entries, so the whole history is expected in one call and
            // no further pages are requested.
            val response = getAppApi().userinfo_getDetailedList(
                "1",
                "", 1, 2000
            )
            // On a failed response, or a null data field, the previous list stays on screen
            // unchanged.
            if (response is NetworkResponse.Success) {
                response.body.data?.let {
                    datalist.clear()
                    datalist.addAll(it)
                }
            }
            // Runs after both success and failure responses, so the refresh spinner stops either
            // way.
            isRefreshing = false
        }
    }
}
