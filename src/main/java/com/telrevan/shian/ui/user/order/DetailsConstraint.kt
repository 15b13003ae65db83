/*
 * Places a composable under the given details reference, aligned to its start edge, for use as a
 * constrainAs lambda.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DetailsConstraint(private val tvDetails: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(tvDetails.start)
            // Leaves a 5.dp gap below it.
            top.linkTo(tvDetails.bottom, 5.dp)
        }
    }

}
