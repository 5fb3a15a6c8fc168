/*
 * Declares an empty class carrying RequiresApi, with no state or methods.
 */
package com.melvovan.welvora.common.utils

import androidx.annotation.RequiresApi

@RequiresApi
class WeekSwitcher
