/*
 * Collects a courier company and a tracking number, then passes them to onConfirm. On construction
 * it fetches the company options into tagList in the background. Tapping etExpressType opens a
 * one-level picker over that list, which fills the field text and recNumber. Confirm fires the
 * callback and closes the dialog only when both fields are non-blank. The callback gets the
 * displayed company text, the tracking number and recNumber, in that order.
 */
package com.telrevan.shian.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.mutableStateListOf
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.telrevan.shian.R
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CommonData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InputExpressTokenDialog(context: Context?) : Dialog(context!!) {

    /**
     * Observable list of picker options; it stays empty until loadTags succeeds.
     */
    var tagList = mutableStateListOf<CommonData>()
    /**
     * dicValue of the most recently picked option, passed as onConfirm's third argument; it stays
     * empty if nothing has been picked.
     */
    var recNumber = ""

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.dialog_fill_express_token)
        findViewById<View>(R.id.btnCancel)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.etExpressType)?.setOnClickListener {
            // With no options loaded yet, the tap does nothing instead of opening an empty picker.
            if (tagList.size == 0) return@setOnClickListener
            val optionsPickerView: OptionsPickerView<Any> = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                recNumber = tagList[options1].dicValue
                findViewById<TextView>(R.id.etExpressType)?.text = tagList[options1].pickerViewText
            }
                .setTitleText("选择快递商家")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .build<Any>()
            optionsPickerView.setPicker(tagList)//一级选择器
            optionsPickerView.show()
        }

        findViewById<View>(R.id.btnConfirm)?.apply {
            setOnClickListener {
                val type =
                    this@InputExpressTokenDialog.findViewById<TextView>(R.id.etExpressType)?.text?.toString()?.takeIf { it.isNotBlank() } ?: ""
                val expressNo =
                    this@InputExpressTokenDialog.findViewById<TextView>(R.id.etExpressToken)?.text?.toString()?.takeIf { it.isNotBlank() } ?: ""
                // Blank input keeps the dialog open and skips the callback.
                if (type.isNotBlank() && expressNo.isNotBlank()) {
                    onConfirm?.invoke(type, expressNo, recNumber)
                    this@InputExpressTokenDialog.dismiss()
                }
            }
        }

        loadTags()
    }


    fun loadTags() {
        GlobalScope.launch {
            val result = appApi.loadDataType("smd2")
            if (result is NetworkResponse.Success) {
                // The list is cleared only on a successful response, so a failed request keeps the
                // previous options.
                tagList.clear()
                tagList.addAll(result.body.data!!)
            }

        }
    }

    /**
     * @param expressType 物流公司
     * @param expressNo   运单号
     */
    var onConfirm: ((String, String, String) -> Unit)? = null
}
