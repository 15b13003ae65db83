/*
 * Screen that only inflates its layout through BaseActivity's getViewBinding hook and does nothing
 * more once created.
 */
package com.telrevan.shian.ui.main.home.live

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityDemoBinding

class DemoActivity : BaseActivity<ActivityDemoBinding>() {
    override fun getViewBinding(): ActivityDemoBinding {
        return ActivityDemoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
    }
}
