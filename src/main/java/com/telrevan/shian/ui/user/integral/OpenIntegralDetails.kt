/*
 * Invoking it moves from the given IntegralActivity to IntegralDetailsActivity through the
 * navigateTo helper.
 */
package com.telrevan.shian.ui.user.integral

import com.telrevan.shian.utils.navigateTo

internal class OpenIntegralDetails(
    private val activity: IntegralActivity
) : () -> Unit {
    override fun invoke() = activity.navigateTo(IntegralDetailsActivity::class.java)
}
