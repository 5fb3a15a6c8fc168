/*
 * Declares an empty class with no members or behavior.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType.task

class LoopTaskConfig
