/*
 * Shows search results inside R.id.container by choosing a fragment from the "type" extra. "store"
 * gives BrandSearchResultFragment with the "brId" extra, "product" gives StoreSearchFragment with
 * the sortOne and sortTwo extras, and "main" gives MainSearchResultFragment. At creation the first
 * fragment is placed using the "search" extra. Each IME search action then replaces it with one
 * built from the edit text. Any other type, including the empty default, leaves the container
 * untouched.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivitySearchResultBinding

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {

    override fun getViewBinding(): ActivitySearchResultBinding =
        ActivitySearchResultBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty strings, so the fragment factories below are always
        // given non-null strings.
        val type = intent.getStringExtra("type") ?: ""
        val search = intent.getStringExtra("search") ?: ""
        val sortOne = intent.getStringExtra("sortOne") ?: ""
        val sortTwo = intent.getStringExtra("sortTwo") ?: ""
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Prefills the box with the query that opened the screen, so a new search starts from it.
        binding.etSearch.setText(search)
        binding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box still rebuilds the same fragment type, with an empty query, rather
                // than leaving the old results in place.
                if (binding.etSearch.text.isNotEmpty()) {
                    when (type) {
                        "store" -> {
                            val brId = intent.getStringExtra("brId") ?: ""
                            // commitNow applies the replace synchronously, so the previous result
                            // fragment is removed before the listener returns.
                            supportFragmentManager.beginTransaction().replace(
                                R.id.container,
                                BrandSearchResultFragment.newInstance(
                                    brId,
                                    binding.etSearch.text.toString()
                                )
                            ).commitNow()
                        }

                        "product" -> {
                            // Re-searching passes the text together with the sortOne/sortTwo
                            // values used on first load.
                            supportFragmentManager.beginTransaction().replace(
                                R.id.container,
                                StoreSearchFragment.newInstance(binding.etSearch.text.toString(), sortOne, sortTwo)
                            ).commitNow()
                        }

                        "main" -> {
                            supportFragmentManager.beginTransaction().replace(
                                R.id.container,
                                MainSearchResultFragment.newInstance(
                                    binding.etSearch.text.toString()
                                )
                            ).commitNow()
                        }
                    }
                } else {
                    when (type) {
                        "store" -> {
                            // brId is read from the launch intent again in each branch, so it
                            // keeps the value the screen was opened with.
                            val brId = intent.getStringExtra("brId") ?: ""
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container,
                                    BrandSearchResultFragment.newInstance(brId, "")
                                ).commitNow()
                        }

                        "product" -> {
                            // Empty-query product search keeps the launch sortOne and sortTwo
                            // values.
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.container, StoreSearchFragment.newInstance("", sortOne, sortTwo)).commitNow()
                        }

                        "main" -> {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.container, MainSearchResultFragment.newInstance(""))
                                .commitNow()
                        }
                    }

                }
            }
            // Every editor action is reported as handled, whatever its actionId.
            true
        }

        // The initial load uses the launch query. With an unknown type no fragment is added.
        when (type) {
            "store" -> {
                val brId = intent.getStringExtra("brId") ?: ""
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    BrandSearchResultFragment.newInstance(brId, search)
                ).commitNow()
            }

            "product" -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    StoreSearchFragment.newInstance(search, sortOne, sortTwo)
                ).commitNow()
            }

            "main" -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container, MainSearchResultFragment.newInstance(search)
                ).commitNow()
            }
        }
    }
    /**
     * Callback contract that hands an implementer the updated search string.
     */
    interface SerachContentUpdateListener {
        fun onSearchUpdate(search: String)
    }

}
