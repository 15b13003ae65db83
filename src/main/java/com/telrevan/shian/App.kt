/*
 * Sets up process-wide services when the application starts: Koin with appModule, the UI helper, a
 * Coil image loader that can also decode video frames, and MMKV storage. The chat SDK, the
 * live-streaming helper and the WeChat receiver start only when the stored "isxieyi" flag is true.
 * INSTANCE gives static access to the App and is valid only once onCreate has run. Activities
 * register and unregister themselves in a shared list, so that finishActivity can close all of
 * them and then end the process.
 */
package com.telrevan.shian

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Process
import android.util.Log
import androidx.core.content.ContextCompat

import coil.Coil
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher

import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.UnCeHandler
import com.telrevan.shian.wxapi.AppRegister
import com.easemob.fastlive.FastLiveHelper
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.tencent.mmkv.MMKV

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 *
 *
 * Description: App全局配置，Koin依赖注入
 *
 */
class App : Application() {


    /**
     * Holds the activities passed to addActivity, in registration order, until removeActivity
     * takes them out; finishActivity walks this list.
     */
    var  list:ArrayList<Activity>  = arrayListOf()



    companion object {
        @JvmStatic
        val TAG = javaClass.simpleName
        // Reading INSTANCE before onCreate assigns it throws UninitializedPropertyAccessException.
        @JvmStatic
        lateinit var INSTANCE : App
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything started by the later steps can already reach the App through
        // INSTANCE.
        INSTANCE= this
        // Koin is global to the process, so an App created again in the same process (as in tests)
        // keeps the Koin that is already running.
        if (GlobalContext.getOrNull() == null) startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(appModule)
        }
        UI.init(applicationContext)


        // Adds the video frame fetchers and decoder so that a video file or Uri can be loaded like
        // an image; setImageLoader makes this loader the one used by Coil's load extension, as in
        // the adapters.
        val loader = ImageLoader.Builder(this)
            .componentRegistry {
                add(VideoFrameFileFetcher(this@App))
                add(VideoFrameUriFetcher(this@App))
                add(VideoFrameDecoder(this@App))
            }
            .build()
        Coil.setImageLoader(loader)

        //MMKV初始化
        MMKV.initialize(this)


        // MMKV.initialize must run before defaultMMKV; a missing key decodes as false, and a null
        // instance also fails the == true check, so in both cases none of the three SDKs is
        // started.
        val mmkv= MMKV.defaultMMKV()
            if (mmkv?.decodeBool("isxieyi")==true){
                initEmSDK()
                initAgora()
                initWechat()
            }


    }

    /**
     * 注册微信广播接收器
     */
    private fun initWechat() {
        // The broadcast comes from WeChat, so the receiver is exported (required from Android 14).
        ContextCompat.registerReceiver(
            this,
            AppRegister(),
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Not called from onCreate; the uncaught-exception handler is installed only when some other
     * code calls this.
     */
    fun init() {


        Thread.setDefaultUncaughtExceptionHandler(UnCeHandler(this))
    }



    //声网
    private fun initAgora() {
        FastLiveHelper.getInstance().init(this, "YOUR_AGORA_APP_ID")
        FastLiveHelper.getInstance().getEngineConfig().setLowLatency(false)
    }



    //环信
    private fun initEmSDK() {
        Log.e("TAG", "hehehe: ====>")
        // The chat SDK is set up only in the process whose name equals the package name, ignoring
        // case; any other process, or a name that cannot be found, returns early.
        val pid = Process.myPid()
        val appName = getAppName(this, pid)
        Log.e(TAG, "process app name : $appName")
        if (appName == null || !appName.equals(this@App.packageName, ignoreCase = true)) {
            Log.e(javaClass.simpleName, "enter the service process!")
            return
        }

        val options = initChatOptions()
        EMClient.getInstance().init(this, options)
        EMClient.getInstance().setDebugMode(false)

        EMClient.getInstance().addConnectionListener(object : EMConnectionListener {
            override fun onConnected() {
                Log.e("TAG", "onConnected: ====>")
            }

            override fun onDisconnected(errorCode: Int) {
                Log.e("TAG", "onDisconnected: ====>errorCode==$errorCode")
            }

        })
    }

    /**
     * Invitations are not accepted automatically, read receipts are requested and delivery
     * receipts are not.
     */
    private fun initChatOptions(): EMOptions {
        Log.d(TAG, "init HuanXin Options")

        val options = EMOptions()
        // set if accept the invitation automatically
        options.acceptInvitationAlways = false
        // set if you need read ack
        options.requireAck = true
        // set if you need delivery ack
        options.requireDeliveryAck = false

        return options
    }

    /**
     * Walks the running processes and returns the name of the one whose pid matches, or null if
     * none matches; getApplicationInfo throws NameNotFoundException when the process name is not a
     * package name, and that case is caught, so the loop goes on and the result stays null.
     */
    private fun getAppName(context: Context, pID: Int): String? {
        var processName: String? = null
        val am = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses
        val iterator = runningAppProcesses.iterator()
        val pm = context.packageManager
        while (iterator.hasNext()) {
            val info = iterator
                .next() as ActivityManager.RunningAppProcessInfo
            try {
                if (info.pid == pID) {
                    val label: CharSequence = pm.getApplicationLabel(
                        pm.getApplicationInfo(info.processName,
                            PackageManager.GET_META_DATA)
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


    fun removeActivity(activity: Activity?) {
        list.remove(activity)
    }

    fun addActivity(activity: Activity?) {
        // The !! makes a null argument throw NullPointerException, while removeActivity with null
        // just leaves the list unchanged.
        list.add(activity!!)

    }

    /**
     * Finishes every registered activity and then kills its own process, so the list is never
     * cleared.
     */
    fun finishActivity() {
        for (activity in list) {
            if (null != activity) {
                activity.finish()
            }
        }
        Process.killProcess(Process.myPid())
    }
}
