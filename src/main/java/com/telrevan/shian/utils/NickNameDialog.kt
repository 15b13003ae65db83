/*
 * Shows a single-input dialog from dialog_nickname on a transparent window. The tvno view closes
 * it, while the tvyes view and the etname input are left as fields, so callers can attach handling
 * and read the entered text.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

class NickNameDialog(context: Context?) : AppCompatDialog(context!!) {
    var btntowechat: View? = null
    var etname: EditText? = null
    init {
        if (window != null) {
            window!!.setBackgroundDrawableResource(R.color.transparent)
        }
        setContentView(R.layout.dialog_nickname)
        var tvno = findViewById<View?>(R.id.tvno)
        (tvno)?.setOnClickListener {
            dismiss()
        }
        btntowechat = findViewById(R.id.tvyes)
        etname = findViewById(R.id.etname)

    }
}
