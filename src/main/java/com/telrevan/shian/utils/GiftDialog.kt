/*
 * Shows a yes/no dialog over a transparent window: the tvno view only closes it, while the tvyes
 * view opens CoinActivity through navigateTo and then closes it.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.ExperimentalFoundationApi
import com.telrevan.shian.R
import com.telrevan.shian.ui.user.coin.CoinActivity

@ExperimentalFoundationApi
class GiftDialog(context: Context?) : AppCompatDialog(context!!) {
    var btntowechat: View? = null

    init {
        if (window != null) {
            window!!.setBackgroundDrawableResource(R.color.transparent)
        }
        setContentView(R.layout.dialog_gift)
        var tvno = findViewById<View?>(R.id.tvno)
        (tvno)?.setOnClickListener {
            dismiss()
        }
        // This is a public field, so a caller that replaces its click listener also drops the
        // navigation set below.
        btntowechat = findViewById(R.id.tvyes)
        (btntowechat)?.setOnClickListener {
            // This checks the constructor's nullable parameter, not the dialog's own context.
            if (context != null) {
                context.navigateTo(CoinActivity::class.java)
            }
            dismiss()
        }


    }
}
