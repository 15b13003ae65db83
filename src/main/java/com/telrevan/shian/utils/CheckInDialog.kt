package com.telrevan.shian.utils

import android.app.Dialog
import android.content.Context
import com.telrevan.shian.R
import com.telrevan.shian.databinding.DialogCheckinBinding

/**
 * Shown after a successful daily check-in with the points it earned. Both the close button and the
 * finish button dismiss it.
 */
class CheckInDialog(context: Context) : Dialog(context) {

    private val binding = DialogCheckinBinding.inflate(layoutInflater)

    init {
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnFinish.setOnClickListener { dismiss() }
    }

    fun setCheckInIntegral(integral: Int) {
        binding.tvCheckIn.text = "+${integral}积分"
    }
}
