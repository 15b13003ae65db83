/*
 * Shows dialog_couponcode over a transparent window. The init block looks up tvcode, tvtime and
 * ivCode once but fills none of them. A field stays null if the layout lacks that id.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R

/**
 * context!! throws a NullPointerException when a null context is passed.
 */
class CouponCodeDialog(context: Context?) : AppCompatDialog(context!!) {
   var tvcode:  TextView?
   var tvtime: TextView?
   var ivCode: ImageView?

    init {
        // 设置dialog背景
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.dialog_couponcode)
        tvcode = findViewById<TextView>(R.id.tvcode)
        tvtime = findViewById<TextView>(R.id.tvtime)
        ivCode = findViewById<ImageView>(R.id.ivCode)
    }
}
