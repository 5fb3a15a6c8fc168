/*
 * Pairs a required staffer name with a required image value.
 */
package com.melvovan.welvora.common.model.response

data class Staffer(val staffer_cnname:String,val staffer_img:String)
