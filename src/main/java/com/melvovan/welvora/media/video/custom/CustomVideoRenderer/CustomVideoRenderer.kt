/*
 * Declares an empty renderer class with no members or behaviour.
 */
package com.melvovan.welvora.media.video.custom.CustomVideoRenderer

class CustomVideoRenderer
