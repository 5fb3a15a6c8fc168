/*
 * Serves files from a BBT_Download folder in the app's internal files directory as read-only
 * descriptors. It picks the file by the URI's first path segment and rejects any name that
 * resolves outside that folder. Query, insert, update and delete do nothing, and getType reports
 * one binary type for every URI.
 */
package com.melvovan.welvora.common.ContentProvider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

class CustomFileProvider : ContentProvider()
{
    companion object
    {
        val AUTHORITY = Uri.parse("content://com.melvovan.welvora.fileprovider")
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor?
    {
        val context = context ?: throw FileNotFoundException("File not found: $uri")
        // Only the first segment is used, so a URI path of /a/b opens a. A URI with no path
        // segments makes first() throw NoSuchElementException.
        val fileName = uri.pathSegments.first()
        val fileDir = File(context.filesDir, "BBT_Download")
        val file = File(fileDir, fileName).canonicalFile
        // The appended separator means only a child of the folder passes: ../x resolves to
        // filesDir/x and is rejected.
        if (!file.path.startsWith(fileDir.canonicalPath + File.separator))
        {
            throw FileNotFoundException("File not found: $uri")
        }

        return file?.let { ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) } ?: throw FileNotFoundException(
            "File not found: $uri"
        )
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = "application/octet-stream"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
