/*
 * Hosts four bottom-tab pages (home, store, shopping car, user) as fragments in one container,
 * switching between them by showing one and hiding the others. Tab clicks and the view model's
 * mainTabIndex flow both go through showPage. showPage uses the page name as the fragment tag and
 * as currentPage, so getFragmentFromName finds a fragment already added before building a new one.
 * userInfo is shared state fed by DataSync.userSharedFlow and by updateUserInfo; showPage checks
 * it to gate the user tab, and the chat login reads its uid. On resume, when a token is present,
 * the chat, live-streaming and WeChat integrations are set up and the profile is refreshed.
 */
package com.telrevan.shian.ui.main

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.fragment.app.Fragment
import com.telrevan.shian.App
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityMainBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.home.HomeFragment
import com.telrevan.shian.ui.main.shoppingcar.ShoppingCarFragment
import com.telrevan.shian.ui.main.store.StoreFragment
import com.telrevan.shian.ui.main.user.UserFragment
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.unregisterAtDestroy
import com.telrevan.shian.wxapi.AppRegister
import com.easemob.fastlive.FastLiveHelper
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.exceptions.HyphenateException
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Set to the most recently created instance in onActivityCreated.
         */
        var mMainActivity: MainActivity? = null
    }

    var snum = 0
    /**
     * Tab view currently marked selected; showPage clears its selection before selecting the new
     * tab.
     */
    var currentTab: View? = null

    /**
     * Written both by the userSharedFlow collector and by updateUserInfo, whichever runs last.
     */
    var userInfo: UserInfo? = null

    /**
     * These names double as fragment tags, so they must stay distinct from each other.
     */
    val pageHome = "Home"
    val pageStore = "Store"
    val pageShoppingCar = "ShoppingCar"
    val pageUser = "User"

    var kv: MMKV? = MMKV.defaultMMKV()

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Empty until the first successful showPage; while empty, showPage has no previous page to
     * hide and hides every other tab instead.
     */
    var currentPage = ""

    val viewmodel: MainViewModel by viewModel()

    @ExperimentalAnimationApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        mMainActivity = this

        binding.btnTabHome.setOnClickListener {
            showPage(pageHome, it)
        }

        binding.btnTabStore.setOnClickListener {
            showPage(pageStore, it)
        }

        binding.btnTabShoppingCar.setOnClickListener {
            showPage(pageShoppingCar, it)

            // Sent after showPage returns, so the broadcast goes out even when showPage redirected
            // to sign-in instead of switching.
            val intent = Intent("com.gengxing")
            intent.putExtra("gengxing", "16842961")
            sendBroadcast(intent)

        }

        binding.btnTabUser.setOnClickListener {
            showPage(pageUser, it)
        }

        // 默认切换到首页
        if (savedInstanceState == null) {
            // When state is being restored, no tab is selected here.
            showPage(pageHome, binding.btnTabHome)
        }

        launch {

            // A shared flow never completes, so it is collected in its own coroutine
            launch {
                DataSync.userSharedFlow.collect {
                    userInfo = it
                }
            }

            // Emissions map by position: 0 home, 1 store, 2 shopping car, 3 user. For example, 2
            // leads to showPage("ShoppingCar", btnTabShoppingCar), which still applies the sign-in
            // checks. Any index outside 0..3 throws IndexOutOfBoundsException from pages[it].
            viewmodel.mainTabIndex.collect {
                val pages = arrayListOf(
                    pageHome,
                    pageStore,
                    pageShoppingCar,
                    pageUser
                )

                val btns = arrayListOf(
                    binding.btnTabHome,
                    binding.btnTabStore,
                    binding.btnTabShoppingCar,
                    binding.btnTabUser
                )

                showPage(pages[it], btns[it])
            }
        }

        if (DataSync.token != "") {
        }
    }

    fun loginEIM() {


        // The uid comes from userInfo and is null whenever userInfo is null.
        EMClient.getInstance().login(userInfo?.uid, "123456", object : EMCallBack {

            override fun onProgress(progress: Int, status: String) {

            }

            // On any login error code it falls back to creating the account, and rigisterEIM logs
            // in again once creation succeeds.
            override fun onError(code: Int, message: String) {
                Log.e("main", "登录聊天服务器失败！" + message)
                rigisterEIM()
            }

            // After login, sets the nickname and loads groups and conversations into the chat
            // client.
            override fun onSuccess() {
                EMClient.getInstance().updateCurrentUserNick(userInfo?.nickname)
                EMClient.getInstance().groupManager().loadAllGroups()
                EMClient.getInstance().chatManager().loadAllConversations()
                Log.e("main", "登录聊天服务器成功！uid = " + EMClient.getInstance().currentUser)


            }
        })


    }


    /**
     * createAccount reports failure by throwing HyphenateException; that failure is only logged,
     * so no further login attempt follows.
     */
    fun rigisterEIM() {
        try {
            EMClient.getInstance().createAccount(userInfo?.uid, "123456")
            Log.e("main", "注册聊天服务器成功！")
            loginEIM()
        } catch (e: HyphenateException) {
            e.printStackTrace()
            Log.e("main", "注册聊天服务器失败！" + e)
        }

    }

    @ExperimentalAnimationApi
    fun showPage(pageName: String, tabView: View) {

        Log.e("当前Fragment", currentPage)
        Log.e("置顶Fragment", pageName)

        // Re-selecting the current tab changes nothing.
        if (pageName == currentPage) {
            return
        }

        // Both gated tabs open SignInActivity and return before touching the selection or
        // fragments, so the current tab stays as it was.
        if (pageName == pageUser && userInfo == null) {
            navigateTo(SignInActivity::class.java)
            return
        }

        if (pageName == pageShoppingCar && DataSync.token == "") {
            navigateTo(SignInActivity::class.java)
            return
        }

        currentTab?.setSelected(false)
        tabView.setSelected(true)
        currentTab = tabView

        val ft = supportFragmentManager.beginTransaction()

        val newPage = getFragmentFromName(pageName)

        // The tag given here is what later findFragmentByTag lookups in getFragmentFromName match
        // on.
        if (!newPage.isAdded) {
            Log.e("新增Fragment", pageName)
            ft.add(R.id.container, newPage, pageName)
        }

        ft.show(newPage)

        // Once a page is current, only that page is hidden.
        if (currentPage.length > 0) {
            val lastPage = getFragmentFromName(currentPage)
            ft.hide(lastPage)
        } else {
            // On the first switch, each other tab's fragment is hidden; any exception from these
            // hides is swallowed so the transaction still commits.
            try {
                if (pageName != pageUser) {
                    ft.hide(getFragmentFromName(pageUser))
                }
                if (pageName != pageHome) {
                    ft.hide(getFragmentFromName(pageHome))
                }
                if (pageName != pageStore) {
                    ft.hide(getFragmentFromName(pageStore))
                }
                if (pageName != pageShoppingCar) {
                    ft.hide(getFragmentFromName(pageShoppingCar))
                }
            } catch (e: Exception) {

            }

        }

        currentPage = pageName
        // The commit runs synchronously, so isAdded and the tag lookup see the change on the next
        // call, and it does not throw after state has been saved.
        ft.commitNowAllowingStateLoss()
    }

    @ExperimentalAnimationApi
    fun getFragmentFromName(pageName: String): Fragment {
        // A tag lookup comes first; only a miss builds a new instance, which is returned without
        // being added, since adding is left to showPage.
        var page = supportFragmentManager.findFragmentByTag(pageName)

        if (page == null) {
            page = when (pageName) {
                pageHome -> HomeFragment.newInstance()
                pageStore -> StoreFragment.newInstance()
                pageShoppingCar -> ShoppingCarFragment.newInstance()
                else -> UserFragment.newInstance()
            }

        }

        return page
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so initEmSDK and initAgora repeat each time a token is present;
        // only initWechat guards against repeats.
        if (DataSync.token != "") {
            initEmSDK()

            //初始化声网

            initAgora()
            //初始化微信
            initWechat()
            //获取个人信息
            updateUserInfo()
        }


        //获取版本信息
        getappversion()



    }

    // onResume calls initWechat each time, but one receiver is registered, until destroy.
    private var wechatRegistered = false

    private fun initWechat() {
        if (wechatRegistered) return
        wechatRegistered = true
        val appAgister = unregisterAtDestroy(AppRegister())
        val wxFilter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        registerReceiver(appAgister, wxFilter)


    }

    private fun initAgora() {
        // Uses this activity as the context and turns off low latency in the helper's engine
        // config.
        FastLiveHelper.getInstance().init(this, "YOUR_AGORA_APP_ID")
        FastLiveHelper.getInstance().getEngineConfig().setLowLatency(false)

    }

    //初始化环信
    private fun initEmSDK() {
        Log.e("TAG", "hehehe: ====>")
        // Chat init proceeds only in the process whose name equals the package name; other
        // processes, or a null name, return early.
        val pid = android.os.Process.myPid()
        var processAppName = getAppName(this, pid)

        Log.e(App.TAG, "process app name : $processAppName")


        if (processAppName == null || !processAppName.equals(packageName, ignoreCase = true)) {
            Log.e(
                javaClass.simpleName, "enter the service process!"
            )
            return
        }
        //初始化环信
        EMClient.getInstance().init(this@MainActivity, initChatOptions())
        EMClient.getInstance().setDebugMode(false)
        // Connection events are only logged.
        EMClient.getInstance().addConnectionListener(object : EMConnectionListener {
            override fun onConnected() {
                Log.e("TAG", "onConnected: ====>")

            }

            override fun onDisconnected(errorCode: Int) {
                Log.e("TAG", "onDisconnected: ====>errorCode==" + errorCode)
            }
        })


    }

    /**
     * Walks the running processes for the one whose pid matches. If getApplicationInfo throws for
     * that process, for example one named like "<package>:remote", which is not a package name,
     * the exception is printed and the loop moves on, so null is returned.
     */
    private fun getAppName(context: Context, pID: Int): String? {
        var processName: String? = null
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val l: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val i = l.iterator()
        val pm: PackageManager = context.packageManager
        while (i.hasNext()) {
            val info: ActivityManager.RunningAppProcessInfo = i.next()
            try {
                if (info.pid == pID) {
                    val c = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            info.processName, PackageManager.GET_META_DATA
                        )
                    )
                    processName = info.processName
                    return processName
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return processName
    }

    private fun initChatOptions(): EMOptions {
        Log.d(App.TAG, "init HuanXin Options")
        val options = EMOptions()
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.acceptInvitationAlways = false

        // 设置是否需要已读回执
        options.requireAck = true
        // 设置是否需要已送达回执
        options.requireDeliveryAck = false

        // Read-receipt acks on, delivery acks off, and friend invitations are not accepted
        // automatically.
        return options
    }

    /**
     * On success the profile is emitted to userSharedFlow, its grade is stored in MMKV under
     * "grade", and the chat login starts. On failure null is emitted, which the collector copies
     * into userInfo, locking the user tab.
     */
    fun updateUserInfo() {

        launch {
            val result = getAppApi().updateUserInfo()

            if (result is NetworkResponse.Success) {
                DataSync.userSharedFlow.tryEmit(result.body.data!!.userinfo)
                MMKV.defaultMMKV()?.encode("grade", result.body.data!!.userinfo.grade)
                userInfo = result.body.data!!.userinfo
                if (userInfo != null) {

                    loginEIM()
                }
            } else {
                DataSync.userSharedFlow.tryEmit(null)
            }
        }
    }

    fun getappversion() {
        launch {
            val result = getAppApi().getAppVersion()

            if (result is NetworkResponse.Success) {
            }
        }
    }


    /**
     * Two back presses within 2000 ms of each other close the activity.
     */
    private val CLICK_INTERVAL_TIME = 2000L
    /**
     * elapsedRealtime counts from boot, so with this starting at 0 the first press only records a
     * time.
     */
    private var lastClickedTime: Long = 0L
    /**
     * Returns false for every key, without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDoubleBackPressed()
        }
        return false
    }

    /**
     * For example, presses at 10000 and 11500 ms give an interval of 1500, below 2000, so finish()
     * runs. A press at 12500 instead would give 2500 and only reset lastClickedTime.
     */
    protected fun onDoubleBackPressed() {
        val currentClickTime = SystemClock.elapsedRealtime()
        val intervalTime = currentClickTime - lastClickedTime
        if (intervalTime >= CLICK_INTERVAL_TIME) {
            lastClickedTime = currentClickTime
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }
}
