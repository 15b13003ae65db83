/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package com.telrevan.shian.ui.store

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
