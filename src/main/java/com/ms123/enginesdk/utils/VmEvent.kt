package com.ms123.enginesdk.utils

/**
 * ViewModel 发给界面的一次事件：类型、数据，出错时带提示信息
 */
class VmEvent<T>(val type: Type, val data: T? = null, val message: String? = null) {

    /** Set once the screen has taken the event, so a re-delivered event is not handled again. */
    var handled: Boolean = false

    enum class Type { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T? = null) = VmEvent(Type.SUCCESS, data)

        fun <T> error(message: String?) = VmEvent<T>(Type.ERROR, message = message)

        fun <T> loading() = VmEvent<T>(Type.LOADING)
    }
}
