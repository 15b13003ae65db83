/*
 * Shows a dialog with one button, 确定. That button has no listener, so pressing it only closes the
 * dialog.
 */
package com.telrevan.shian.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 显示一个提示对话框。
 * @param msg 要显示的消息
 */
fun Context.showMessageDialog(msg: String) {
    AlertDialog.Builder(this)
        .setMessage(msg)
        .setPositiveButton("确定", null)
        .show()
}
