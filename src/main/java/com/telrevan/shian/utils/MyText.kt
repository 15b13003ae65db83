package com.telrevan.shian.utils

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * Text in the app's black text colour, with the size given in sp as a plain Int.
 */
@Composable
fun MyText(text: String, modifier: Modifier = Modifier, fontSize: Int) {
    Text(text = text, modifier = modifier, color = textColorBlack, fontSize = fontSize.sp)
}
