/*
 * Base dialog fragment with a coroutine scope backed by a Job that is created in onCreate and
 * cancelled in onDestroy. It forwards onViewCreated to onFragmentCreated. show copes with a
 * manager whose state is already saved.
 */
package com.telrevan.shian.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseDialogFragment : AppCompatDialogFragment(), CoroutineScope {

    private lateinit var job: Job
    /**
     * job is lateinit and set in onCreate, so reading this context earlier throws.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Once state is saved, super.show can throw IllegalStateException. The catch then adds the
        // dialog with a commit that allows state loss.
        if (manager.isStateSaved) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                manager.beginTransaction().apply {
                    add(this@BaseDialogFragment, tag)
                }.commitNowAllowingStateLoss()
            }
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
