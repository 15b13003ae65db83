/*
 * AndroidViewModel that is its own MainScope coroutine scope. onCleared cancels that scope, so
 * coroutines launched here stop when the ViewModel is cleared.
 */
package com.telrevan.shian.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseViewModel(application: Application) : AndroidViewModel(application) , CoroutineScope by MainScope() {

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
