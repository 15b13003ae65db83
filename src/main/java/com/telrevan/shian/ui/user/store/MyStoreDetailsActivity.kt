/*
 * Shows one store's details for the store id passed in the launch intent. Jetpack Compose renders
 * the screen inside the binding's compose view, and loadData fetches the store from the app API in
 * a coroutine. storeData is Compose state shared by the two: the content draws an empty surface
 * while it is null, then recomposes into labelled rows and an image grid once loadData sets it.
 * The content is set before loadData runs so that a later write is observed.
 */
package com.telrevan.shian.ui.user.store

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityMyStoreDetailsBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray

import com.google.accompanist.coil.rememberCoilPainter

import kotlinx.coroutines.launch

class MyStoreDetailsActivity : BaseActivity<ActivityMyStoreDetailsBinding>() {

    /**
     * Comes from the "stId" intent extra, or an empty string when the extra is absent; it is sent
     * to the request unchanged.
     */
    var stId: String = ""
    /**
     * This is observable state read inside setContent, so assigning it from loadData triggers
     * recomposition. Null means no store has been loaded.
     */
    var storeData by mutableStateOf<Store?>(null)

    override fun getViewBinding(): ActivityMyStoreDetailsBinding = ActivityMyStoreDetailsBinding.inflate(layoutInflater)

    @ExperimentalFoundationApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        stId = intent.getStringExtra("stId") ?: ""

        binding.composeView.setContent {
            Spacer(Modifier.size(12.dp))
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        RoundedCornerShape(topStart = 12.dp, topEnd = 13.dp)
                    )
                    .padding(top = 4.dp),
            ) {
                // Leaves the Surface lambda early while no store is loaded, so only the blank
                // surface shows.
                val store = storeData ?: return@Surface
                val scroller = rememberScrollState()
                Column(Modifier.scrollable(scroller, Orientation.Vertical)) {
                    ItemInfo(type = "品牌", value =  store.brName.toString())
                    ItemInfo(type = "门店名称", value =  store.stName.toString())
                    ItemInfo(type = "营业时间", value =  store.businessHours.toString())
                    // Joins the three region parts with single spaces, e.g. province A, city B and
                    // region C give "A B C".
                    ItemInfo(type = "地区", value =  "${store.province} ${store.city} ${store.region}")
                    ItemInfo(type = "地址", value =  store.address.toString())
                    ItemInfo(type = "电话", value =  store.phone.toString())
                    Spacer(Modifier.size(19.dp))
                    Row(verticalAlignment = Alignment.Top) {
                        Spacer(Modifier.size(15.dp))
                        Text(text = "门店图片", color = textColorBlack, fontWeight = FontWeight.Medium)
                    }
                    // Adaptive fits as many columns of at least 82dp as the width allows, e.g.
                    // about 4 on a 360dp-wide area.
                    LazyVerticalGrid(columns = GridCells.Adaptive(82.dp)){
                        // Treats cover as a comma-separated list with one image per entry;
                        // "a.jpg,b.jpg" gives two cells, and an empty cover still gives one cell
                        // with an empty source.
                        val strings = store.cover.split(",")
                        items(strings.size) {
                            val image = strings[it]
                            Image(
                                painter = rememberCoilPainter(image),
                                contentDescription = "",
                                modifier = Modifier.size(82.dp)
                            )
                        }
                    }
                }
            }

        }
        // Runs after setContent, so the fetched store reaches an already-composed UI through
        // storeData.
        loadData()
    }

    @Composable
    fun ColumnScope.ItemInfo(type: String, value: String) {
        Row(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = type, color = textColorBlack, fontWeight = FontWeight.Medium)
            // The weighted spacer takes all leftover width, pushing the value to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = value, color = textColorGray)
        }
        Divider()
    }

    fun loadData() {
        launch {
            val commodityShowStore = getAppApi().commodity_showStore(stId)
            if(commodityShowStore is NetworkResponse.Success) {
                // Only a Success response changes state. If the cast data is null, the elvis
                // return leaves the previous storeData in place, and any other response type also
                // leaves the screen as it was.
                storeData = commodityShowStore.body.data as Store? ?: return@launch
            }
        }
    }

}
