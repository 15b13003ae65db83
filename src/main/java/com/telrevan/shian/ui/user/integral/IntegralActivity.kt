/*
 * Shows a points screen inside a Compose view hosted by a view-binding layout: a title bar, a
 * scrolling header with the user's avatar, check-in count, next reward and balance, and two card
 * sections. All user-dependent text reads the observable userInfo property, which
 * subscribeUserinfo fills from DataSync.userSharedFlow. The content is set first and the
 * subscription started after it, so the first frame renders with null userInfo and falls back to 0
 * or an empty image request. Later emissions recompose the screen.
 */
package com.telrevan.shian.ui.user.integral

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.databinding.ActivityIntegralBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import com.google.accompanist.coil.rememberCoilPainter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IntegralActivity : BaseActivity<ActivityIntegralBinding>() {

    /**
     * Inflates the generated binding for this screen's layout, whose composeView hosts all of the
     * Compose content below.
     */
    override fun getViewBinding(): ActivityIntegralBinding {
        return ActivityIntegralBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // Compose content replaces the plain view layout. Everything below is rebuilt whenever
        // state it reads, here userInfo, changes.
        binding.composeView.setContent {

            Box{
                Column {
                    // titlebar
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.height(44.dp)) {
                        Image(painter = painterResource(id = R.drawable.icon_back_w),
                            contentDescription = "",
                            modifier = Modifier
                                .size(44.dp)
                                .padding(4.dp)
                                .clickable {
                                    // Closing the activity is the only back action on this screen.
                                    finish()
                                })
                        // Equal-weight spacers on both sides of the title centre it between the
                        // back icon and the details box.
                        Spacer(Modifier.weight(1f))
                        Text(text = "积分",
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Medium)
                        Spacer(Modifier.weight(1f))

                        // Fills the 44dp bar height so the whole strip around the text is
                        // tappable, not just the glyphs.
                        Box(modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 5.dp)
                            .clickable {
                                // The value built from this activity is invoked directly inside
                                // the click handler, so nothing happens until a tap.
                                OpenIntegralDetails(this@IntegralActivity)()
                            },
                            contentAlignment = Alignment.Center) {
                            Text(text = "明细",
                                color = Color.White)
                        }
                    }

                    // 页面主体
                    val scrollState = rememberScrollState()
                    // verticalScroll is applied before padding, so the 15dp side inset sits inside
                    // the scrolling area.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .padding(horizontal = 15.dp)
                    ) {
                        Spacer(modifier = Modifier.size(24.dp))

                        // 头部签到
                        Row(verticalAlignment = Alignment.Top) {
                            // The request is null until the first user emission. The loaded image
                            // is cropped to a circle at 50dp.
                            Image(painter = rememberCoilPainter(
                                request = userInfo?.headportrait,
                                requestBuilder = {
                                    transformations(CircleCropTransformation())
                                }),
                                contentDescription = "",
                                Modifier.size(50.dp))
                            Spacer(modifier = Modifier.size(5.dp))
                            Column() {
                                Text(text = "已签到${userInfo?.signnumber ?: 0}天",
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium)
                                // The reward for the next day cycles through checkInPoints by
                                // signnumber modulo its size. With 9 days signed, 9 % 7 = 2 gives
                                // checkInPoints[2] = 3. With no user yet, index 0 gives 1.
                                Text(text = "明日签到可获得${checkInPoints[(userInfo?.signnumber ?: 0) % checkInPoints.size]}积分",
                                    color = Color.White,
                                    fontSize = 12.sp)
                            }

                            // The weighted spacer pushes the balance badge to the right edge of
                            // the header row.
                            Spacer(modifier = Modifier.weight(1f))

                            // The border is drawn before the end padding, so the rounded outline
                            // wraps the coin icon and the amount plus a 10dp gap after the number.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .background(Color.Transparent)
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xff979797),
                                        shape = RoundedCornerShape(10.dp))
                                    .padding(end = 10.dp)
                            ) {
                                Image(painter = painterResource(id = R.drawable.icon_coin_sum),
                                    contentDescription = ""
                                )
                                // The balance shows 0 until userInfo arrives.
                                Text(text = "${userInfo?.integral ?: 0}",
                                    color = Color.White,
                                    fontSize = 18.sp)
                            }
                        }
                        Spacer(modifier = Modifier.size(30.dp))
                        // signin / income
                        Card(backgroundColor = Color.White) {
                            // The earning section sits on an explicit white card. The check-in
                            // card below keeps the Card default colour.
                            PointsEarnSection()
                        }
                        Spacer(modifier = Modifier.size(10.dp))
                        Column {
                            Card {
                                DailyCheckInSection()
                            }
                        }
                    }
                }
            }
        }
        subscribeUserinfo()
    }

    /**
     * Declared on RowScope, so it can only be called inside a Row. Each item has a fixed 70dp
     * width and a rounded light background, and the content for the given day flag and points is
     * built and invoked inside it.
     */
    @Composable
    fun RowScope.CheckInSpan1Item(dailyFlag: Int, point: Int) {

        Surface(
            modifier = Modifier
                .width(70.dp),
            shape = RoundedCornerShape(6.dp),
            color = Color(0xfff5f6f8)) {
            CheckInSpan1ItemContent(dailyFlag, point)()
        }
    }

    /**
     * A 68dp row with the title and grey description stacked on the left. A weighted spacer pushes
     * a fixed 73 by 31dp orange pill, holding a coin icon and the point amount, to the right end.
     */
    @Composable
    fun CheckInIncomeItem(title: String, desc: String, point: Int) {
        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.height(68.dp)) {
            Column() {
                Text(
                    text = title,
                    color = textColorBlack,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = desc,
                    color = textColorGray,
                    fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier
                .size(73.dp, 31.dp)
                .background(Color(0xffff9201), RoundedCornerShape(16.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.icon_coin_daily_signin_min),
                    contentDescription = "")
                // The plus sign is literal. point is printed as given.
                Text(text = "+${point}",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Compose state, so assigning a new value makes every composable that read userInfo recompose.
     * It stays null until the flow first emits.
     */
    var userInfo by mutableStateOf<UserInfo?>(null)

    /** The points of the days of a check-in week, as DailyCheckInSection and the day-7 row show them. */
    private val checkInPoints = intArrayOf(1, 1, 3, 3, 5, 5, 10)

    /**
     * Started once from onActivityCreated after the content is set. collect suspends for as long
     * as the coroutine lives and writes each emitted user into userInfo, replacing the previous
     * one.
     */
    fun subscribeUserinfo() {
        launch {
            DataSync.userSharedFlow.collect {
                userInfo = it
            }
        }
    }
}
