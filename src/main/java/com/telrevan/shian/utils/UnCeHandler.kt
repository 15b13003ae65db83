package com.telrevan.shian.utils

import android.util.Log
import com.telrevan.shian.App

/**
 * The app's handler for uncaught exceptions: it logs the crash, then closes every tracked
 * activity and ends the process through App.finishActivity().
 */
class UnCeHandler(private val app: App) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("UnCeHandler", "uncaught exception in thread ${thread.name}", throwable)
        app.finishActivity()
    }
}
