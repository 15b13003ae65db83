/*
 * Displays a notice's HTML body, taken from the "content" intent extra, in a WebView and appends a
 * style rule that scales images to the view's width.
 */
package com.telrevan.shian.ui.user.message

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivitySystemnoticedetailsBinding

/**
 * 系统通知详情
 * */
class SystemNoticeDetailsActivity : BaseActivity<ActivitySystemnoticedetailsBinding>() {
    override fun getViewBinding(): ActivitySystemnoticedetailsBinding {
        return ActivitySystemnoticedetailsBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing "content" extra becomes an empty string, so the page loads with only the
        // appended style.
        val content = intent.getStringExtra("content")?:""
        binding.webNotice.settings.defaultTextEncodingName = "UTF-8"
        binding.webNotice.loadDataWithBaseURL(
            null,
            content + "<style>img{width:100%;height:auto;}</stye>",
            "text/html",
            "charset=UTF-8",
            null
        )
    }
}
