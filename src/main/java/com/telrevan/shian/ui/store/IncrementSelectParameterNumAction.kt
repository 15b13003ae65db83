/*
 * Raises the quantity by one, capped at the selected parameter's number, or at 1 when nothing is
 * selected.
 */
package com.telrevan.shian.ui.store

class IncrementSelectParameterNumAction(private val activity: ProductDetailsActivity) : () -> Unit {
    override fun invoke() {
        val number = activity.selectParameter?.number ?: 1
        // Text that is not a number counts as 0, so it becomes "1". With a cap of 5, "5" stays
        // "5".
        activity.selectParameterNum = minOf(number, (activity.selectParameterNum.toIntOrNull() ?: 0) + 1).toString()
    }
}
