/*
 * Mutable list item built with an optional type that matches one of the companion codes; it holds
 * title fields, options, content, evaluation and reply lists, and a reply visibility string.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.response.Chattinglist
import com.melvovan.welvora.common.model.response.OptionModel
import com.melvovan.welvora.common.model.response.StartModel

class FamilyConnectionEntity(val type: Int? = null) {

    var titleType: Int = 0
    var titleDesc: String? = null

    var optionList: MutableList<OptionModel>? = null

    var content: String? = null


    var evaldimensList: MutableList<StartModel>? = null
    var replylist: MutableList<Chattinglist>? = null

    var replyVisible: String? = null


    /**
     * Four consecutive codes; type stays null when none is passed.
     */
    companion object {
        val TYPE_1 = 3145985
        val TYPE_2 = 3145986
        val TYPE_3 = 3145987
        val TYPE_4 = 3145988
    }
}
