/*
 * Formats one byte as two lowercase hex digits, e.g. -1 becomes ff, through one shared companion
 * instance.
 */
package com.melvovan.welvora.common.utils

internal class ByteHexFormatter : Function1<Byte, String> {
    override fun invoke(value: Byte): String {
        return String.format("%02x", value)
    }

    companion object {
        val formatter = ByteHexFormatter()
    }
}
