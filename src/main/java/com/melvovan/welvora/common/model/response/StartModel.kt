/*
 * Pairs a required title with a value that may be null.
 */
package com.melvovan.welvora.common.model.response

data class StartModel(val title:String, val value:String?)
