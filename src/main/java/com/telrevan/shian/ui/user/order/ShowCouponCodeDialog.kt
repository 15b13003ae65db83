/*
 * Shows a dialog with the order's coupon code, its validity time after a label, and a QR code made
 * from the coupon code with size 500.
 */
package com.telrevan.shian.ui.user.order

import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.CouponCodeDialog
import com.telrevan.shian.utils.EncodingHandler

class ShowCouponCodeDialog(private val fragment: OrderListFragment, private val item: OrderItem): () -> Unit {
    override fun invoke() {
        val dialog = CouponCodeDialog(fragment.context)
        // The ?. calls skip any view that is null on the dialog.
        dialog.tvcode?.text = item.couponCode
        dialog.tvtime?.text = "有效期：" + item.couponCodeTime
        val bitmap = EncodingHandler.createQRCode(item.couponCode, 500)
        dialog.ivCode?.setImageBitmap(bitmap)
        dialog.show()
    }

}
