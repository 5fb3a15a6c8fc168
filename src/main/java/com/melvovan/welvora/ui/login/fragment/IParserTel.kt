package com.melvovan.welvora.ui.login.fragment

/**
 * Single-method contract for handing over a telephone number string.
 */
interface IParserTel {
    fun parseTel(tel :String)
}
