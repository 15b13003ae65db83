/*
 * Builds a dialog from the dialog_phone layout over a transparent window, where tvno dismisses it
 * and the confirm view tvyes and text view tvContent are left public for the caller to wire up and
 * fill.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

class PhoneDialog(context: Context) : AppCompatDialog(context) {

    var tvconten:TextView?=null
    var btntowechat:View?=null
    init {

        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.dialog_phone)
        findViewById<View>(R.id.tvno)?.setOnClickListener { this.dismiss() }
        btntowechat=findViewById(R.id.tvyes)
        tvconten=findViewById(R.id.tvContent)

    }
}
