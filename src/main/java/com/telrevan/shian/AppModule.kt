package com.telrevan.shian

import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Logger
import org.koin.dsl.module

/**
 * 依赖注入模块
 */
val appModule = module {
        // One shared Logger, created on first request and reused afterwards.
        single<Logger> { AndroidLogger() }
    }
