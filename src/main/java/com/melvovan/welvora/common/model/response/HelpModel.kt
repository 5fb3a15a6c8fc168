/*
 * Help entry whose every field has an empty-string default, so it can be built with no arguments.
 */
package com.melvovan.welvora.common.model.response

data class HelpModel(
    var help_content: String? = "",
    var help_id: String? = "",
    val help_key: String? = "",
    var help_title: String = "",
    val help_urlarticle: Any? = ""
)
