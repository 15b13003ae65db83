package com.telrevan.shian.ui.main.home

import android.view.View

/**
 * Ids are generated at runtime and can differ between runs, so never persist them.
 */
val pageRecommend = View.generateViewId()
val pageBrand = View.generateViewId()
val pageLive = View.generateViewId()
val pageBabysitter = View.generateViewId()
