/*
 * Places a composable 3.dp below the state icon and aligns it with the title reference's start
 * edge.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraint(private val tvTitle: ConstrainedLayoutReference,
                      private val stateIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // The start comes from the title and the top from the icon, so both references must
            // exist in the layout.
            start.linkTo(tvTitle.start)
            top.linkTo(stateIcon.bottom, 3.dp)
        }
    }

}
