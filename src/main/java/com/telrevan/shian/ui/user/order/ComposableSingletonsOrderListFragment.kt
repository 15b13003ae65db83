/*
 * Wraps seven order-action labels as composable lambda instances, each built once on first access
 * of the object. Every entry passes its own group key and false for the tracked flag, then casts
 * the result to the Composer-and-Int function type.
 */
package com.telrevan.shian.ui.user.order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas shared across recompositions, registered under fixed group keys.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsOrderListFragment {
    /**
     * "查看物流" (view logistics), in the 0xFF6A6A6F text color.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985538784,
            false,
            ViewLogisticsLabel,
        ) as Function2<Composer, Int, Unit>

    /**
     * "确认收货" (confirm receipt), in the 0xFF44296E color.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985545484,
            false,
            ConfirmReceiptLabel,
        ) as Function2<Composer, Int, Unit>

    /**
     * "再次购买" (buy again), same color as lambda_2.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985543254,
            false,
            BuyAgainLabel,
        ) as Function2<Composer, Int, Unit>

    /**
     * "去支付" (go pay), same color as lambda_2.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985548858,
            false,
            GoPayLabel,
        ) as Function2<Composer, Int, Unit>

    /**
     * "查看券码" (view coupon code), same color as lambda_2.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985547713,
            false,
            ViewCouponCodeLabel,
        ) as Function2<Composer, Int, Unit>

    /**
     * "去评价" (go evaluate), same color as lambda_1.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985552655,
            false,
            GoEvaluateLabel,
        ) as Function2<Composer, Int, Unit>

    /**
     * "去学习" (go study), same color as lambda_1.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -985551342,
            false,
            GoStudyLabel,
        ) as Function2<Composer, Int, Unit>
}
