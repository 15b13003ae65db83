/*
 * Base activity that inflates a binding supplied by the subclass and acts as its own MainScope
 * coroutine scope. onCreate sets mContext and passes this activity to Screen and UI before the
 * superclass call. It then sets the binding root as content and hands off to onActivityCreated,
 * where subclasses do their setup. The scope is cancelled in onDestroy.
 */
package com.telrevan.shian.base

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.hideSoftInput
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.logger.Logger

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * The lazy value is built on first access, which setContentView in onCreate triggers, and it
     * is then cached for the activity's lifetime.
     */
    val binding by lazy { getViewBinding() }

    val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getDefaultScope().get() }

    lateinit var mContext:BaseActivity<*>

    protected abstract fun getViewBinding(): VB
    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        mContext=this
        Screen.updateDisplaySize(this)
        UI.setContext(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        // UI gets this activity again each time it returns to the foreground, not only at
        // creation.
        UI.setContext(this)
        super.onResume()
    }

    override fun finish() {
        currentFocus?.hideSoftInput()
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the delegated MainScope, so coroutines launched from this activity stop with it.
        cancel()
    }


    fun toast(text:String){
        // Posting to the decor view queues the toast on the main thread, so it can be called from
        // background work.
        window.decorView?.post {
            android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    open fun showTT(str: String?) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).apply {
            setGravity(
                Gravity.CENTER, 0, 0
            )
        }.show()
    }

    /**
     * Rounds half up to two decimals, e.g. "3.145" gives "3.15" and "119.69999999999999" gives "119.70";
     * non-numeric input throws NumberFormatException.
     */
    open fun NumStringTwo(num:String):String{
        var number=BigDecimal(num)
        return number.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + ""
    }

}
