/*
 * Gives the app an Application subclass that adds nothing to onCreate.
 */
package com.mk.common.base

import android.app.Application

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
