package com.telrevan.shian.main

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.waitUntil
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.main.home.HomeFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.robolectric.Robolectric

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
