/*
 * Holds one coupon record as string fields, plus two mutable fields that stay null until code
 * assigns them after construction.
 */
package com.melvovan.welvora.common.model

/**
 * As a data class, equals, hashCode, toString and copy include every constructor field, the two
 * var fields among them; coupon_otherpar is the only val that accepts null.
 */
data class LoginCouponModel(val coupon_original:String,
                              val coupon_appid:String,
                              val coupon_createtime:String,
                              val coupon_describe:String,
                              val coupon_id:String,
                              val coupon_imgurl:String,
                              val coupon_link:String,
                              val coupon_otherpar:String?,
                              val coupon_linktype:String,
                              val coupon_name:String,
                              val coupon_sort:String,
                              val coupon_status:String,
                              val coupon_updatetime:String,
                              var coupon_ishead: String? = null,
                              var coupon_headname: String? = null )
