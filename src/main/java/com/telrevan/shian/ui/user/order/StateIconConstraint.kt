/*
 * Places a composable 10.dp past the state icon's end edge, vertically in line with the icon.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StateIconConstraint(private val stateIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Linking both top and bottom to the icon centres the element on the icon's height.
            top.linkTo(stateIcon.top)
            bottom.linkTo(stateIcon.bottom)
            start.linkTo(stateIcon.end, 10.dp)
        }
    }

}
