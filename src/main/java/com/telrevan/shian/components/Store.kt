/*
 * Renders one product review in Compose: a circle-cropped avatar sits beside a column with the
 * nickname, star icons, timestamp, review text and, when present, a photo. Tapping the photo
 * requests storage permissions, then opens a separate image screen with the photo's URL. Toolbar
 * and its preview are declared as ColumnScope extensions, so both must run inside a Column.
 */
package com.telrevan.shian.components

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.transform.CircleCropTransformation
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.ProductComment
import com.telrevan.shian.ui.main.ImgActivity
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.navigateTo
import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.imageloading.rememberDrawablePainter

/**
 * Being a ColumnScope extension, this can only be called from inside a Column; the photo's click
 * handler casts con to Activity to request permissions.
 */
@Composable
fun ColumnScope.ProductComment(comment: ProductComment, con:Context) {
    Row(modifier = Modifier
        .background(Color.White)
        .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top)
    {
        // The avatar is loaded from comment.headportrait with a crossfade, cropped to a circle and
        // drawn at 32dp.
        Image(
            painter = rememberCoilPainter(
                comment.headportrait,
                requestBuilder = {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
            ),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.size(10.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(text = comment.nickname, color = Color(0xFF36363A), maxLines = 1)
                    Spacer(modifier = Modifier.size(5.dp))
                    Row(horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        // Draws one 10dp star per unit of comment.star, each followed by a 5dp
                        // gap; for example, star = 3 gives three stars, while zero or a negative
                        // count draws none.
                        repeat(comment.star){
                            Image(painter = rememberDrawablePainter(UI.getDrawable(
                                R.drawable.ic_comment_star_selected)), contentDescription =""
                                , modifier = Modifier.size(10.dp))
                            Spacer(modifier = Modifier.size(5.dp))
                        }
                    }
                }
                // The weighted spacer takes all leftover row width, which pushes the timestamp to
                // the right edge.
                Spacer(Modifier.weight(1f))
                Text(text = comment.ceTime, color = Color(0xFFA8A8A8), fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.size(10.dp))
            Text(text = comment.content, color = Color(0xFF6A6A6F))
            Spacer(modifier = Modifier.size(10.dp))
            // The photo button appears only when cePurl is non-empty.
            if (comment.cePurl.length>0){
                TextButton(onClick = {
                    (con as Activity).askForPermissions(Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE) {
                        // Navigation runs inside the permission-request callback, so the image
                        // screen opens only after the request returns; the URL travels under the
                        // "url" key.
                        con.navigateTo(ImgActivity::class.java, bundleOf(
                            "url" to comment.cePurl
                        ))
                    }
                }, colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)) {
                    // The 180dp preview is loaded from the same URL that is passed to the image
                    // screen.
                    Image(painter = rememberCoilPainter(comment.cePurl, requestBuilder = {
                        crossfade(true)
                    }), contentDescription = "", modifier = Modifier.size(180.dp))
                }
            }
        }
    }
}
@Composable
fun ColumnScope.Toolbar(title:String, showBack:Boolean = true) {
}

/**
 * The Column wrapper supplies the ColumnScope receiver that Toolbar requires.
 */
@Preview
@Composable
fun PreviewToolbar() {
    Column{
        Toolbar(title = "标题")
    }
}
