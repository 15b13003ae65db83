/*
 * Base fragment that returns the root of a binding supplied by the subclass from onCreateView,
 * then forwards onViewCreated to onFragmentCreated. It owns a Job-backed coroutine scope on the
 * main dispatcher, created in onCreate and cancelled in onDestroy. It also has helpers for toasts,
 * two-decimal rounding and removing itself.
 */
package com.telrevan.shian.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<VB : ViewBinding> : Fragment() ,CoroutineScope{

    protected abstract fun getViewBinding(): VB
    abstract fun onFragmentCreated(view:View, savedInstanceState: Bundle?)

    /**
     * Lazy caches one binding for the fragment's lifetime, so a recreated view gets the same root
     * instance.
     */
    val binding:VB by lazy { getViewBinding() }//初始化错误的时候，会反复调用该方法
    lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Job is assigned before super.onCreate, so the scope is usable from anything that the
        // superclass call triggers.
        job = Job()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view,savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids UninitializedPropertyAccessException when job was never assigned.
        if (::job.isInitialized){
            job.cancel()
        }
    }

    fun toast(text:String){
        binding.root?.post {
            android.widget.Toast.makeText(binding.root.context, text, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rounds half up to two decimals, e.g. "2.567" gives "2.57"; non-numeric input throws
     * NumberFormatException.
     */
    open fun NumStringTwo(num:String):String{
        var number= BigDecimal(num)
        return number.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + ""
    }

    /**
     * isChildFragment picks the parent fragment's child manager instead of the activity's.
     * Null-safe calls make a detached fragment a no-op, and exceptions from the commit are printed
     * and swallowed.
     */
    fun removeSelf(isChildFragment: Boolean = false) {
        try {
            if (isChildFragment) {
                parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
            } else {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
