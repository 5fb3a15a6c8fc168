/*
 * A Serializable value with a mutable selection flag.
 */
package com.melvovan.welvora.common.model

import java.io.Serializable

data class Option(val option_id: String, val option_value: String): Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelect = false
}
