package com.telrevan.shian.ui.user.message

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.transform.CircleCropTransformation
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CommentNotice
import com.telrevan.shian.databinding.ActivityCommentNoticeBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.coil.rememberCoilPainter
import kotlinx.coroutines.launch

/**
 * Screen listing comment notices, each with the commenter, comment text and a card for the
 * commented knowledge item.
 */
class CommentNoticeActivity : BaseActivity<ActivityCommentNoticeBinding>() {

    /**
     * A snapshot list, so clear and addAll in loadData recompose the LazyColumn without extra
     * state.
     */
    val datalist: SnapshotStateList<CommentNotice> = mutableStateListOf()

    override fun getViewBinding(): ActivityCommentNoticeBinding =
        ActivityCommentNoticeBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            LazyColumn(Modifier.fillMaxWidth()) {
                // Index access is within bounds because the count and the items come from the same
                // list.
                items(datalist.size) { it ->
                    val item = datalist[it]
                    Row(
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)
                    ) {
                        //图片
                        Image(
                            modifier = Modifier
                                .size(32.dp),
                            painter = rememberCoilPainter(item.userinfoData.headportrait, requestBuilder = {
                                crossfade(true)
                                transformations(CircleCropTransformation())
                            }), contentDescription = ""
                        )
                        Spacer(Modifier.size(10.dp))
                        Column {
                            Row {
                                Text(
                                    text = item.userinfoData.nickname, color = textColorBlack,
                                    fontWeight = FontWeight.Medium
                                )
                                // Takes the free width and pushes the time to the right edge.
                                Spacer(Modifier.weight(1f))
                                Text(
                                    text = item.comTime,
                                    modifier = Modifier.alignByBaseline(),
                                    color = textColorGray,
                                    fontSize = 11.sp
                                )
                            }
                            Spacer(Modifier.size(10.dp))
                            Text(text = item.content, color = textColorBlack)
                            Spacer(Modifier.size(10.dp))

                            //卡片
                            Row(modifier = Modifier.background(Color(0xFFF7F7F7))) {
                                Image(
                                    modifier = Modifier
                                        .size(60.dp),
                                    painter = rememberCoilPainter(item.knowledge.cover), contentDescription = ""
                                )
                                Text(text = item.knowledge.klTitle,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
                                fontSize = 12.sp, maxLines = 2,
                                color = Color(0xFF6A6A6F))
                            }
                        }
                    }
                }
            }
        }
        // Runs after setContent, so the list is empty until the request finishes.
        loadData()
    }

    fun loadData() {
        launch {
            // A single request; the screen shows whatever this call returns and loads nothing
            // further.
            val resp = appApi.getCommentNotice(1, 150)
            if (resp is NetworkResponse.Success) {
                // On a failed response or null data the current list is kept as it is.
                val list = resp.body.data ?: return@launch
                // Clear before adding so a repeated load replaces the rows instead of appending
                // duplicates.
                datalist.clear()
                datalist.addAll(list)

                // Sends one read request per notice whose readstate is not "1". The local
                // readstate is left unchanged, so a later load repeats these requests unless the
                // server returns the new state.
                datalist.indices.forEach {
                    if (datalist[it].readstate != "1") {
                        read(datalist[it].comId)
                    }
                }

            }
        }
    }

    fun read(id: String) {
        launch {
            val resp = appApi.setCommentNoticeRead(id)
            if (resp is NetworkResponse.Success) {

            }
        }
    }
}
