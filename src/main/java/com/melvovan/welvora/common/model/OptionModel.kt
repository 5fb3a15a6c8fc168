/*
 * A Serializable record whose num and isFocus can change after construction.
 */
package com.melvovan.welvora.common.model

import java.io.Serializable

/**
 * isFocus is a constructor property, so changing it changes equals and hashCode.
 */
data class OptionModel(val dynamic_id: String,
                       var num: String?,
                       val voteoption_id: String,
                       val voteoption_value: String,
                       var isFocus: Boolean) : Serializable
