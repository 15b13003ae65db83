/*
 * Tells the user that real-name verification is needed, and its button opens VerifyActivity with
 * type 0. The companion field exposes the current instance to other code.
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityNeedNameVerifyBinding
import com.telrevan.shian.utils.navigateTo

class NeedNameVerifyActivity : BaseActivity<ActivityNeedNameVerifyBinding>() {
    companion object {
        var mNeedNameVerifyActivity: NeedNameVerifyActivity? = null
    }

    override fun getViewBinding(): ActivityNeedNameVerifyBinding {
        return ActivityNeedNameVerifyBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set on each creation, so the newest instance replaces any earlier one.
        mNeedNameVerifyActivity = this
        binding.tvverify.setOnClickListener {
            navigateTo(VerifyActivity::class.java, bundleOf("type" to 0))
        }
    }

    override fun onDestroy() {
        // Clears the field only if it still points here, so destroying an older instance does not
        // unset a newer one.
        if (mNeedNameVerifyActivity === this) {
            mNeedNameVerifyActivity = null
        }
        super.onDestroy()
    }
}
