/*
 * Divides doubles through BigDecimals built from their decimal strings, rounding half up to scale
 * places; for example, 1.0.divide(3.0) gives 0.33.
 */
package com.telrevan.shian.utils

import java.math.BigDecimal

fun Double.divide(divisor: Double, scale: Int = 2): Double {
    require(scale >= 0) { "The scale must be a positive integer or zero" }
    var b1 = BigDecimal(toString())
    var b2 = BigDecimal(divisor.toString())
    return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
}
