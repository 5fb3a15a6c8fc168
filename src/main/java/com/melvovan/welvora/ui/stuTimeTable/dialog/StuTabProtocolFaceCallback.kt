package com.melvovan.welvora.ui.stuTimeTable.dialog

/**
 * <pre>
 *     @desc   : 约课协议
 * </pre>
 */
interface StuTabProtocolFaceCallback {
    /**
     * Link tap; the dialog is not dismissed.
     */
    fun onProtocolClick()
    /**
     * Called after the dialog is dismissed.
     */
    fun onConfirm()
    fun close()
}
