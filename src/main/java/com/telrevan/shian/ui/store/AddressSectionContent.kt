/*
 * Renders the delivery-address block of the settlement screen from the address held on the given
 * activity. With no address it shows only a prompt to pick one. Otherwise the first row holds an
 * optional default badge and the region text, the second holds the detailed address beside a
 * trailing arrow icon, and a last line shows the recipient name and phone.
 */
package com.telrevan.shian.ui.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.R
import com.telrevan.shian.utils.textColorBlack

@Composable
internal fun AddressSectionContent(activity: SettlementActivity) {
    Column(Modifier.padding(horizontal = 10.dp, vertical = 22.dp)) {
        // A null address picks the prompt branch; every later read of the address sits in the else
        // branch.
        if (activity.address == null) {
            Text(text = "选择地址")
        } else {
            Row {
                // The badge appears only when state is the string "1"; any other value leaves just
                // the spacer before the region text.
                if (activity.address?.state == "1") {
                    Text(
                        text = "默认", color = Color.White, fontSize = 10.sp, modifier = Modifier
                            .background(Color(0xFF0091FF), RoundedCornerShape(2.dp))
                            .align(Alignment.CenterVertically)
                            .padding(6.dp, 1.dp)
                    )
                }
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = activity.address?.addressinfo.toString(),
                    color = textColorBlack
                )
            }
            Spacer(modifier = Modifier.size(13.dp))
            Row {
                // Weight 1f gives the address all width left over by the icon, so the icon stays
                // at the right edge while the text wraps to at most two lines.
                Text(
                    text = activity.address?.detailed.toString(),
                    color = textColorBlack,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.size(13.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_userinfo_more),
                    contentDescription = ""
                )
            }
            // Name and phone share one line, separated by three spaces.
            Text(
                text = "${activity.address?.fullname.toString()}   ${activity.address?.mobile.toString()}",
                color = textColorBlack,
                fontSize = 12.sp
            )
        }
    }
}
