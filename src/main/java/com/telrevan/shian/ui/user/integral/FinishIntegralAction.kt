/*
 * Invoking it closes the given IntegralActivity by calling finish.
 */
package com.telrevan.shian.ui.user.integral

private class FinishIntegralAction(private val activity: IntegralActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
