/*
 * Puts a composable directly under the time reference with no margin.
 */
package com.telrevan.shian.ui.user.order

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TimeConstraint(private val tvTime: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Only the top is linked here, so this block sets no horizontal position.
            top.linkTo(tvTime.bottom)
        }
    }

}
