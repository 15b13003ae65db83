package com.telrevan.shian.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * The application context, and a weak reference to the activity in the foreground.
 */
object UI {
    private lateinit var appContext: Context
    private var uiContext = WeakReference<AppCompatActivity>(null)

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun setContext(activity: AppCompatActivity) {
        uiContext = WeakReference(activity)
    }

    fun getAppContext(): Context = appContext

    fun getUiContext(): AppCompatActivity? = uiContext.get()

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(uiContext.get() ?: appContext, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(uiContext.get() ?: appContext, id)
}
