/*
 * ViewModel that is itself a MutableSharedFlow, delegating to store, which by default is a new
 * flow with no replay.
 */
package com.telrevan.shian.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseSharedActionViewModel<T : BaseSharedAction>(
    private val store: MutableSharedFlow<T> = MutableSharedFlow()
) : ViewModel(), MutableSharedFlow<T> by store
