package com.ms123.enginesdk.network.exception

/**
 * 接口业务异常：code 为服务端的 error 码（或转换错误的说明），message 为 errortip
 */
class ApiException(val code: String, message: String?) : RuntimeException(message)
