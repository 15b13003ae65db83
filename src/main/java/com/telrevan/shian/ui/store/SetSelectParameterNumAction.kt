/*
 * Stores the given quantity text as is, with no number check or clamping.
 */
package com.telrevan.shian.ui.store

class SetSelectParameterNumAction(private val activity: ProductDetailsActivity) : (String) -> Unit {
    override fun invoke(num: String) {
        activity.selectParameterNum = num
    }
}
