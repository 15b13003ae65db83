/*
 * Opens AddressListActivity with chooseMode set to true, launched through the activity's
 * getAddress launcher rather than a plain startActivity call.
 */
package com.telrevan.shian.ui.store

import android.content.Intent

import com.telrevan.shian.ui.user.address.AddressListActivity

internal class OpenAddressList(private val activity: SettlementActivity) : () -> Unit {
    override fun invoke() {
        activity.getAddress.launch(Intent(activity.mContext, AddressListActivity::class.java).apply {
            putExtra("chooseMode", true)
        })
    }
}
