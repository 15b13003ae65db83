/*
 * Feeds ViewPager2 from a fixed list of fragments passed to any of three constructors, which
 * differ only in the host handed to FragmentStateAdapter. The page count is the list size, and
 * each position returns the fragment at that index of the list.
 */
package com.telrevan.shian.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter : FragmentStateAdapter {

    private val data: List<Fragment>

    constructor(activity: FragmentActivity, data: List<Fragment>) : super(activity) {
        this.data = data
    }

    constructor(manager: FragmentManager, lifecycle: Lifecycle, data: List<Fragment>) : super(manager, lifecycle) {
        this.data = data
    }

    constructor(fragment: Fragment, data: List<Fragment>) : super(fragment) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return data[position]
    }
}
