/*
 * Shows the membership service agreement. On creation it sets the page title, then fetches the
 * agreement text from the app API in a coroutine and renders it as HTML in the WebView.
 */
package com.telrevan.shian.ui.user.vip

import android.os.Bundle
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityAgreementBinding
import kotlinx.coroutines.launch

class AgreementActivity3 : BaseActivity<ActivityAgreementBinding>() {
    val TYPE_USER_ARGEEMENT = 1
    val KeyType = "type"
    var type:Int = TYPE_USER_ARGEEMENT
    override fun getViewBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Defaults to TYPE_USER_ARGEEMENT when the launching intent carries no "type" extra.
        type = intent.getIntExtra(KeyType, TYPE_USER_ARGEEMENT)

        binding.title.tvTitle.text="会员服务协议"
        loadDate()
    }


    fun loadDate(){
        launch {
            // Requests agreement 5; any non-success response leaves the WebView empty.
            when(val response = getAppApi().getAgreement(5)){
                is NetworkResponse.Success->{
                    binding.web.settings.defaultTextEncodingName = "UTF-8"
                    // A style rule is appended to the fetched HTML so that images scale to the
                    // WebView's width and keep their aspect ratio.
                    binding.web.loadDataWithBaseURL(null, response.body.data!!.content + "<style>img{width:100%;height:auto;}</stye>", "text/html", "charset=UTF-8", null)
                }
                else->{}
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
