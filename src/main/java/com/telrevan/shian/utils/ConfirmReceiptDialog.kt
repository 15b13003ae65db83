/*
 * Shows dialog_confiremreceipt over a transparent window and exposes its tvyes and tvno views as
 * btnYes and btnNo, setting no click listeners itself. A null context throws at construction.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

class ConfirmReceiptDialog(context: Context?) : AppCompatDialog(context!!) {
    var btnYes: View?
    var btnNo: View?

    init {
        // 设置dialog背景
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.dialog_confiremreceipt)
        btnYes = findViewById<View>(R.id.tvyes)
        btnNo =findViewById<View>(R.id.tvno)
    }
}
