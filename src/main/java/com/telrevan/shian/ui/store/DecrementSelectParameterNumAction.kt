package com.telrevan.shian.ui.store

class DecrementSelectParameterNumAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Never goes below 1: "3" becomes "2", "1" stays "1". Non-numeric text makes toInt throw.
        activity.selectParameterNum = maxOf(1, activity.selectParameterNum.toInt() - 1).toString()
    }
}
