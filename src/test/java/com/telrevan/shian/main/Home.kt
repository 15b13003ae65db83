package com.telrevan.shian.main

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.account.waitUntil
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.main.home.HomeFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen as the launcher opens it, with its home tab once the home tabs have loaded. */
fun openHome(): Pair<MainActivity, HomeFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val home = main.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
    waitUntil { home.binding.tabLayout.tabCount > 0 }
    return main to home
}

/** Selects the home tab titled [title] and answers the page it shows. */
fun HomeFragment.showTab(title: String): Fragment {
    val tabs = binding.tabLayout
    val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }
    tab.select()
    return childFragmentManager.findFragmentByTag(tab.id.toString())!!.also { check(it.isVisible) }
}

/** A tap on the banner's picture of the [index]th banner (the banner's pages repeat its pictures). */
fun Banner<*, *>.tap(index: Int) {
    @Suppress("UNCHECKED_CAST")
    val pages = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val page = (0 until pages.itemCount).first { (adapter as BannerAdapter<*, *>).getRealPosition(it) == index }
    val holder = pages.createViewHolder(this, pages.getItemViewType(page))
    pages.bindViewHolder(holder, page)
    holder.itemView.performClick()
}

/** The next activity started by anyone, waiting for it while answers come back from the network. */
fun awaitStarted(): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var started: Intent? = null
    waitUntil { app.nextStartedActivity?.also { started = it } != null }
    return started!!
}
