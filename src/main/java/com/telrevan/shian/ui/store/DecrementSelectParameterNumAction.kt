package com.telrevan.shian.ui.store

class DecrementSelectParameterNumAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Never goes below 1: "3" becomes "2", "1" stays "1". Text that is not a number counts as 1.
        activity.selectParameterNum = maxOf(1, (activity.selectParameterNum.toIntOrNull() ?: 1) - 1).toString()
    }
}
