// Stand-in for the image previewer (cc.shinichi.library): no registry serves the library.
package cc.shinichi.library.bean

class ImageInfo {
    var originUrl: String? = null
    var thumbnailUrl: String? = null
}
