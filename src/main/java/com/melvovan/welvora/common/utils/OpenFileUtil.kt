/*
 * Builds a view intent that opens a downloaded file in another app through a content URI.
 */
package com.melvovan.welvora.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.welvora.common.ContentProvider.CustomFileProvider
import java.io.File

object OpenFileUtil {

    /**
     * A view intent for a file under filesDir/BBT_Download, read through CustomFileProvider.
     */
    fun getFileIntent(context: Context, path: String, mimeType: String): Intent {
        // Only the file name is kept: "/a/b/report.pdf" becomes AUTHORITY plus "/report.pdf".
        val uri = Uri.withAppendedPath(CustomFileProvider.AUTHORITY, File(path).name)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // NEW_TASK allows the intent to be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}
