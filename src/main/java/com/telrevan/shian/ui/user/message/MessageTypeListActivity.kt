/*
 * Lists the message types in a Compose list built from the state list datalist, which loadData
 * refills from getMessageTypeListInfo on each resume. Each row looks its type id up in the types
 * map for a title and the notice screen to open; ids outside 1 to 4 draw no row. readAll asks the
 * server to mark everything read and, on success, reloads so the unread dots go away.
 */
package com.telrevan.shian.ui.user.message

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.MessageTypeInfo
import com.telrevan.shian.databinding.ActivityMessageTypeListBinding
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorPrice
import kotlinx.coroutines.launch

/**
 * 消息中心: one row per message type with its latest message, opening that type's notices;
 * "全部已读" marks every message read.
 */
class MessageTypeListActivity : BaseActivity<ActivityMessageTypeListBinding>() {

    /** The types by the id that getMessageTypeListInfo gives them: title and the screen of their notices. */
    private val types = mapOf(
        1 to ("系统通知" to SystemNoticeActivity::class.java),
        2 to ("订单通知" to OrderNoticeActivity::class.java),
        3 to ("评论通知" to CommentNoticeActivity::class.java),
        4 to ("直播通知" to LivingNoticeActivity::class.java)
    )

    /**
     * Snapshot state: clear and addAll in loadData recompose the list in place.
     */
    val datalist = mutableStateListOf<MessageTypeInfo>()

    override fun getViewBinding(): ActivityMessageTypeListBinding =
        ActivityMessageTypeListBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The header's 全部已读 button; the list itself is first filled from onResume, which runs
        // after this.
        binding.tvAllread.setOnClickListener { readAll() }
        binding.composeView.setContent {
            LazyColumn {
                // An id missing from types returns from this item early, so it draws neither the
                // row nor its divider.
                items(datalist) { item ->
                    val type = types[item.id] ?: return@items
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigateTo(type.second) }
                            .padding(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The title comes from the local map, not from the server's data.
                                Text(text = type.first, color = textColorBlack, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                                // A dot marks a type with unread messages (readstate other than 1).
                                if (item.readstate != 1) {
                                    Spacer(Modifier.size(4.dp))
                                    Box(Modifier.size(6.dp).background(textColorPrice, CircleShape))
                                }
                                // The weight spacer pushes the time to the right end of the title
                                // row.
                                Spacer(Modifier.weight(1f))
                                Text(text = item.time, color = Color(0xffa8a8a8), fontSize = 12.sp)
                            }
                            Spacer(Modifier.size(6.dp))
                            // Only one line of the latest message shows; longer text is cut off.
                            Text(text = item.content, color = Color(0xffa8a8a8), fontSize = 12.sp, maxLines = 1)
                        }
                    }
                    // startIndent keeps the divider level with the row's 15dp left padding.
                    Divider(startIndent = 15.dp)
                }
            }
        }
    }

    /** Reloads on every resume, so the dots follow what was read in the notice screens. */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun loadData() {
        launch {
            val response = appApi.getMessageTypeListInfo()
            if (response is NetworkResponse.Success) {
                // A null data list keeps the previous rows and dots.
                val data = response.body.data ?: return@launch
                datalist.clear()
                // Here readstate is an Int compared with 1, unlike the string "1" that
                // LivingNoticeActivity checks.
                datalist.addAll(data)
            }
        }
    }

    fun readAll() {
        launch {
            // ApiError shows the server's msg; any other non-success result gets the generic 操作失败.
            when (val response = appApi.setAllNotiveRead()) {
                is NetworkResponse.Success -> {
                    toast("已全部标记为已读")
                    // Reloading after the toast refreshes the rows so every dot clears without
                    // leaving the screen.
                    loadData()
                }
                is NetworkResponse.ApiError -> toast(response.body.msg)
                else -> toast("操作失败")
            }
        }
    }
}
