/*
 * Copies plain text to the system clipboard and turns a Uri into a local path string. The scheme
 * decides how: file or schemeless Uris give their path, and http Uris give their full text.
 * Content Uris are queried for the image data column, then looked up in MediaStore images by id.
 */
package app.sdk

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

object ClipboardUtils {
    /**
     * Replaces the clipboard's current primary clip with a plain-text clip labelled Label.
     */
    fun copyText(context: Context, text: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            (ClipData.newPlainText("Label", text))
        )
    }

    /**
     * Always returns a non-null string: a null Uri, an unmatched scheme or a failed lookup all
     * give an empty string.
     */
    fun getFilePath(context: Context, uri: Uri?): String {
        if (uri == null) {
            return ""
        }

        val scheme = uri.scheme
        var data: String? = ""

        // TextUtils.isEmpty treats a null scheme as empty, so schemeless Uris are read as plain
        // paths; only the exact scheme http takes the next branch.
        if (TextUtils.isEmpty(scheme) || ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if ("http" == scheme) {
            data = uri.toString()
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            var cursor: Cursor? = null
            try {
                // Exceptions from this query are swallowed and leave data empty, which sends
                // control to the id lookup below.
                cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    data = cursor.getString(0)
                }
                cursor?.close()
            } catch (e: Exception) {
            } finally {
                try {
                    cursor?.close()
                } catch (e: Exception) {
                }
            }

            // Fall back to looking the image up in MediaStore by its id.
            if (TextUtils.isEmpty(data)) {
                try {
                    var id = uri.lastPathSegment
                    // For a last segment such as image:42, the text after the colon, 42, becomes
                    // the MediaStore _ID that is searched for.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !TextUtils.isEmpty(id)) {
                        if (id != null && id.contains(":")) {
                            val split = id.split(":").toTypedArray()
                            id = split[1]
                        }
                    }

                    val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
                    val selection = MediaStore.Images.Media._ID + "= ?"
                    val selectionArgs = arrayOf(id)
                    cursor = context
                        .contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            null
                        )
                    if (cursor != null && cursor.moveToFirst()) {
                        data = cursor.getString(0)
                    }
                    cursor?.close()
                } catch (e: Exception) {
                } finally {
                    try {
                        cursor?.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Turns null into an empty string so the non-null assertion below cannot throw.
        if (TextUtils.isEmpty(data)) {
            data = ""
        }
        return data!!
    }
}
