/*
 * A fragment that only inflates its layout through view binding and does nothing once created;
 * newInstance builds a fresh instance with no arguments.
 */
package com.telrevan.shian.ui.main.home.postnatal

import android.os.Bundle
import android.view.View
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentPostnatalBinding

class PostnatalFragment :
    BaseFragment<FragmentPostnatalBinding>() {
    companion object {

        @JvmStatic
        fun newInstance() = PostnatalFragment()
    }

    override fun getViewBinding(): FragmentPostnatalBinding {
        return FragmentPostnatalBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }
}
