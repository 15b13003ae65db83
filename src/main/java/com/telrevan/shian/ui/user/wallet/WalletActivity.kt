/*
 * Shows the user's wallet balance and links to the details and withdrawal screens. Once the view
 * is created, three click listeners are set up, and then a coroutine copies each user update from
 * DataSync into the amount field. The balance therefore stays current for as long as the
 * collection runs.
 */
package com.telrevan.shian.ui.user.wallet

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.databinding.ActivityWalletBinding
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WalletActivity:BaseActivity<ActivityWalletBinding>() {

    override fun getViewBinding(): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDetails.setOnClickListener {
            navigateTo(WalletDetailsActivity::class.java)
        }
        binding.btnWithDraw.setOnClickListener {
            navigateTo(WithdrawActivity::class.java)
        }
        subscribeUserinfo()
    }

    fun subscribeUserinfo(){
        launch {

                DataSync.userSharedFlow.collect {
                    // Null emissions are skipped, so the last amount shown stays on screen.
                    if (it != null){
                        binding.tvAmount.setText(it.balance.toString())
                    }
                }
        }
    }




}
