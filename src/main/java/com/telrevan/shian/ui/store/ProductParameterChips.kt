/*
 * Draws one clickable chip for each entry in the activity's productParameterList and highlights
 * the entry equal to selectParameter. Tapping a chip stores it as selectParameter, then calls
 * updateSelectParameter. The chips are emitted one after another with no container, so the caller
 * decides how they are laid out.
 */
package com.telrevan.shian.ui.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ProductParameterChips(private val activity: ProductDetailsActivity) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        activity.productParameterList.forEach { parameter ->
            val backgroundColor = if (activity.selectParameter == parameter) {
                Color(0xFF44296E)
            } else {
                Color(0xFFF2F2F2)
            }
            val textColor = if (activity.selectParameter == parameter) {
                Color.White
            } else {
                Color.Black
            }
            Surface(
                onClick = {
                    activity.selectParameter = parameter
                    activity.updateSelectParameter()
                },
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
            ) {
                Text(
                    text = parameter.cpName,
                    modifier = Modifier.background(backgroundColor),
                    color = textColor,
                    fontSize = 12.sp
                )
            }
        }
    }
}
