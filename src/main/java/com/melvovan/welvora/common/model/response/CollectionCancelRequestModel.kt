/*
 * Carries a single required collect_id string, with equality and copy generated by the data class.
 */
package com.melvovan.welvora.common.model.response

data class CollectionCancelRequestModel(
    val collect_id: String)
