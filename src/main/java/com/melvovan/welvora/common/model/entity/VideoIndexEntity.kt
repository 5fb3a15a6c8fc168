/*
 * Pairs a video file with an integer position, both fixed at construction.
 */
package com.melvovan.welvora.common.model.entity

import java.io.File

class VideoIndexEntity(val position: Int, val mFile: File)
