/*
 * Offsets content down by its full height, with no horizontal shift: height 480 gives (0, 480).
 */
package com.telrevan.shian.ui.store

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object SelectCouponEnterOffset : (IntSize) -> IntOffset {
    override fun invoke(it: IntSize): IntOffset {
        return IntOffset(0, it.height)
    }
}
