/*
 * Reads the saved language from SP_Util on every invoke and returns it untyped.
 */
package com.melvovan.welvora.ui.vm

import com.ms123.enginesdk.utils.SP_Util

internal object LanguageProvider : Function0<Any?> {
    override fun invoke(): Any? = SP_Util.getLanguage()
}
