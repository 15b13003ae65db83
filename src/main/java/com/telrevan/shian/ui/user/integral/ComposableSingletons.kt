/*
 * Holds a composable lambda that draws one check-in reward row. The row has a label column on the
 * left and a badge image on the right. A weighted spacer between them pushes the image to the far
 * edge.
 */
package com.telrevan.shian.ui.user.integral

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.R
import com.telrevan.shian.utils.getTextColorBlack

object IntegralComposables {

    // Seventh check-in day row: label, reward points and the day-seven badge
    internal val `lambda-1`: @Composable () -> Unit = {
        Row(Modifier.fillMaxHeight().padding(7.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier) {
                Text("第7天", color = getTextColorBlack(), fontSize = 12.sp)
                // This Color constructor takes a Long, which is a packed ARGB colour value.
                Text("10积分", color = Color(4289243304), fontSize = 10.sp)
            }
            // With weight 1, the spacer takes all the width left over in the row, so the image
            // stays at the end.
            Spacer(Modifier.weight(1.0f))
            Image(painterResource(R.drawable.img_chekcin_seven), "")
        }
    }
}
