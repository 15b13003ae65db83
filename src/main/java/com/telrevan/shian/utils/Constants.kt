/*
 * Holds the pageData key as a compile-time string constant.
 */
package com.telrevan.shian.utils

object Constants {
    const val pageData = "pageData"
}
