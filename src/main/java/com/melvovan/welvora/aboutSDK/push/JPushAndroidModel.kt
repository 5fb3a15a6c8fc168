package com.melvovan.welvora.aboutSDK.push

// Android推送极光
class JPushAndroidModel {
}
