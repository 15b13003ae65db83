/*
 * Koin module loaded in App.onCreate, providing one shared Logger and MainViewModel instances
 * built with the Application.
 */
package com.telrevan.shian

import com.telrevan.shian.ui.main.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.logger.AndroidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.logger.Logger
import org.koin.dsl.module

/**
 * 依赖注入模块
 */
val appModule = module {
        single<Logger> { AndroidLogger() }
        // For MainActivity's `by viewModel()`.
        viewModel { MainViewModel(androidApplication()) }
    }
