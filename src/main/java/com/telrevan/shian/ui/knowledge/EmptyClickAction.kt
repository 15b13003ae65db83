/*
 * A no-op click callback: invoking it has no effect.
 */
package com.telrevan.shian.ui.knowledge

object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
