/*
 * Fetches agreement HTML from the API and shows it in a WebView. onActivityCreated reads the type
 * extra into a field, falling back to TYPE_USER_ARGEEMENT. It then calls loadDate, which launches
 * a coroutine, requests agreement 2 and, on success, loads the content together with a style rule
 * that scales images to the view's width.
 */
package com.telrevan.shian.ui.welcome

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityAgreementBinding
import kotlinx.coroutines.launch

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {
    val TYPE_USER_ARGEEMENT = 1;
    val KeyType = "type"
    var type = TYPE_USER_ARGEEMENT;
    override fun getViewBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        type = intent.getIntExtra(KeyType, TYPE_USER_ARGEEMENT)
        loadDate();
    }

    fun loadDate() {
        launch {
            val response = appApi.getAgreement(2)
            // Only Success is handled, so any other response loads nothing into the WebView.
            when (response) {
                is NetworkResponse.Success -> {
                    binding.web.getSettings().setDefaultTextEncodingName("UTF-8");
                    // The !! throws if the body carries no data, so a successful response must
                    // include it.
                    val data = response.body.data!!
                    binding.web.loadDataWithBaseURL(
                        null,
                        data.content + "<style>img{width:100%;height:auto;}</stye>",
                        "text/html",
                        "charset=UTF-8",
                        null
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
