package com.telrevan.shian.data

import com.telrevan.shian.data.entity.KeyValue
import com.telrevan.shian.data.entity.UserInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object DataSync {
    var token = ""
    var uid = ""
    /**
     * replay = 1 keeps the latest user, so a late collector gets it at once; tryEmit never fails, the newest user wins.
     */
    val userSharedFlow = MutableSharedFlow<UserInfo?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Only the token is restored at first access. uid stays empty until a UserInfo is emitted.
        token = appDb.kvDao.get("token")?.value.orEmpty()
        // 用户信息变化时同步 token 和 uid, 并持久化 token
        GlobalScope.launch {
            userSharedFlow.collect { info ->
                token = info?.token.orEmpty()
                uid = info?.uid.orEmpty()
                appDb.kvDao.set(KeyValue("token", token))
            }
        }
    }

    fun qingchu() {
        appDb.kvDao.clear()
    }
}
