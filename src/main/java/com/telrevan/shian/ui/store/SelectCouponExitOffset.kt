package com.telrevan.shian.ui.store

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object SelectCouponExitOffset : (IntSize) -> IntOffset {
    override fun invoke(it: IntSize): IntOffset {
        // Same mapping as SelectCouponEnterOffset: a height of 300 yields (0, 300).
        return IntOffset(0, it.height)
    }
}
