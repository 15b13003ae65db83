package com.telrevan.shian

import backend.BackendServer
import com.telrevan.shian.data.ApiConfig
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appDb
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.data.getAppApi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Before

/**
 * Base of the job tests: the backend stand-in runs in this JVM, back at its seed before each test,
 * and the app's api points at it; no user is signed in.
 */
abstract class BackendTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
        ApiConfig.baseUrl = BackendServer.baseUrl()
        appDb.kvDao.clear()
        DataSync.userSharedFlow.resetReplayCache()
        DataSync.token = ""
        DataSync.uid = ""
    }

    /** Signs [phone] in through the app's api, with the code the stand-in's SMS gateway sent, and keeps the user as SignInActivity does. */
    protected fun signIn(phone: String = "13800000001"): UserInfo = runBlocking {
        getAppApi().getSmsCode(phone)
        val response = getAppApi().signIn(phone, BackendServer.lastSmsCode(phone)!!)
        val user = (response as NetworkResponse.Success<HttpResult<UserInfo>>).body.data!!
        DataSync.userSharedFlow.tryEmit(user)
        MMKV.defaultMMKV()?.apply {
            encode("grade", user.grade)
            encode("uid", user.uid)
            encode("head", user.headportrait)
            encode("username", user.nickname)
        }
        val deadline = System.currentTimeMillis() + 5000
        while (DataSync.token != user.token && System.currentTimeMillis() < deadline) Thread.sleep(10)
        user
    }
}
