/*
 * Closes the parameter selection overlay by calling updateSelectParameter first, then hiding the
 * flSelectMask view.
 */
package com.telrevan.shian.ui.store

import com.telrevan.shian.utils.visible

class HideSelectMaskAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.updateSelectParameter()
        val flSelectMask = activity.binding.flSelectMask
        flSelectMask.visible(false)
    }
}
