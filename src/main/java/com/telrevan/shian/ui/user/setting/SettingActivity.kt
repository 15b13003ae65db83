/*
 * Settings screen that links each row to another screen, a phone dial, logout or the ZhuXiaoDialog
 * flow, and binds the user's WeChat account. loginByWechat sends a WeChat auth request, and the
 * result comes back as an in-app "wxAuthCallBack" broadcast whose "authToken" goes to
 * updatawechat, which calls the bind endpoint. Each onResume reloads the user, pushes it into
 * DataSync.userSharedFlow, and rebuilds the phone and WeChat rows with their click handlers. The
 * WeChat api is created in onActivityCreated, which must run before any auth request is sent.
 */
package com.telrevan.shian.ui.user.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivitySettingBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.ui.user.address.AddressListActivity
import com.telrevan.shian.ui.welcome.AgreementActivity
import com.telrevan.shian.ui.welcome.AgreementActivity2
import com.telrevan.shian.utils.PhoneDialog
import com.telrevan.shian.utils.WeChatDialog
import com.telrevan.shian.utils.ZhuXiaoDialog
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.unregisterAtDestroy
import com.hyphenate.chat.EMClient
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * 说明：设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Set in onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI
    companion object{
        private const val APP_KEY = "YOUR_WECHAT_APP_ID"
    }
    override fun getViewBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, APP_KEY)
        api.registerApp(APP_KEY)
        // Re-registers the app id whenever WeChat's refresh broadcast arrives, so later sendReq
        // calls still reach WeChat.
        registerReceiver(unregisterAtDestroy(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api.registerApp(APP_KEY)
            }
        }), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        binding.toAbout.setOnClickListener { navigateTo(AboutActivity::class.java) }
        binding.itemContactUS.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:" + "10000000000")
            startActivity(intent)
        }
        binding.itemAddress.setOnClickListener { navigateTo(AddressListActivity::class.java) }
        binding.toAgreement.setOnClickListener {
            navigateTo(AgreementActivity::class.java, bundleOf("type" to 1))
        }
        binding.toAgreementtwo.setOnClickListener {
            navigateTo(AgreementActivity2::class.java, bundleOf("type" to 2))
        }
        // Emitting null tells userSharedFlow collectors the user is gone. The old MainActivity is
        // then closed through its static reference before a new MainActivity and then
        // SignInActivity are opened.
        binding.itemLogout.setOnClickListener {
            DataSync.userSharedFlow.tryEmit(null)
            EMClient.getInstance().logout(true)
            MainActivity.mMainActivity?.finish()
            navigateTo(MainActivity::class.java)
            navigateTo(SignInActivity::class.java)
            finish()
        }
        // The confirm button repeats the logout cleanup, but it closes MainActivity without
        // reopening it. If btntowechat is null, confirming does nothing.
        binding.itemzhuxiao.setOnClickListener {
            val dialog = ZhuXiaoDialog(mContext);
            dialog.btntowechat?.setOnClickListener {
                dialog.dismiss()
                DataSync.userSharedFlow.tryEmit(null)
                EMClient.getInstance().logout(true)
                DataSync.userSharedFlow.tryEmit(null)
                navigateTo(SignInActivity::class.java)
                MainActivity.mMainActivity?.finish()
                finish()
            }
            dialog.show()
        }
        //接收微信授权回调，绑定微信
        ContextCompat.registerReceiver(this, unregisterAtDestroy(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val accessCode = intent?.getStringExtra("authToken") ?: ""
                if (accessCode.isEmpty()) {
                    return
                }
                updatawechat(accessCode)
            }
        }), IntentFilter("wxAuthCallBack"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Reloading on every resume means the rows show the current phone and WeChat binding after
     * returning from ChangePhoneActivity or from WeChat.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    /**
     * 微信登录
     */
    private fun loginByWechat() {
        // The response to this request is not read here. It is expected back through the
        // "wxAuthCallBack" broadcast registered in onActivityCreated.
        val req = SendAuth.Req()
        //授权读取用户信息
        req.scope = "snsapi_userinfo"
        //自定义信息
        req.state = "si23du8sd"
        //向微信发送请求
        api.sendReq(req)
    }

    /**
     * Success needs both a Success response and body code 200, and any other outcome shows the
     * failure toast. The WeChat row label is not refreshed here and only changes on the next
     * updateUserInfo.
     */
    fun updatawechat(code: String) {
        launch {
            val response = appApi.userinfo_bindWx(code)
            if (response is NetworkResponse.Success) {
                val result = response.body
                if (result.code == 200) {
                    toast("绑定成功")
                } else {
                    toast("绑定失败")
                }
            } else {
                toast("绑定失败")
            }
        }
    }

    fun updateUserInfo() {
        launch {
            // On a non-Success response nothing is emitted and the rows keep their previous text
            // and handlers.
            val response = appApi.updateUserInfo()
            if (response is NetworkResponse.Success) {
                val result = response.body
                // A Success body with null data throws here and stops the coroutine before any row
                // is updated.
                val userinfo = result.data!!
                val phone = userinfo.userinfo.account
                DataSync.userSharedFlow.tryEmit(userinfo.userinfo)
                // Masks the 4th–7th characters of the account, e.g. "13812341234" becomes
                // "138****1234"; the account must have at least 7 characters.
                binding.tvphone.text = phone?.replaceRange(3, 7, "****")
                binding.tvphone.setOnClickListener {
                    val dialog = PhoneDialog(mContext);
                    dialog.btntowechat?.setOnClickListener {
                        dialog.dismiss()
                        navigateTo(ChangePhoneActivity::class.java)
                    }
                    // The dialog shows the already masked text, not the raw account.
                    dialog.tvconten?.text = "当前手机号：" + binding.tvphone.text + "，是否需要换绑手机号"
                    dialog.show()
                }

                // Only an exact empty openid counts as unbound. Any other value, including null,
                // takes the bound branch.
                if (userinfo.userinfo.openid == "") {
                    binding.tvwchat.text = "去绑定"
                    binding.tvwchat.setOnClickListener {
                        loginByWechat()
                    }
                } else {
                    binding.tvwchat.text = "已绑"
                    // Confirming starts a new WeChat auth, and its callback goes through
                    // updatawechat to bind the account again.
                    binding.tvwchat.setOnClickListener {
                        val dialog = WeChatDialog(mContext);
                        dialog.btntowechat?.setOnClickListener {
                            dialog.dismiss()
                            loginByWechat()
                        }
                        dialog.show()
                    }
                }
            }
        }
    }
}
