/*
 * Holds three composable content lambdas for the address list's buttons. The edit and delete
 * lambdas each show a 14dp icon followed by a gray 12sp label. The new-address lambda shows only a
 * white, medium-weight 18sp label. Because they live in an object, each lambda is created once and
 * then shared by every caller.
 */
package com.telrevan.shian.ui.user.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.R
import com.telrevan.shian.utils.textColorGray

/**
 * Each field is a RowScope extension, so it can only run inside a Row-based content slot such as a
 * button's. Each field is also an internal var, so code in the same module can replace it.
 */
object ComposableSingletonsAddressListActivity {
    // Content of the "edit" text button
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_dzgl_bj),
            "",
            modifier = Modifier.size(14.dp)
        )
        Text(
            text = "编辑",
            color = textColorGray,
            fontSize = 12.sp,
        )
    }

    // Content of the "delete" text button
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_trash),
            "",
            modifier = Modifier.size(14.dp)
        )
        Text(
            text = "删除",
            color = textColorGray,
            fontSize = 12.sp,
        )
    }

    // Content of the "new address" button
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "新建收货地址",
            color = Color.White,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
        )
    }
}
