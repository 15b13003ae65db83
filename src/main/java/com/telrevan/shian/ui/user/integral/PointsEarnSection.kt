/*
 * Shows a fixed list of ways to earn points: a heading, then CheckInIncomeItem rows, each with a
 * title, a description and a point value, separated by 12dp spacers. Every value is a literal, and
 * nothing here tracks whether a task was done.
 */
package com.telrevan.shian.ui.user.integral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.utils.textColorBlack

@Composable
internal fun IntegralActivity.PointsEarnSection() {
    Column(
        modifier = Modifier.padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "赚积分",
            color = textColorBlack,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.size(12.dp))

        // 注册账号可获得20积分
        CheckInIncomeItem(
            title = "注册账号",
            desc = "注册账号可获得20积分",
            point = 20
        )
        Spacer(modifier = Modifier.size(12.dp))

        // 分享课程可获得5积分，限2次
        CheckInIncomeItem(
            title = "分享课程或商品",
            desc = "分享课程可获得5积分，限2次",
            point = 5
        )
        Spacer(modifier = Modifier.size(12.dp))

        // 购买指定课程可获得50积分
        CheckInIncomeItem(
            title = "购买指定课程",
            desc = "购买指定课程可获得50积分",
            point = 50
        )
        Spacer(modifier = Modifier.size(12.dp))

        // 购买指定商品可获得50积分
        CheckInIncomeItem(
            title = "购买指定商品",
            desc = "购买指定商品可获得50积分",
            point = 50
        )
    }
}
