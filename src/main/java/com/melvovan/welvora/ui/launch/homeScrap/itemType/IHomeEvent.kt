/*
 * Declares no members, so it serves only as a marker type for home events.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

interface IHomeEvent
