/*
 * Shows the search history kept for one search type and starts searches on SearchResultActivity.
 * The history lives in MMKV under the key type + "history" as one comma-joined string, newest
 * first. The literal string "null" means there is no history. onResume reads that string and
 * addhistory rebuilds the tag views from it. The IME search action forwards the query and prepends
 * it to the stored string, and the delete dialog resets it to "null".
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivitySearchBinding
import com.telrevan.shian.utils.LiveDialog
import com.telrevan.shian.utils.navigateTo
import com.tencent.mmkv.MMKV

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Replaced by the incoming extras in onActivityCreated, so "type" and any other extras are
     * forwarded to SearchResultActivity together with "search".
     */
    var bundle = bundleOf()
    var kv: MMKV? = MMKV.defaultMMKV()
    lateinit var historydata: String
    lateinit var lists: List<String>
    lateinit var type: String
    override fun getViewBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        intent.extras?.let {
            bundle = it
        }
        type = intent.getStringExtra("type") ?: ""
        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        binding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                bundle.putString("search", binding.etSearch.text.toString())
                navigateTo(SearchResultActivity::class.java, bundle)
                // The "null" sentinel means nothing is stored yet. Otherwise the query is
                // prepended only when it is not already among the entries split by the last
                // addhistory, e.g. "tea,rice" plus "milk" becomes "milk,tea,rice".
                if (historydata != "null") {
                    var isexit = false
                    for (it in lists)
                        if (binding.etSearch.text.toString() == it) {
                            isexit = true
                        }
                    if (!isexit)
                        historydata = binding.etSearch.text.toString() + "," + historydata
                } else {
                    historydata = binding.etSearch.text.toString()
                }
                kv?.encode(type + "history", historydata)
            }
            // Returning true marks every editor action as handled, not only the search key.
            true
        }

        binding.vdel.setOnClickListener {

            LiveDialog(mContext).apply {
                tvTitle?.text = "提示"
                tvContent?.text = "确认清除搜索记录吗?"
                btntowechat?.setOnClickListener {
                    // Writing the "null" sentinel rather than removing the key keeps onResume on
                    // its no-history path.
                    kv?.encode(type + "history", "null")
                    historydata = "null"
                    binding.flh.removeAllViews()
                    dismiss()
                }
                tvno?.setOnClickListener {
                    dismiss()
                }
            }.show()

        }
    }

    override fun onResume() {
        super.onResume()
        // decodeString yields null for a missing key, and toString turns that into the string
        // "null", which matches the sentinel written when history is cleared.
        historydata = kv?.decodeString(type + "history", null).toString()
        if (historydata != "null") {
            addhistory()
        }
    }

    fun addhistory() {
        binding.flh.removeAllViews()
        lists = historydata.split(",")
        var i = 0
        for (it in lists) {
            // i counts the tags already added, so the loop stops after 11 tags.
            if (i > 10) {
                break
            }
            i++
            var view = View.inflate(mContext, R.layout.layout_navi_tag, null)
            var tv = view.findViewById<TextView>(R.id.tv_history)
            tv.setText(it)
            // Each tag's click reuses the shared bundle and overwrites "search" with that tag's
            // own text.
            tv.setOnClickListener { _ ->
                bundle.putString("search", it)
                navigateTo(SearchResultActivity::class.java, bundle)
            }
            binding.flh.addView(view)
        }

    }
}
