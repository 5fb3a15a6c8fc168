/*
 * Tests BaseVM.fastRequest through a small subclass that records which callback ran, in three
 * cases: no network, an ApiException with code "5", and one with code "2". send idles the main
 * looper, so the request and its callbacks have finished before the asserts.
 */
package com.melvovan.welvora.common.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.melvovan.welvora.common.model.response.BaseResult
import com.ms123.enginesdk.network.exception.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseVMTest {

    /**
     * Overrides onSessionExpired and wraps the request, so each test can see whether the request
     * ever ran.
     */
    private class VM : BaseVM() {
        var expired = false
        var noNetwork = false
        var error: String? = null
        var sent = false

        override fun onSessionExpired() {
            expired = true
        }

        fun send(request: suspend () -> BaseResult<String>?) {
            fastRequest(
                onNoNetwork = { noNetwork = true },
                request = { sent = true; request() },
                onError = { error = it },
            ) { _, _ -> }
            // Idling runs the posted work to completion; without it, the flags could still be
            // unset.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun noNetworkCallsOnlyTheNoNetworkCallback() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removes the active network before the VM sends anything.
        shadowOf(cm).setActiveNetworkInfo(null)
        val vm = VM()
        vm.send { BaseResult(0, "", "x") }
        assertTrue(vm.noNetwork)
        assertFalse(vm.sent)
        // Besides calling onNoNetwork, the VM sets networkAction to false.
        assertEquals(false, vm.networkAction.value)
    }

    @Test
    fun apiExceptionGivesItsErrortipToOnError() {
        val vm = VM()
        vm.send { throw ApiException("5", "no such class") }
        assertEquals("no such class", vm.error)
        // A code other than "2" reaches onError only and leaves the session alone.
        assertFalse(vm.expired)
    }

    @Test
    fun errorTwoExpiresTheSession() {
        val vm = VM()
        vm.send { throw ApiException("2", "login again") }
        // Code "2" calls onSessionExpired and still hands the errortip to onError.
        assertTrue(vm.expired)
        assertEquals("login again", vm.error)
    }
}
