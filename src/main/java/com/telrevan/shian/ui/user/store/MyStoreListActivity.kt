/*
 * Shows the signed-in user's stores as a Compose list hosted inside a view-binding layout, and
 * opens a store's detail screen when its card is tapped. onActivityCreated sets the composable
 * content first and then calls loadData, which fetches stores in a coroutine. loadData writes the
 * fetched stores into datalist. Because datalist is snapshot state, those writes recompose the
 * LazyColumn without any manual refresh.
 */
package com.telrevan.shian.ui.user.store

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.databinding.ActivityMyStoreListBinding
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import kotlinx.coroutines.launch

class MyStoreListActivity : BaseActivity<ActivityMyStoreListBinding>() {
    /**
     * Starts empty. It is shared between the composable and loadData, and edits made through clear
     * or addAll trigger recomposition.
     */
    val datalist: SnapshotStateList<Store> = mutableStateListOf<Store>()
    override fun getViewBinding(): ActivityMyStoreListBinding {
        return ActivityMyStoreListBinding.inflate(layoutInflater)
    }

    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            LazyColumn {
                // Rows are built by index, so each row reads its item from datalist at composition
                // time.
                items(datalist.size) {
                    val item = datalist[it]
                    // A tap passes only this store's stId, under the bundle key "stId", to
                    // MyStoreDetailsActivity.
                    Card(onClick = { this@MyStoreListActivity.navigateTo(MyStoreDetailsActivity::class.java, bundleOf("stId" to item.stId)) }, contentColor = Color.Transparent, backgroundColor = Color.Transparent, elevation = 0.dp, modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 8.dp)
                        .shadow(5.dp)) {
                        Column(modifier = Modifier.padding(vertical = 15.dp, horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(item.stName, fontWeight = FontWeight.Medium, color = textColorBlack, fontSize = 16.sp)
                            Spacer(modifier = Modifier.size(8.dp))
                            Row(modifier = Modifier, Arrangement.Start, Alignment.Top) {
                                Icon(painterResource(R.drawable.icon_location), contentDescription = "", tint = Color.Transparent)
                                // The address parts are joined with no separators, for example
                                // province "A", city "B", region "C" and address "D1" display as
                                // "ABCD1", cut to two lines.
                                Text("${item.province}${item.city}${item.region}${item.address}", color = textColorGray, fontWeight = FontWeight.Medium, maxLines = 2)
                            }
                        }
                    }
                }
            }
        }
        // Runs after setContent, so the list first renders empty and fills in when the response
        // arrives.
        loadData()
    }

    fun loadData() {
        launch {
            // The request is made with the fixed arguments 1 and 15, and no further calls follow.
            var result = appApi.commodity_getMyStore(1, 15)
            when (result) {
                is NetworkResponse.Success -> {
                    // A success whose data is null ends the coroutine and leaves the current list
                    // untouched.
                    var data = result.body.data ?: return@launch
                    // The list is cleared before adding, so a later call replaces the rows instead
                    // of appending them.
                    datalist.clear()
                    datalist.addAll(data)
                }
                else -> {}
            }
        }
    }
}
