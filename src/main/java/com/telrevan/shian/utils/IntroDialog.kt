/*
 * Builds a text-entry dialog from dialog_intro on a transparent window; only the tvno view gets a
 * listener, and it closes the dialog. The tvyes view, the etname input, tvcodenum and tvTitle are
 * exposed as fields, so callers can attach handling and fill in text.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

class IntroDialog(context: Context?) : AppCompatDialog(context!!) {
    var btntowechat: View? = null
    var etIntro: EditText? = null
    var tvnum: TextView? = null
    var tvTitle:TextView? = null

    init {
        if (window != null) {
            window!!.setBackgroundDrawableResource(R.color.transparent)
        }

        setContentView(R.layout.dialog_intro)
        var tvno = findViewById<View?>(R.id.tvno)
        (tvno)?.setOnClickListener {
            dismiss()
        }
        btntowechat = findViewById(R.id.tvyes)
        etIntro = findViewById(R.id.etname)
        tvnum = findViewById(R.id.tvcodenum)
        tvTitle = findViewById(R.id.tvTitle)
    }
}
