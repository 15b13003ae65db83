package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

class WeChatDialog(context: Context) : AppCompatDialog(context) {

    var btntowechat: View? = null

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.dialog_wechat)
        // tvno only dismisses. Callers attach the confirm action to btntowechat.
        findViewById<View>(R.id.tvno)?.setOnClickListener { this.dismiss() }
        btntowechat = findViewById(R.id.tvyes)
    }
}
