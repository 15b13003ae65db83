/*
 * Shows the about screen by inflating its view binding, with no further setup when the activity is
 * created.
 */
package com.telrevan.shian.ui.user.setting

import android.os.Bundle

import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityAboutBinding

class AboutActivity:BaseActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

    }

}
