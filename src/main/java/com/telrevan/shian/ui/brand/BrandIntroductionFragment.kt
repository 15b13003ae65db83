/*
 * Fetches one brand's details by its id and fills the introduction page with a cover image, the
 * name, rich-text introduction and a video preview that opens the player. The id arrives in the
 * arguments set by newInstance. videoUrl is set only after the request succeeds, so a click before
 * that passes an empty string.
 */
package com.telrevan.shian.ui.brand

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import coil.load
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.BrandInfo
import com.telrevan.shian.databinding.FragmentBrandIntroductionBinding
import com.telrevan.shian.ui.player.PlayerActivity
import com.telrevan.shian.utils.navigateTo
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.launch

class BrandIntroductionFragment : BaseFragment<FragmentBrandIntroductionBinding>() {

    var brid: String = ""
    var videoUrl = ""

    override fun getViewBinding(): FragmentBrandIntroductionBinding =
        FragmentBrandIntroductionBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        brid = arguments?.getString("brid") ?: ""
        RichText.initCacheDir(context)
        // Drawable alpha runs from 0 to 255, so 30 leaves the panel's background mostly
        // transparent.
        binding.rlBf.background.alpha = 30
        binding.ivVideoPreview.setOnClickListener {
            navigateTo(PlayerActivity::class.java, bundleOf("playUrl" to videoUrl))
        }
        loadData()
    }

    fun loadData() {
        launch {
            val response = appApi.getBrandInfo(brid)
            // Any non-success response leaves the page untouched, and the video panel is not made
            // visible here.
            if (response is NetworkResponse.Success) {
                val info = response.body.data as BrandInfo
                val ivPreview = binding.ivPreview
                // For covers "a,b" the main image is a and the video preview b; a single cover a
                // is used for both.
                val cover = info.cover?.substringBefore(",")
                ivPreview.load(cover) {
                    crossfade(true)
                }
                // With several covers the first one is skipped for the video preview
                val coverList = (info.cover ?: "").split(",").toMutableList()
                if (coverList.size > 1) {
                    coverList.removeAt(0)
                }
                binding.tvBrandName.text = info.brName

                RichText.from(info.intro)
                    .bind(this)
                    .showBorder(false)
                    .size(Int.MAX_VALUE, Int.MIN_VALUE)
                    .into(binding.wvStore)

                videoUrl = info.video
                // split always yields at least one element, so index 0 exists even when cover is
                // null.
                binding.ivVideoPreview.load(coverList[0])
                binding.rlBf.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this@BrandIntroductionFragment)
    }

    companion object {
        @JvmStatic
        fun newInstance(brid: String) =
            BrandIntroductionFragment().apply {
                // The id is stored under the key that onFragmentCreated reads back.
                arguments = Bundle().apply {
                    putString("brid", brid)
                }
            }
    }
}
