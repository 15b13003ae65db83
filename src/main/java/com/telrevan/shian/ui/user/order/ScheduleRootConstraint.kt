/*
 * A stateless constraint block that pins a composable to its parent's top-start corner, shared as
 * one object.
 */
package com.telrevan.shian.ui.user.order

import androidx.constraintlayout.compose.ConstrainScope

object ScheduleRootConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
