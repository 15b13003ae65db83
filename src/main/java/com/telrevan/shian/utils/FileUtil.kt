/*
 * Loads a named file from the app's assets and returns its text.
 */
package com.telrevan.shian.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object FileUtil {
    /**
     * 读取 assets 目录下的文本文件，逐行拼接（不保留换行符）
     */
    fun getAssetsFileText(context: Context, fileName: String): String {
        val strBuilder = StringBuilder()
        val assets = context.assets
        // assets.open throws an IOException if the file is missing, and the reader decodes with
        // the platform's default charset.
        val reader = BufferedReader(InputStreamReader(assets.open(fileName)))
        reader.use {
            while (true) {
                // readLine returns null at the end of the stream, which ends the loop.
                val line = it.readLine() ?: break
                strBuilder.append(line)
            }
        }
        reader.close()
        return strBuilder.toString()
    }
}
