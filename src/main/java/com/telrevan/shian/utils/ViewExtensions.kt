/*
 * Extensions for Android views: layout-param shorthands, finding the hosting AppCompatActivity,
 * hiding and showing the soft keyboard, changing visibility, inflating a layout id held in an Int,
 * and one-call WebView setup. The keyboard path runs through focusAndShowKeyboard, which calls
 * showTheKeyboardNow either at once or from a one-shot window-focus listener.
 */
package com.telrevan.shian.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper

/**
 * View 相关扩展方法集合
 *
 */

val matchParent = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT

@Suppress("RecursivePropertyAccessor")
private fun getCompatActivity(context: Context): AppCompatActivity? {
    // Unwraps either kind of ContextThemeWrapper recursively until it reaches an
    // AppCompatActivity; any other context, such as an application context or another wrapper
    // type, yields null.
    return when (context) {
        is AppCompatActivity -> context
        is ContextThemeWrapper -> getCompatActivity(context.baseContext)
        is android.view.ContextThemeWrapper -> getCompatActivity(context.baseContext)
        else -> null
    }
}

val View.activity: AppCompatActivity?
    get() = getCompatActivity(context)

/** 隐藏软键盘 */
fun View.hideSoftInput(): Boolean? {
    val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    // Returns null only when the service isn't an InputMethodManager; otherwise returns whether
    // hiding with this view's window token succeeded.
    return if (service is InputMethodManager) {
        service.hideSoftInputFromWindow(windowToken, 0)
    } else {
        null
    }
}

private fun showTheKeyboardNow(view: View) {
    // Does nothing unless the view holds focus; the request is posted so that it runs on a later
    // pass of the view's message queue.
    if (view.isFocused) {
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * 请求焦点并显示软键盘；窗口尚未获得焦点时，等到窗口获得焦点后再显示
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow(this)
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
                object : ViewTreeObserver.OnWindowFocusChangeListener {
                    override fun onWindowFocusChanged(hasFocus: Boolean) {
                        // Acts only on the first gain of focus, and the listener then removes
                        // itself, so one call shows the keyboard at most once.
                        if (hasFocus) {
                            showTheKeyboardNow(this@focusAndShowKeyboard)
                            viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        }
                    }
                })
    }
}

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.visible(visible: Boolean) {
    // True always ends VISIBLE, but false changes only a VISIBLE view to INVISIBLE, so a GONE view
    // stays GONE.
    when {
        visible && visibility != View.VISIBLE -> visibility = View.VISIBLE
        !visible && visibility == View.VISIBLE -> visibility = View.INVISIBLE
    }
}

/**
 * The receiver is a layout resource id; by default the view takes layout params from root without
 * being attached to it.
 */
fun Int.inflate(context: Context, root: ViewGroup?, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(this, root, attachToRoot)

fun Int.inflate(root: ViewGroup, attachToRoot: Boolean = false): View =
        LayoutInflater.from(root.context).inflate(this, root, attachToRoot)

fun Int.inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean = false): View =
        inflater.inflate(this, root, attachToRoot)

// 普通效果WebView
fun WebView.applyNormal() {
    val webSettings = settings
    // Zoom support ends up off, because the setSupportZoom(false) below overrides this call.
    webSettings.setSupportZoom(true)
    webSettings.displayZoomControls = false
    webSettings.builtInZoomControls = false
    webSettings.setSupportZoom(false) // 关闭缩放
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    setInitialScale(1)

    // A failure here is only printed, so the remaining settings are still applied.
    try {
        webSettings.javaScriptEnabled = true
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        webSettings.javaScriptCanOpenWindowsAutomatically = true
    } catch (e: Exception) {
        e.printStackTrace()
    }

    webSettings.setAppCacheEnabled(true) // 开启 Application Caches 功能
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.allowFileAccess = true
    webSettings.domStorageEnabled = true
    // Installing a plain WebViewClient keeps link navigation inside this WebView.
    webChromeClient = WebChromeClient()
    webViewClient = WebViewClient()
}
