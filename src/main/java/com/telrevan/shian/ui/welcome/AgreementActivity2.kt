/*
 * Works like the other agreement screen but is fixed to agreement 1 and reads no intent extras.
 * onActivityCreated calls loadDate, which fetches the agreement in a coroutine and renders its
 * HTML in the veb WebView.
 */
package com.telrevan.shian.ui.welcome

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityAgreementtwoBinding
import kotlinx.coroutines.launch

class AgreementActivity2 : BaseActivity<ActivityAgreementtwoBinding>() {


    override fun getViewBinding(): ActivityAgreementtwoBinding {

        return ActivityAgreementtwoBinding.inflate(layoutInflater);

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        loadDate()

    }

    fun loadDate() {
        launch {
            val response = appApi.getAgreement(1)
            when (response) {
                is NetworkResponse.Success -> {
                    binding.veb.getSettings().setDefaultTextEncodingName("UTF-8");
                    val data = response.body.data!!
                    // With a null base URL, relative links in the HTML have nothing to resolve
                    // against. The appended style makes images fill the width while keeping their
                    // aspect ratio.
                    binding.veb.loadDataWithBaseURL(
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
}
