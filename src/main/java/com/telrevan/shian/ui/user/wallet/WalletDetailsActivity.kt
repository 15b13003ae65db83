/*
 * Shows a list of wallet detail records for the current month in a Compose view hosted by a
 * view-binding activity. onActivityCreated sets the content and then calls loadData, which
 * requests the records and replaces datalist, and Compose redraws from that list. isRefreshing is
 * shared state: the pull-to-refresh gesture sets it true, and loadData sets it false once the
 * request returns, whether or not it succeeded.
 */
package com.telrevan.shian.ui.user.wallet

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.PriceDetails
import com.telrevan.shian.databinding.ActivityWalletDetailsBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

class WalletDetailsActivity : BaseActivity<ActivityWalletDetailsBinding>() {
    override fun getViewBinding(): ActivityWalletDetailsBinding {
        return ActivityWalletDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Snapshot state list, so clearing it and adding items recomposes the LazyColumn.
     */
    val datalist = mutableStateListOf<PriceDetails>()
    /**
     * Backed by Compose state, so changing it redraws the swipe-refresh indicator.
     */
    var isRefreshing   by   mutableStateOf(false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {

            // The refresh state is rebuilt from isRefreshing on each recomposition, so the spinner
            // follows that field.
            val state = rememberSwipeRefreshState(isRefreshing = isRefreshing)
            SwipeRefresh(state = state, onRefresh = {
                isRefreshing = true
                loadData()
            }) {

                LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp)) {
                    // The key is null, so items are keyed by position, and each row is followed by
                    // an indented divider.
                    items(datalist.size, null) {
                        ItemContent(datalist[it])
                        Divider(
                            startIndent = 15.dp
                        )
                    }
                }
            }
        }

        // The first load leaves isRefreshing false, so no spinner shows when the screen opens.
        loadData()
    }

    @Composable
    fun ItemContent(item: PriceDetails) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.describes,
                    color = textColorBlack,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.size(5.dp))

                Text(
                    text = item.dlTime,
                    color = textColorGray,
                    fontSize = 12.sp,
                )
            }

            // The weighted spacer pushes the amount to the right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // When dlSort is "1", a number of "50" shows as "+50" in orange; any other dlSort
            // value shows "-50" in black.
            Text(
                text = (if (item.dlSort == "1") "+" else "-") + item.number,
                color = if (item.dlSort == "1") Color(0xFFFF9201) else textColorBlack,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )

        }
    }

    fun loadData() {
        launch {
            // Sends "3", the current month formatted as yyyy-MM in the default locale, and the
            // numbers 1 and 20.
            when (val result = appApi.userinfo_getDetailedList("3", SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date()), 1, 20)) {
                is NetworkResponse.Success -> {
                    // If the body has no data, the old rows stay on screen and only the spinner is
                    // stopped.
                    val list = result.body.data ?: run { isRefreshing = false; return@launch }
                    // Clearing before adding replaces the rows, so repeated refreshes never
                    // duplicate them.
                    datalist.clear()
                    datalist.addAll(list)
                }
            }
            // This line is also reached for non-success responses, so the spinner stops after a
            // failed request too.
            isRefreshing = false
        }
    }

}
