/*
 * Shows the user's system notices as a scrolling list of cards and sends each tap to a screen
 * chosen by the notice's snType. onActivityCreated sets Compose content that reads datalist, then
 * calls loadData() to fetch every notice. Filling datalist makes the list recompose, and each
 * notice not yet read is reported back through upread. A type "1" tap goes through the
 * loadData(id) overload, which fetches course details and picks a course screen from the purchase
 * state. Types "2" and "3" navigate straight away, and any other type does nothing.
 */
package com.telrevan.shian.ui.user.message

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.telrevan.shian.data.entity.SystemNotice
import com.telrevan.shian.databinding.ActivitySystemNoticeBinding
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorPrice
import kotlinx.coroutines.launch

class SystemNoticeActivity : BaseActivity<ActivitySystemNoticeBinding>(){
    /**
     * A snapshot state list, so clear and addAll in loadData redraw the LazyColumn without further
     * wiring; it is the only state the UI and the loaders share.
     */
    val datalist = mutableStateListOf<SystemNotice>()
    override fun getViewBinding(): ActivitySystemNoticeBinding {
        return ActivitySystemNoticeBinding.inflate(layoutInflater)
    }

    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            // Items are keyed only by position, and each row reads datalist[it] when it is
            // composed.
            LazyColumn(contentPadding = PaddingValues(15.dp), ) {
                items(datalist.size) {
                    val item = datalist[it]
                    // onClick branches on snType; a value other than "1", "2" or "3" leaves the
                    // tap with no effect.
                    Card(
                        onClick = {
                            when (item.snType){
                                "1" -> {
                                    // The notice's source is passed as a course id to the
                                    // one-argument overload, not to the no-argument list reload.
                                    loadData(item.source)
                                }
                                "2"->{
                                    // Here the same source field is read as a product id.
                                    navigateTo(ProductDetailsActivity::class.java, bundleOf("id" to item.source))
                                }
                                "3"->{
                                    // The details screen gets the notice content as given, under
                                    // the same fixed title used on the card.
                                    navigateTo(SystemNoticeDetailsActivity::class.java, bundleOf("title" to "系统通知", "content" to item.content))
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(modifier = Modifier.padding(15.dp)) {
                            Row(verticalAlignment = Alignment.Top) {
                                Text(
                                    text = "系统通知",
                                    color = textColorBlack,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                // The dot appears only for readstate 2. datalist is not changed
                                // after upread, so a notice fetched with state 2 keeps its dot
                                // until the list is loaded again.
                                if (item.readstate == 2){
                                    Box(modifier = Modifier
                                        .size(6.dp)
                                        .background(textColorPrice, CircleShape))
                                }
                                // The weighted spacer takes the free width, which pushes the time
                                // text to the right edge.
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = item.snTime,
                                    color = Color(0xffa8a8a8),
                                    fontSize = 12.sp
                                )
                            }
                            Spacer(modifier = Modifier.size(10.dp))
                            Text(
                                text = item.content,
                                color = Color(0xffa8a8a8),
                                fontSize = 12.sp
                            )
                            Spacer(modifier = Modifier.size(10.dp))
                            Divider()
                            Spacer(modifier = Modifier.size(10.dp))
                            Row(verticalAlignment = Alignment.Top) {
                                Text(
                                    text = "查看详情",
                                    color = Color(0xffa8a8a8),
                                    fontSize = 12.sp
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Icon(modifier = Modifier.size(16.dp),painter = painterResource(id = R.drawable.ic_item_more),
                                    contentDescription = "")
                            }

                        }
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
        }
        // Runs after the content is set, so the first frame shows an empty list until the response
        // arrives.
        loadData()
    }

    /**
     * Fire-and-forget: both result branches are empty, so a failed request is neither retried nor
     * shown to the user.
     */
    fun upread(snid:String){
        launch {
            when(appApi.setSystemNoticeRead(snid)){
                is NetworkResponse.Success ->{}
                else ->{}
            }
        }
    }

    fun loadData() {
        launch {
            // Requests page 1 with size 10000 to get all notices in one call; later pages are
            // never requested.
            when(val response = appApi.getSystemNotice(1,10000)){
                is NetworkResponse.Success ->{
                    // A null body returns before clear, so the previous list stays on screen.
                    val data = response.body.data ?: return@launch
                    // Clearing first makes a repeated call replace the entries rather than append
                    // duplicates.
                    datalist.clear()
                    datalist.addAll(data)

                    // mark every notice that is not yet read as read
                    for (index in datalist.indices) {
                        if (datalist[index].readstate != 1){
                            // Sends one request per unread notice, each in its own coroutine. For
                            // example, readstates 1, 2, 0 lead to two calls, for the second and
                            // third notices.
                            upread(datalist[index].snId)
                        }
                    }
                }
                else ->{}
            }
        }
    }

    fun loadData(id: String) {
        launch {
            when(val response = appApi.getCourseDetails(id)){
                is NetworkResponse.Success ->{
                    // A successful response that carries no data leaves the click ignored.
                    val d = response.body.data ?: return@launch
                    // With buyState 0, the whole detail object is passed as a Serializable under
                    // "pageData". Any other value opens MyCourseDetailsActivity with only couId.
                    if (d.buyState == 0){
                        navigateTo(CourseDetailsActivity::class.java, Bundle().apply {
                            putSerializable("pageData", d)
                        })
                    }else{
                        navigateTo(MyCourseDetailsActivity::class.java, bundleOf("id" to d.couId))
                    }
                }
                else ->{}
            }
        }
    }
}
