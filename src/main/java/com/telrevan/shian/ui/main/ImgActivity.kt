package com.telrevan.shian.ui.main

import android.os.Bundle
import coil.load
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityImgBinding

/**
 * Shows one image, the address in the "url" extra, in a view that two fingers can zoom.
 */
class ImgActivity : BaseActivity<ActivityImgBinding>() {
    override fun getViewBinding(): ActivityImgBinding = ActivityImgBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.mivImg.load(intent.getStringExtra("url") ?: "") {
            crossfade(true)
        }
    }
}
