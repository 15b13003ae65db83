/*
 * Shows the user's live notices in a Compose list inside the view-binding layout and marks unread
 * ones read on the server. onActivityCreated sets the content and starts one load; loadData
 * refills datalist, which the list observes, then calls read for each unread notice. Nothing
 * reloads on resume, so the list shows what was fetched when the screen opened.
 */
package com.telrevan.shian.ui.user.message

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.LiveNotice
import com.telrevan.shian.databinding.ActivityLivingNoticeBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import kotlinx.coroutines.launch

/**
 * 直播通知: the user's live notices, newest first; each unread one is marked read once shown.
 */
class LivingNoticeActivity : BaseActivity<ActivityLivingNoticeBinding>() {

    /**
     * A snapshot state list, so clearing and refilling it in place makes the LazyColumn recompose
     * with the new notices.
     */
    val datalist = mutableStateListOf<LiveNotice>()

    override fun getViewBinding(): ActivityLivingNoticeBinding =
        ActivityLivingNoticeBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            LazyColumn(contentPadding = PaddingValues(15.dp)) {
                items(datalist) { item ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(15.dp)) {
                            Row {
                                Text(text = "直播通知", color = textColorBlack, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                                Spacer(Modifier.weight(1f))
                                Text(text = item.lnTime, color = textColorGray, fontSize = 12.sp)
                            }
                            Spacer(Modifier.size(10.dp))
                            Text(text = item.content, color = textColorGray, fontSize = 12.sp)
                        }
                    }
                    Spacer(Modifier.size(10.dp))
                }
            }
        }
        // Runs after setContent, so the list starts empty and fills when the response arrives.
        loadData()
    }

    fun loadData() {
        launch {
            // Page 1 with a size of 10000 asks for all notices in one request.
            val response = appApi.getLiveNotice(1, 10000)
            if (response is NetworkResponse.Success) {
                // A null data list ends the load and leaves whatever is already shown.
                val data = response.body.data ?: return@launch
                datalist.clear()
                datalist.addAll(data)
                // readstate is compared as the string "1"; the shown items keep the readstate they
                // were fetched with, and each unread notice gets its own request.
                data.filter { it.readstate != "1" }.forEach { read(it.lnId) }
            }
        }
    }

    fun read(id: String) {
        // The response is ignored; a notice whose request fails stays unread on the server and is
        // sent again by the next load.
        launch { appApi.setLiveNoticeRead(id) }
    }
}
