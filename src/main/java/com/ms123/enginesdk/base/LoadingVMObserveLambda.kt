/*
 * Kotlin Lambda subclass that also implements Function1 from Int to Unit; its constructor is
 * protected.
 */
package com.ms123.enginesdk.base

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class LoadingVMObserveLambda protected constructor() : Lambda<Unit>(0), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        throw NullPointerException()
    }
}
