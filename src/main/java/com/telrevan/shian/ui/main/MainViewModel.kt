/*
 * Shares the selected main and home tab indexes, and each flow replays its last value to new
 * collectors.
 */
package com.telrevan.shian.ui.main

import android.app.Application

import com.telrevan.shian.base.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow

class MainViewModel(application:Application) : BaseViewModel(application) {
    var mainTabIndex = MutableSharedFlow<Int>(1)

    var homeTabIndex = MutableSharedFlow<Int>(1)
}
