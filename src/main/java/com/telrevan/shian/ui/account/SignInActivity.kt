/*
 * Signs a user in either by phone number plus SMS code or through WeChat authorization. Every
 * successful path emits the user on DataSync.userSharedFlow, stores grade, uid, head and username
 * in MMKV, sets RESULT_OK and finishes. For WeChat, loginByWechat sends an auth request, and a
 * "wxAuthCallBack" broadcast carrying an authToken extra feeds submitWechatInfo2. A 401 error
 * opens SignInBindActivity with request code 100, and onActivityResult passes that activity's
 * success on to this activity's caller.
 */
package com.telrevan.shian.ui.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivitySignInBinding
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.welcome.AgreementActivity
import com.telrevan.shian.ui.welcome.AgreementActivity2
import com.telrevan.shian.utils.isPhone
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.unregisterAtDestroy
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignInActivity : BaseActivity<ActivitySignInBinding>() {

    /**
     * Assigned at the start of onActivityCreated, before any click listener or receiver can read
     * it, so later uses never hit an uninitialized lateinit.
     */
    lateinit var api: IWXAPI
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        //初始化微信api
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
//将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID")

//使用广播注册app到微信
        registerReceiver(unregisterAtDestroy(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Registers the app with WeChat again each time WeChat sends its refresh action,
                // on top of the registration done at creation.
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        binding.run {

            btnCommit.setOnClickListener {
                // Phone login only proceeds while the agreement checkbox is ticked; otherwise only
                // the reminder is shown.
                if(binding.cbxieyi.isChecked){
                    login(etPhone.text.toString(), etVerifyCode.text.toString())
                }else{
                    showTT("请先阅读并同意用户协议和隐私政策")
                }
            }

            btnGetCode.setOnClickListener {
                // Requesting an SMS code does not depend on the agreement checkbox.
                getSmsCode(etPhone.text.toString())
            }
            btnWechatLogin.setOnClickListener {
                // WeChat login is gated by the same agreement checkbox as phone login.
                if(binding.cbxieyi.isChecked){
                    loginByWechat()
                }else{
                    showTT("请先阅读并同意用户协议和隐私政策")
                }
            }
            toUserAgreement.setOnClickListener {
              navigateTo(AgreementActivity::class.java,  bundleOf("type" to 1))
            }
            toUserAgreementtwo.setOnClickListener {
                navigateTo(AgreementActivity2::class.java)
            }
            toolbar.btnBack.setOnClickListener {
                // Opens MainActivity instead of only finishing when no main activity instance is
                // held.
                if(MainActivity.mMainActivity == null){
                    navigateTo(MainActivity::class.java)
                }else finish()
            }
        }

        //接收微信返回信息
        ContextCompat.registerReceiver(this, unregisterAtDestroy(object :BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing intent or extra becomes an empty string and is ignored, so only a
                // non-empty token starts the sign-in.
                val authToken: String = intent?.getStringExtra("authToken").orEmpty()
                if (authToken.isEmpty()) {
                    return
                }
                //登录过程
                submitWechatInfo2(authToken)
            }
        }), IntentFilter("wxAuthCallBack"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The phone format is checked locally before signIn is called, so an invalid number never
     * reaches the network.
     */
    private fun login(phone: String, code: String) {
        launch {
            if (!phone.isPhone()) {
                toast("请输入正确的手机号")
                return@launch
            }
            when (val response = getAppApi().signIn(
                phone,
                code
            )) {
                is NetworkResponse.Success -> {
                    // Null user data on a Success response ends the coroutine without a toast or a
                    // result.
                    with(response.body.data ?: return@launch) {

                        DataSync.userSharedFlow.tryEmit(this)
                        kv?.encode("grade", grade)
                        kv?.encode("uid", uid)
                        kv?.encode("head", headportrait)
                        kv?.encode("username", nickname)
                        // The result is set before finish, so a caller that started this screen
                        // for a result receives RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                is NetworkResponse.ApiError -> {
                    // A null error message produces an empty toast.
                    toast(response.body.msg.orEmpty())
                }
                else -> {
                    toast("登录失败")
                }
            }

        }
    }
    private fun loginByWechat(){
        // Nothing comes back from sendReq here; the outcome arrives through the "wxAuthCallBack"
        // receiver registered in onActivityCreated.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "si23du8sd"
        api.sendReq(req)

    }
    private fun getSmsCode(phone: String) {
        launch {
            if (!phone.isPhone()) {
                toast("请输入正确的手机号")
                return@launch
            }
            when (val response = getAppApi()
                .getSmsCode(phone)) {
                is NetworkResponse.Success -> {
                    // The button stays disabled until the countdown below has finished, which
                    // blocks repeated requests.
                    binding.btnGetCode.isEnabled = false
                    //倒计时结束后才可重新发送验证码
                    launch {
                        // The loop shows "59s后重试" first and "1s后重试" last, one second apart, so the
                        // button is locked for about 59 seconds.
                        val times = 59
                        for (i in times downTo 1) {
                            binding.btnGetCode.text = "${i}s后重试"
                            delay(1000L)
                        }
                        binding.btnGetCode.text = "重新发送"
                        binding.btnGetCode.isEnabled = true
                    }

                }
                is NetworkResponse.ApiError -> {
                    // This branch toasts the data field of the error body and falls back to fixed
                    // text when it is null; other response types do nothing.
                    toast(response.body.data ?: "获取验证码失败")
                }

                else -> {
                }
            }
        }

    }
    /**
     * Initialized when the activity is constructed, so MMKV must already be initialized by then;
     * every write goes through a safe call.
     */
    var kv =  MMKV.defaultMMKV()


    /**
     * Exchanges a WeChat code through signInWithWechat and shares the success handling of login.
     */
    fun submitWechatInfo(code: String) {
        launch {
            when (val response = getAppApi()
                .signInWithWechat(
                    code
                )) {
                is NetworkResponse.Success -> {

                    with(response.body.data ?: return@launch) {
                        DataSync.userSharedFlow.tryEmit(this)

                        kv?.encode("grade", grade)
                        kv?.encode("uid", uid)
                        kv?.encode("head", headportrait)
                        kv?.encode("username", nickname)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                is NetworkResponse.ApiError -> {
                    // A 401 sends the user to SignInBindActivity with the body data as token, or
                    // an empty string when the data is null.
                    if (response.code == 401) {

                        startActivityForResult(
                            Intent(mContext, SignInBindActivity::class.java)
                                .putExtras(
                                    bundleOf(
                                        "token" to (response.body.data ?: "")
                                    )
                                ),
                            100
                        )
                    } else {
                        toast(response.body.msg)
                    }
                }
                is NetworkResponse.Ceshi->{
                    // The Ceshi response only logs its data and leaves the screen as it is.
                    Log.e("hehehehe",response.data)
                }
                else -> {
                    // Any other response type also opens the bind screen, passing the original
                    // code as the token.
                    startActivityForResult(
                        Intent(mContext, SignInBindActivity::class.java)
                            .putExtras(
                                bundleOf(
                                    "token" to code
                                )
                            ),
                        100
                    )
                }
            }

        }
    }

    /**
     * Called by the "wxAuthCallBack" receiver with the auth token that WeChat returns.
     */
    fun submitWechatInfo2(code: String) {
        launch {
            when (val response = getAppApi()
                .signInWithWechat2(
                    code
                )) {
                is NetworkResponse.Success -> {

                    with(response.body.data ?: return@launch) {
                        //通过JSON转换为UserInfo
                        val json = Gson().toJson(this)

                        // The data is serialized and parsed back so that it becomes a UserInfo
                        // whatever type it was declared as; only fields matching UserInfo's JSON
                        // names carry over.
                        val fromJson = Gson().fromJson<UserInfo>(json, UserInfo::class.java)
                        DataSync.userSharedFlow.tryEmit(fromJson)
                        kv?.encode("grade", fromJson.grade)
                        kv?.encode("uid", fromJson.uid)
                        kv?.encode("head", fromJson.headportrait)
                        kv?.encode("username", fromJson.nickname)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                is NetworkResponse.ApiError -> {
                    if (response.code == 401) {
                        // A null data here becomes the literal text "null" through toString.
                        startActivityForResult(
                            Intent(mContext, SignInBindActivity::class.java)
                                .putExtras(
                                    bundleOf(
                                        "token" to response.body.data.toString()
                                    )
                                ),
                            100
                        )
                    } else {
                        toast(response.body.msg)
                    }
                }
                else -> {
                }
            }

        }
    }


    override fun getViewBinding() = ActivitySignInBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from request 100 closes this screen; a cancelled bind leaves the user
        // here to try again.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
