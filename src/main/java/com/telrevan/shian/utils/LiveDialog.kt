/*
 * Inflates dialog_live on a transparent window and only looks up its views. No listeners are
 * attached, so callers wire up tvno and tvyes (held in btntowechat) and fill in the title and
 * content text.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

class LiveDialog(context: Context?) : AppCompatDialog(context!!) {
    var tvno: View?= null
    var btntowechat: View? = null
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    init {
        if (window != null) {
            window!!.setBackgroundDrawableResource(R.color.transparent)
        }
        setContentView(R.layout.dialog_live)
        tvno = findViewById(R.id.tvno)
        btntowechat = findViewById(R.id.tvyes)
        tvTitle = findViewById(R.id.tvTitle)
        tvContent = findViewById(R.id.tvContent)
    }
}
