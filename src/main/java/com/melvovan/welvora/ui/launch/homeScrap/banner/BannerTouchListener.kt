/*
 * Declares an empty listener interface with no members to implement.
 */
package com.melvovan.welvora.ui.launch.homeScrap.banner

interface BannerTouchListener {
}
