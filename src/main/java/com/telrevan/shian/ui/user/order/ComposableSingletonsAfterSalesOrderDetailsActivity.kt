/*
 * Wraps FillWaybillNumberLabel once, on first access of the object, as a composable lambda.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas shared across recompositions, registered under fixed group keys.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsAfterSalesOrderDetailsActivity {
    /**
     * Typed with a leading RowScope parameter because the label is a RowScope extension, so
     * callers must supply that receiver.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -985538378,
            false,
            FillWaybillNumberLabel,
        ) as Function3<RowScope, Composer, Int, Unit>
}
