package com.melvovan.welvora.common.model.response

//用户信息
class UserInfoResponse
