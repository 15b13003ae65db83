/*
 * Declares an activity that inflates its binding and does nothing on creation, so it shows only
 * the layout as defined.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityOrderafterdetailsBinding

class OrderAfterDetailsActivity : BaseActivity<ActivityOrderafterdetailsBinding>(){
    override fun getViewBinding(): ActivityOrderafterdetailsBinding {
        return  ActivityOrderafterdetailsBinding.inflate(layoutInflater);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
    }
}
