package com.melvovan.welvora.common.utils

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Snaps a sideways gallery list to one item per fling.
 */
class GallerySnapHelper : PagerSnapHelper()
