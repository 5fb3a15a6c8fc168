/*
 * An androidx Observer of Int that also implements Kotlin's FunctionAdapter.
 */
package com.ms123.enginesdk.base

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LoadingVMObserverAdapter : Observer<Int>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        throw NullPointerException()
    }

    override fun onChanged(value: Int) {
        throw NullPointerException()
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter and whose
     * getFunctionDelegate() returns null.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && null == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
