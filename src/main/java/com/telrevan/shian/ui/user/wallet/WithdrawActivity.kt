/*
 * Shows a withdrawal form in a Compose view hosted by a view-binding layout, and sends the entered
 * amount to one of two withdrawal endpoints. Two snapshot-state fields drive the screen:
 * `withdrawType` is set through a picker dialog and decides both the label shown and which API
 * call `commit` makes, while `userInfo` is fed by a shared-flow collector and supplies the
 * displayed balance. The collector runs only between `onStart` and `onStop`, so the balance stays
 * current only while the screen is visible.
 */
package com.telrevan.shian.ui.user.wallet

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.databinding.ActivityWithdrawBinding
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WithdrawActivity: BaseActivity<ActivityWithdrawBinding>() {

    /**
     * Written only by the collector started in `onStart`. Because it is snapshot state, each new
     * value recomposes the balance line. Until the first emission it is null, and the string
     * template then renders the word "null" in place of the amount.
     */
    var userInfo: UserInfo? by mutableStateOf(null)
    // 1 = WeChat, 2 = Alipay
    var withdrawType : Int by mutableStateOf(1)
    /**
     * Handle to the running user-flow collector. It is kept so `onStart` and `onStop` can cancel
     * it, and at most one collector exists at a time.
     */
    private var userInfoJob: Job? = null
    override fun getViewBinding(): ActivityWithdrawBinding {
        return ActivityWithdrawBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.composeView.setContent {
            // The amount is held as raw text, starting at "0". `remember` keeps it across
            // recompositions, but not when the activity is recreated.
            var withdrawText by remember { mutableStateOf("0") }
            Box(modifier = Modifier.padding(15.dp), contentAlignment = Alignment.TopStart) {
                Card(shape = RoundedCornerShape(6.dp)) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(Color(0xFFFBFCFD))
                            .padding(horizontal = 15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "提取到", color = textColorBlack)
                            Spacer(modifier = Modifier.weight(1f))
                            // Tapping the current method's label opens the picker. The label
                            // follows `withdrawType`: any value other than 1 displays the second
                            // option.
                            Text(
                                text = if (withdrawType == 1) "微信" else "支付宝",
                                modifier = Modifier
                                    .clickable(onClick = ::selectWithdrawType),
                                color = textColorBlack
                            )
                            Image(
                                painter = painterResource(R.drawable.icon_more),
                                contentDescription = ""
                            )
                        }

                        Spacer(modifier = Modifier.size(20.dp))

                        Row(modifier = Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            Text(text = "提取金额", color = textColorBlack)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "全部提现", color = Color(0xFF0091FF))
                        }

                        Spacer(modifier = Modifier.size(20.dp))

                        Row(modifier = Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            Text(text = "￥", fontSize = 28.sp, fontWeight = FontWeight.Bold)
                            Spacer(modifier = Modifier.size(10.dp))
                            // `KeyboardType.Number` only chooses the soft keyboard layout and does
                            // not filter input. `onValueChange` stores whatever text arrives, so
                            // pasted or non-numeric text reaches `commit` unchanged.
                            BasicTextField(
                                value = withdrawText,
                                onValueChange = { withdrawText = it },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                maxLines = 1
                            )
                        }

                        Spacer(modifier = Modifier.size(10.dp))

                        Divider()

                        Row(modifier = Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // Reads `userInfo` during composition, so this line updates whenever
                            // the collector assigns a new user.
                            Text(text = "您最多可提现${userInfo?.balance}元")
                        }

                        Spacer(modifier = Modifier.size(40.dp))

                        // Passes the text as it is at the moment of the click; no parsing or range
                        // check happens before the request.
                        Button(onClick = {
                            commit(withdrawText)
                        }, shape = RoundedCornerShape(3.dp), modifier = Modifier
                            .width(285.dp)
                            .height(44.dp)
                            .align(Alignment.CenterHorizontally)) {
                            Text(text = "提交", color =Color.White)
                        }
                        Spacer(modifier = Modifier.size(15.dp))
                        Text(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = "平台将在您提现的过程中收取5%的手续费，请悉知",
                            color = textColorGray,
                            fontSize = 10.sp
                        )
                        Spacer(modifier = Modifier.size(30.dp))
                    }
                }
            }
        }
    }

    fun commit(price: String) {
        // Runs in the coroutine scope provided by `BaseActivity`, so the network call does not
        // block the click handler.
        launch {
            // Type 1 uses the first endpoint; every other value falls through to the second. Both
            // calls receive the same unparsed amount string.
            val result = if (withdrawType == 1) appApi.wx_withdrawal(price)
                         else appApi.alipay_withdrawal(price)
            // Only `NetworkResponse.Success` counts as success. Any other response type shows the
            // same failure toast, and the form is left as it was either way.
            if (result is NetworkResponse.Success) {
                toast("提交成功")
            } else {
                toast("提现失败")
            }
        }
    }

    fun selectWithdrawType() {
        // `which` is the zero-based index of the tapped item, so adding 1 maps it onto the type
        // codes. For example, tapping the second item gives `which` = 1 and sets the type to 2.
        // The array order must therefore stay in step with those codes and with the label logic.
        AlertDialog.Builder(mContext).setItems(arrayOf("微信", "支付宝")) { _, which ->
            withdrawType = which + 1
        }.show()
    }

    override fun onStart() {
        super.onStart()
        // Cancelling first guarantees that a repeated start never leaves two collectors writing
        // `userInfo`.
        userInfoJob?.cancel()
        userInfoJob = launch {
            // `collect` suspends for as long as the flow emits, so this coroutine ends only when
            // the job is cancelled.
            DataSync.userSharedFlow.collect {
                userInfo = it
            }
        }
    }

    override fun onStop() {
        // Stops balance updates while the screen is hidden. Clearing the field lets the next
        // `onStart` begin from a clean state.
        userInfoJob?.cancel()
        userInfoJob = null
        super.onStop()
    }
}
