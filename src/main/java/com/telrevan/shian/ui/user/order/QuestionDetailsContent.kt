/*
 * Renders the return-description section of an after-sales record as a column with a medium-weight
 * heading, a divider, and then the record's describes text in smaller fixed-colour type. Callers
 * construct it with the record and then call the instance like a composable function.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telrevan.shian.data.entity.AfterSalesDetails
import com.telrevan.shian.utils.textColorBlack

/**
 * Description：[AfterSalesDetails]中的“退货描述”区块
 */
class QuestionDetailsContent(private val details: AfterSalesDetails) {

    @Composable
    operator fun invoke() = Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading padding is start 15, top 15, end 0 and bottom 10 dp.
        Text(
            text = "退货描述",
            modifier = Modifier.padding(15.dp, 15.dp, 0.dp, 10.dp),
            color = textColorBlack,
            fontWeight = FontWeight.Medium,
        )
        Divider()
        // The string template converts describes to text, so a null value would appear as the word
        // null.
        Text(
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 15.dp,
            ),
            text = "${details.describes}",
            color = Color(0xFF6A6A6F),
            fontSize = 13.sp,)
    }
}
