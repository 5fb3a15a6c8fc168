/*
 * Process-wide Application holder; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.ms123.enginesdk

import android.app.Application

object EngineSDKInit {
    lateinit var application: Application
}
