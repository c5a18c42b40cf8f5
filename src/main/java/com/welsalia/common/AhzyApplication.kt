/*
 * Application base that stores itself in instance from onCreate on, so code without a context can
 * reach the app. Reading instance earlier throws.
 */
package com.welsalia.common

import com.welsalia.base.arch.BaseApplication

/**
 * The application base of the maker's common library; keeps the instance for the library's settings.
 */
open class AhzyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: AhzyApplication
            private set
    }
}
