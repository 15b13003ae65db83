/*
 * Renders two label/value rows for an order: its id with a copy button, then its submission time.
 * The copy button calls back into the activity, passing the activity's mContext and the id text,
 * so this composable keeps no state of its own and depends on the activity for the clipboard work.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.data.entity.OrderDetails
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray

/**
 * The opt-in covers the Surface overload that takes onClick, which Compose Material marks
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderOriginInfoContent(details: OrderDetails, activity: OrderDetailsActivity) {

    Column(
        Modifier
            .padding(horizontal = 10.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "订单编号", color = textColorBlack, fontSize = 13.sp)
            // The weight-1 spacer takes all free width, pushing the value and copy button to the
            // row's right end.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = details.orderId.toString(), color = textColorGray, fontSize = 13.sp)

            // A fixed 4dp gap keeps the copy button from touching the id text.
            Spacer(modifier = Modifier.size(4.dp))

            // Copies the order id to the clipboard
            Surface(
                modifier = Modifier
                    .border(1.dp, Color.White, shape = RoundedCornerShape(4.dp))
                    .padding(horizontal = 5.dp, vertical = 1.dp),
                onClick = {
                    activity.copy(activity.mContext, details.orderId.toString())
                }) {
                Text(text = "复制", color = textColorGray, fontSize = 13.sp)
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "提交时间", color = textColorBlack, fontSize = 13.sp)
            Spacer(modifier = Modifier.weight(1f))
            // This row uses the same layout as the id row but has no copy action, and olTime is
            // shown through toString with no date formatting.
            Text(text = details.olTime.toString(), color = textColorGray, fontSize = 13.sp)
        }
    }

}
