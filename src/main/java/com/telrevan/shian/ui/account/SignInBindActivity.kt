/*
 * Binds a phone number to a WeChat sign-in identified by the "token" extra, registering this app
 * with the WeChat SDK on start and again whenever the SDK's refresh broadcast arrives. The user
 * first requests an SMS code, which locks the code button behind a countdown, then commits phone
 * and code together with the token. Commit proceeds only when the agreement checkbox is ticked. On
 * success the returned user is published through DataSync, cached in MMKV, and the activity
 * finishes with RESULT_OK.
 */
package com.telrevan.shian.ui.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivitySignInBinding
import com.telrevan.shian.ui.welcome.AgreementActivity
import com.telrevan.shian.utils.gone
import com.telrevan.shian.utils.isPhone
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.unregisterAtDestroy
import com.telrevan.shian.utils.visible
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignInBindActivity : BaseActivity<ActivitySignInBinding>() {
    lateinit var api: IWXAPI
    /**
     * Stays empty when the launching intent has no "token" extra, and is then sent to the bind
     * request as-is.
     */
    var token = ""
    var kv = MMKV.defaultMMKV()

    override fun getViewBinding(): ActivitySignInBinding =
        ActivitySignInBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        token = intent.getStringExtra("token")?:""
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID)
        api.registerApp(WECHAT_APP_ID)
        // Re-registers the app each time the WeChat SDK broadcasts its refresh action; the
        // receiver is passed through unregisterAtDestroy before registration.
        registerReceiver(unregisterAtDestroy(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 将该app注册到微信
                api.registerApp(WECHAT_APP_ID)
            }
        }), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        binding.btnCommit.setOnClickListener {
            if(binding.cbxieyi.isChecked){
                login(binding.etPhone.text.toString(), binding.etVerifyCode.text.toString())
            }else{
                Toast.makeText(applicationContext, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_LONG).show()
            }
        }
        binding.btnGetCode.setOnClickListener {
            getSmsCode(binding.etPhone.text.toString())
        }
        // Reuses the sign-in layout for binding by hiding the WeChat login and welcome views and
        // showing the bind label.
        binding.btnWechatLogin.gone()
        binding.llDivider.gone()
        binding.tvWelcome.gone()
        binding.tvBind.visible()
        binding.toUserAgreement.setOnClickListener {
            navigateTo(
                AgreementActivity::class.java,
                bundleOf("type" to 1)
            )
        }
    }
    private fun login(phone: String, code: String) {
        launch {
            // The phone is checked inside the coroutine, so an invalid number only shows a toast
            // and makes no request.
            if (!phone.isPhone()) {
                toast("请输入正确的手机号")
                return@launch
            }
            val response = getAppApi().signInWechatBindAccount(token, phone, code)
            if (response is NetworkResponse.Success) {
                // A success whose data is null ends here with no message, and the activity stays
                // open.
                val userInfo = response.body.data ?: return@launch
                // tryEmit does not suspend, and its result is ignored.
                DataSync.userSharedFlow.tryEmit(userInfo)
                kv?.encode("grade", userInfo.grade)
                kv?.encode("uid", userInfo.uid)
                kv?.encode("head", userInfo.headportrait)
                kv?.encode("username", userInfo.nickname)
                // RESULT_OK tells the caller that the bind succeeded.
                setResult(Activity.RESULT_OK)
                finish()
            } else if (response is NetworkResponse.ApiError) {
                // Shows the server's message, or an empty toast when msg is null.
                toast(response.body.msg ?: "")
            } else {
                toast("绑定失败")
            }
        }
    }

    private fun getSmsCode(phone: String) {
        launch {
            if (phone.isPhone().not()) {
                toast("请输入正确的手机号")
                return@launch
            }
            val response = getAppApi().getSmsCode(phone)
            if (response is NetworkResponse.Success) {
                // Disabled before the countdown so further taps cannot request more codes while it
                // runs.
                binding.btnGetCode.isEnabled = false
                launch {
                    (59 downTo 1).forEach {
                        binding.btnGetCode.text = "${it}s后重试"
                        delay(1000)
                    }
                    binding.btnGetCode.text = "重新发送"
                    binding.btnGetCode.isEnabled = true
                }
            } else if (response is NetworkResponse.ApiError) {
                // On ApiError this shows the response's data field, falling back to a fixed
                // message; other failure kinds show nothing.
                toast(response.body.data ?: "获取验证码失败")
            }
        }
    }

    companion object {
        // WeChat open platform app id
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
