/*
 * Inflates its layout through view binding and provides a no-argument factory; creating the
 * fragment does nothing beyond showing the inflated layout.
 */
package com.telrevan.shian.ui.main.home.live

import android.os.Bundle
import android.view.View

import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentLiveIntroductionLayoutBinding

class LiveIntroductionFragment : BaseFragment<FragmentLiveIntroductionLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = LiveIntroductionFragment()
    }

    override fun getViewBinding(): FragmentLiveIntroductionLayoutBinding {
        // Inflated with the fragment's own layoutInflater and no parent container.
        return FragmentLiveIntroductionLayoutBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

}
