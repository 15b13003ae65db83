/*
 * Hosts the shopping cart screen in its own activity: once created, it puts a ShoppingCarFragment
 * into the container view and passes it a showBack flag set to true.
 */
package com.telrevan.shian.ui.main.shoppingcar

import android.os.Bundle
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.core.os.bundleOf
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityShappingCarBinding

class ShappingCarActivity : BaseActivity<ActivityShappingCarBinding>() {

    override fun getViewBinding(): ActivityShappingCarBinding {
        return ActivityShappingCarBinding.inflate(layoutInflater)
    }

    @ExperimentalAnimationApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // replace removes any fragment already in R.id.container before adding the new one, and
        // commit runs after apply has built the transaction.
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container, ShoppingCarFragment().apply {
                    arguments = bundleOf("showBack" to true)
                }
            )
        }.commit()
    }
}
