/*
 * Holds a no-op String? receiver callback used as the default error handler.
 */
package com.melvovan.welvora.ui.setting

private val EmptyStringCallback: String?.()-> Unit = {}

/**
 * 空结果回调
 * 提供默认的结果处理回调，不执行任何操作
 */
internal val EmptyResultCallback: String?.() -> Unit = EmptyStringCallback
