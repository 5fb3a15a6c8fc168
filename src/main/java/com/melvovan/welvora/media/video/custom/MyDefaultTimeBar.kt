/*
 * Subclasses media3's DefaultTimeBar and passes null for both constructor arguments.
 */
package com.melvovan.welvora.media.video.custom

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

@UnstableApi
class MyDefaultTimeBar protected constructor() :
    DefaultTimeBar(null, null)
