/*
 * Declares an empty class with no members or behavior.
 */
package com.melvovan.welvora.common.utils

class BlurBg
