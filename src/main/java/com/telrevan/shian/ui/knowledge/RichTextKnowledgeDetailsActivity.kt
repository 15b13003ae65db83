/*
 * Shows one knowledge item passed in through intent extras. The title goes to the toolbar, the
 * image url is loaded into the preview with a crossfade, and the HTML content is rendered in the
 * WebView.
 */
package com.telrevan.shian.ui.knowledge

import android.os.Bundle

import coil.load

import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityRichTextKnowledgeDetailsBinding

class RichTextKnowledgeDetailsActivity : BaseActivity<ActivityRichTextKnowledgeDetailsBinding>() {
    override fun getViewBinding(): ActivityRichTextKnowledgeDetailsBinding {
        return ActivityRichTextKnowledgeDetailsBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Each missing extra falls back to an empty string, so a bare intent still opens an empty
        // page instead of failing.
        val title = intent.getStringExtra("title") ?: ""
        val image = intent.getStringExtra("image") ?: ""
        val content = intent.getStringExtra("content") ?: ""
        binding.toolbar.title = title
        binding.ivPreview.load(image) {
            crossfade(true)
        }
        binding.wvStore.settings.defaultTextEncodingName = "UTF-8"
        // Scale embedded images to the WebView width
        binding.wvStore.loadDataWithBaseURL(
            null,
            content+"<style>img{width:100%;height:auto;}</stye>", "text/html",
            "charset=UTF-8", null
        )
    }
}
