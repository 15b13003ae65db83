/*
 * Single app-wide database, built thread-safely from the application context on first access.
 */
package com.telrevan.shian.data

import com.telrevan.shian.utils.UI

val appDb by lazy {
    AppDatabase.createDatabase(UI.getAppContext())
}
