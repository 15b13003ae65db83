/*
 * Shows a scrolling list of coin balance changes, each row with a description, a time and a signed
 * amount, and lets the user pull down to reload it. The screen's Compose content sits in the
 * binding's compose view and reads two state holders, the row list and the refreshing flag.
 * `loadData` is started once on creation and again on every swipe. It replaces the rows and clears
 * the flag, and that state change redraws the list and hides the spinner.
 */
package com.telrevan.shian.ui.user.coin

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.PriceDetails
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityCoinDetailsBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

class CoinDetailsActivity: BaseActivity<ActivityCoinDetailsBinding>() {

    /**
     * Rows come from this snapshot state list, so clearing or adding elements recomposes the
     * `LazyColumn` that reads its size and items.
     */
    val datalist = mutableStateListOf<PriceDetails>()
    /**
     * `rememberSwipeRefreshState` receives this value on each recomposition, so the spinner shows
     * while the flag is true and disappears once `loadData` resets it.
     */
    var isRefreshing by mutableStateOf(false)

    override fun getViewBinding(): ActivityCoinDetailsBinding = ActivityCoinDetailsBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            val state = rememberSwipeRefreshState(isRefreshing = isRefreshing)
            SwipeRefresh(
                state = state,
                onRefresh = {
                    isRefreshing = true
                    loadData()
                }
            ) {
                LazyColumn(contentPadding = PaddingValues(horizontal = 0.dp) ){
                    // Rows are built by index into `datalist` during composition, one per element.
                    items(datalist.size) {
                        ItemContent(datalist[it])
                        // A divider follows every row, including the last.
                        Divider(
                            startIndent = 15.dp
                        )
                    }
                }
            }
        }
        loadData()
    }

    @Composable
    fun ItemContent(item: PriceDetails) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.describes,
                    color = textColorBlack,
                    maxLines = 1
                )
                Spacer(Modifier.size(5.dp))
                Text(
                    text = item.dlTime,
                    color = textColorGray,
                    fontSize = 12.sp
                )
            }

            // The weighted spacer takes the leftover width and pushes the amount to the right
            // edge.
            Spacer(Modifier.weight(1f))

            //type 1 增加 其他为减少
            val valColor = if (item.dlSort=="1") Color(0xFFFF9201) else textColorBlack
            // For example, `dlSort` "1" with `number` 5 shows "+5圈币" in the highlight color, while
            // "0" shows "-5圈币" in black.
            val valText = if (item.dlSort=="1") "+" else "-"
            Text(
                text = "$valText${item.number}圈币",
                color = valColor,
                fontSize = 18.sp
            )
        }
    }

    fun loadData() {
        launch {
            // The arguments are fixed, so each refresh sends the same request.
            val response = getAppApi().userinfo_getDetailedList("2", "", 1, 2000)
            if(response is NetworkResponse.Success) {
                val data = response.body.data
                // Clearing before adding replaces the rows rather than appending, so repeated
                // refreshes do not duplicate them. A non-success response or null `data` leaves
                // the current rows as they were.
                if (data != null) {
                    datalist.clear()
                    datalist.addAll(data)
                }
            }
            // This is reached after both success and non-success responses, so the spinner stops
            // in either case.
            isRefreshing = false
        }
    }


}
