package com.telrevan.shian.ui.user.order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas shared across recompositions, registered under fixed group keys.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsOrderDetailsActivity {
    /**
     * This two-argument type holds only while the wrapped lambda has no receiver or parameters of
     * its own.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985548212,
            false,
            CopyOrderIdLabel,
        ) as Function2<Composer, Int, Unit>
}
