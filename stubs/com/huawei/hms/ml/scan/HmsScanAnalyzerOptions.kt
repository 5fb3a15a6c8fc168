// Stand-in for Huawei's scan kit (com.huawei.hms.ml.scan): no registry serves it, and it needs
// Huawei's mobile services. How ScanUtil reads a picture.
package com.huawei.hms.ml.scan

class HmsScanAnalyzerOptions private constructor(val photoMode: Boolean) {
    class Creator {
        private var photoMode = false

        /** The picture is a photo, not a camera frame. */
        fun setPhotoMode(photoMode: Boolean): Creator {
            this.photoMode = photoMode
            return this
        }

        fun create() = HmsScanAnalyzerOptions(photoMode)
    }
}
