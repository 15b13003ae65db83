/*
 * Shows a yes/no dialog for one order: No closes it, Yes asks the fragment to confirm receipt of
 * the order's olId, then closes it.
 */
package com.telrevan.shian.ui.user.order

import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.ConfirmReceiptDialog

class ConfirmReceiptAction(private val item: OrderItem, private val fragment: OrderListFragment) : () -> Unit {
    override fun invoke() {
        val oid = item.olId
        val dialog = ConfirmReceiptDialog(fragment.context)
        dialog.btnNo?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.btnYes?.setOnClickListener {
            fragment.ConfirmReceipt(oid)
            dialog.dismiss()
        }
        dialog.show()
    }
}
