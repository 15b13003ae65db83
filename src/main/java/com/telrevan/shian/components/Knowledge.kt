/*
 * Renders a single comment as one row: a round avatar on the left, then a column with a header
 * line (nickname, grade badge and an optional label) above the comment body. Every value shown is
 * read from the passed Comment, and the function keeps no state of its own.
 */
package com.telrevan.shian.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Comment
import com.telrevan.shian.utils.UI
import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.imageloading.rememberDrawablePainter

/**
 * The ColumnScope receiver means this can only be called inside a Column's content block.
 */
@Composable
fun ColumnScope.KnowledgeComment(
    comment: Comment,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The painter is remembered per headportrait value, so recomposition does not restart the
        // load. Crossfade fades the image in once loaded, and CircleCropTransformation crops it to
        // a circle inside the fixed 32dp box.
        Image(
            painter = rememberCoilPainter(
                comment.userinfoData.headportrait,
                requestBuilder = {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
            ),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.size(10.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = comment.userinfoData.nickname,
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.size(2.dp))
                // Both children stack in the Box, so the grade text is drawn over the background
                // image rather than beside it.
                Box(contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = rememberDrawablePainter(
                            drawable = UI.getDrawable(R.drawable.icon_vip_bg)
                        ),
                        contentDescription = ""
                    )
                    // Aligning CenterEnd with 9dp end padding places the grade near the right edge
                    // of the badge image, overriding the Box's TopStart default.
                    Text(
                        text = comment.userinfoData.grade,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 9.dp),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
                // This checks comment.grade, the comment's own field, not userinfoData.grade shown
                // in the badge. Only the exact string "1" adds the spacer and label; any other
                // value, including an empty one, ends the header after the badge.
                if (comment.grade == "1") {
                    Spacer(modifier = Modifier.size(2.dp))
                    Text(
                        text = "",
                        modifier = Modifier
                            .background(Color.White, shape = RoundedCornerShape(2.dp))
                            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
            Spacer(modifier = Modifier.size(6.dp))
            Text(
                text = comment.content,
                color = Color(0xFFA8A8A8),
                fontSize = 12.sp
            )
            // The trailing spacer leaves a 10dp gap below the body text.
            Spacer(modifier = Modifier.size(10.dp))
        }
    }
}
