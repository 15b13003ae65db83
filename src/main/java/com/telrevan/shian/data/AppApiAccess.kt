package com.telrevan.shian.data

/**
 * The same AppApi as [appApi], for callers that use the function form.
 */
fun getAppApi(): AppApi = appApi
