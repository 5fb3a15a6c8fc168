/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType.menu

class OpenPageMaster
