/*
 * Builds the Compose sheet on ProductDetailsActivity for picking a product parameter and a
 * purchase quantity. Content reads the product, the selected parameter and the quantity text from
 * the activity. It then draws a header with the cover, the price and a close icon, a flow of
 * parameter chips, a quantity stepper and a confirm button. Each handler wired here goes through
 * the top-level functions at the end, which bind an action object to the activity and invoke it at
 * once. This code keeps no state of its own.
 */
package com.telrevan.shian.ui.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.ProductParameter
import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.flowlayout.FlowRow

/**
 * Holds only the activity reference, and selectParameterContent makes a new instance on every
 * call, so any field added here would not survive from one call to the next.
 */
class ProductDetailsActivityComposeContent(private val activity: ProductDetailsActivity) {
    /**
     * Lays out one outer Column whose children stack top to bottom: header row, parameter label
     * and chips, quantity row, and confirm button, separated by fixed spacers.
     */
    @Composable
    fun Content() {
        // These values are read from the activity each time Content composes, so the sheet shows
        // activity changes only when Content is recomposed. A null product or parameter falls
        // through to blank output below and does not hide the sheet.
        val productData: Product? = activity.productData
        val selectParameter: ProductParameter? = activity.selectParameter
        val selectParameterNum: String = activity.selectParameterNum
        val cover = productData?.cover


        Column(
            modifier = Modifier.padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // split always returns at least one element, so first() cannot throw even when
                    // cover is null; a cover of "a.jpg,b.jpg" loads only a.jpg. The requestBuilder
                    // lambda returns the builder unchanged.
                    Image(
                        painter = rememberCoilPainter(
                            (cover ?: "").split(",").first(),
                            requestBuilder = { this }
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(80.dp)
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(20.dp))

                    // Bottom alignment keeps the small currency sign level with the foot of the
                    // 24sp price, and its 5dp bottom padding lifts it. With no parameter selected
                    // the price text is blank and the sign stands alone.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = "¥",
                            modifier = Modifier.padding(bottom = 5.dp),
                            color = Color(0xff333333),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp
                        )
                        //商品价格
                        Text(
                            text = "${selectParameter?.price ?: ""}",
                            color = Color(0xff333333),
                            fontWeight = FontWeight.Bold,
                            fontSize = 24.sp
                        )
                    }
                    Text(
                        text = "请选择参数 购买数量",
                        color = Color(0xff6a6a6a),
                        fontSize = 12.sp
                    )
                }
                // Weight 1f takes all leftover width in the row, which pushes the close icon to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // clickable comes before padding, so the whole 34dp square takes taps while the
                // icon draws in the inner 24dp (34 minus 5 on each side).
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(34.dp)
                        .clickable { closeClick(activity) }
                        .padding(5.dp)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))


            Text(
                text = "参数",
                color = Color(0xff333333),
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Chips wrap onto new lines with 15dp gaps along and across the rows. Their content
            // and tap handling come from flowRowContent.
            FlowRow(
                mainAxisSpacing = 15.dp,
                crossAxisSpacing = 15.dp,
            ) {
                flowRowContent(activity)
            }
            Spacer(modifier = Modifier.height(20.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "购买数量",
                    color = Color(0xff333333),
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp
                )


                // Pushes the stepper controls to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Here padding comes before clickable, so the grey background fills 24dp but only
                // the inner 10dp square (24 minus 7 on each side) takes taps. The same holds for
                // the icon after the field.
                Image(
                    painter = painterResource(id = R.drawable.icon_j),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color(0xFFf7f7f7))
                        .padding(7.dp)
                        .clickable { selectParameterClick(activity) }
                )
                // The field is controlled: it shows selectParameterNum as the activity holds it,
                // and typed text appears only after the activity updates that value and Content
                // recomposes. The number keyboard type is only a hint and does not filter
                // characters, so onValueChange forwards the raw string.
                BasicTextField(
                    value = selectParameterNum,
                    onValueChange = { parameterInputChange(activity, it) },
                    modifier = Modifier
                        .size(40.dp, 24.dp)
                        .border(width = .5.dp, Color(0xffdfe1e6)),
                    textStyle = LocalTextStyle.current.copy(
                        fontSize = 12.sp, textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                    ),
                    maxLines = 1
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_tj),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color(0xFFf7f7f7))
                        .padding(7.dp)
                        .clickable { addClick(activity) }
                )

                // Mirrors on the right the outer Column's 15dp padding, which applies to the start
                // side only.
                Spacer(modifier = Modifier.size(15.dp))

            }
            Spacer(modifier = Modifier.height(20.dp))

            // align works because the button sits directly in the outer Column. The 25dp corner
            // radius is half of the 50dp height, so the ends are fully round.
            Button(
                onClick = { submitClick(activity) },
                modifier = Modifier.size(285.dp, 50.dp).align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xff44296e)),
                content = { Text(text = "确定") }
            )
            Spacer(modifier = Modifier.height(20.dp))

        }
    }


}

/** The parameter sheet of [activity]: its content and the handlers below, the pieces beside it. */
@Composable
fun selectParameterContent(activity: ProductDetailsActivity) = ProductDetailsActivityComposeContent(activity).Content()

/**
 * Each handler builds a fresh action for the activity and invokes it immediately, so no action
 * instance lasts beyond one event.
 */
fun closeClick(activity: ProductDetailsActivity) = HideSelectMaskAction(activity)()

/**
 * Marked composable because the chips are produced during composition, so it may only be called
 * from composable code such as the FlowRow above.
 */
@Composable
fun flowRowContent(activity: ProductDetailsActivity) = ProductParameterChips(activity)()

/**
 * Wired to the icon before the quantity field, not to any chip.
 */
fun selectParameterClick(activity: ProductDetailsActivity) = DecrementSelectParameterNumAction(activity)()

fun parameterInputChange(activity: ProductDetailsActivity, num: String) = SetSelectParameterNumAction(activity)(num)

fun addClick(activity: ProductDetailsActivity) = IncrementSelectParameterNumAction(activity)()

/**
 * Wired to the confirm button; what happens with the chosen parameter and quantity is left
 * entirely to the action.
 */
fun submitClick(activity: ProductDetailsActivity) = AddToCartOrSettleAction(activity)()
