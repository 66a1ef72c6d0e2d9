package com.mk.lang

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Shared by the tests: the stub server, fresh for each test, and waiting for answers. */
object TestSupport {

    /** The stub server, started once per JVM and reseeded for each test. */
    fun server(): StubServer = StubServer.start().also { it.reset() }

    /** Runs the main looper until [done] holds; EasyHttp answers arrive there from its worker threads. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
