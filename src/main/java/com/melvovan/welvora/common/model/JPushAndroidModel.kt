/*
 * Mutable holder for one optional android string, initially null.
 */
package com.melvovan.welvora.common.model

class JPushAndroidModel {

    var android: String? = null

}
