/*
 * Wired like XieYiDialog but inflating dialog_xieyitwo: transparent window background, views
 * looked up once in init, and both link texts calling navigateTo with their agreement screen and
 * type 1. An id missing from this layout leaves its field null, and the safe calls then skip its
 * listener; the buttons and checkbox are left for callers through the public fields.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf

import com.telrevan.shian.R
import com.telrevan.shian.ui.welcome.AgreementActivity
import com.telrevan.shian.ui.welcome.AgreementActivity2

class XieYiDialogTwo(context: Context) : AppCompatDialog(context) {
    var btnYes: View? = null
    var btnNo: View? = null
    var etname: TextView? = null
    var etname2: TextView? = null
    var cbxieyi: CheckBox? = null

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.dialog_xieyitwo)
        btnYes = findViewById(R.id.tvyes)
        btnNo = findViewById(R.id.tvno)
        etname = findViewById(R.id.toUserAgreement)
        etname2 = findViewById(R.id.toUserAgreementtwo)
        cbxieyi = findViewById(R.id.cbxieyi)
        etname?.setOnClickListener {
            context?.navigateTo(AgreementActivity::class.java, bundleOf("type" to 1))
        }
        etname2?.setOnClickListener {
            context?.navigateTo(AgreementActivity2::class.java, bundleOf("type" to 1))
        }
    }
}
