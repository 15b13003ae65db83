/*
 * Shows a list of type names and passes the tapped name to a callback. newInstance puts the names
 * in the fragment arguments under "pageData", and onCreate reads them back into typeList. The
 * callback is set directly on the instance that newInstance returns, so an instance made any other
 * way keeps the empty default and reports nothing.
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import android.view.View
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentLiveTypeBinding

class LiveTypeFragment : BaseFragment<FragmentLiveTypeBinding>() {
    private var typeList: Array<String>? = null
    private var selectListener: (String) -> Unit = {}
    override fun getViewBinding(): FragmentLiveTypeBinding {
        return FragmentLiveTypeBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getStringArray("pageData")?.let {
                this.typeList = it
            }
        }
    }

    /**
     * As a field initializer, one adapter instance serves every view this fragment creates.
     */
    private val adapter = LiveTypeAdapter()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val list = typeList
        // Nothing to show: drop this fragment
        if (list.isNullOrEmpty()) {
            removeSelf()
            return
        }
        binding.rvList.adapter = adapter
        // The adapter gets a copy of typeList in the same order, so a click position also indexes
        // typeList.
        adapter.setList(list.toList())
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvTitle -> {
                    // Only taps on tvTitle are forwarded. For example, position 2 sends the third
                    // name in typeList.
                    selectListener(typeList!![position])
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            typeList: List<String>,
            selectListener: (String) -> Unit = {}
        ): LiveTypeFragment {
            val args = Bundle()
            // Converted to an array because the arguments store it as a string array, which
            // onCreate reads back under the same key.
            args.putStringArray("pageData", typeList.toTypedArray())
            val fragment = LiveTypeFragment()
            fragment.arguments = args
            fragment.selectListener = selectListener
            return fragment
        }
    }
}
