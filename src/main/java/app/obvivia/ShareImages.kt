package app.obvivia

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

/*
 * The daily training detail's share image (ObviViaDetailHandler): the screen drawn into a bitmap,
 * then saved as a PNG picture that the share chooser can hand on.
 */

/** What [view] shows now, drawn into a bitmap of its size. */
fun captureBitmap(view: View): Bitmap =
    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/** Saves [bitmap] as the picture [title].png; its Uri, or null when it could not be stored. */
fun saveShareImage(activity: Activity, bitmap: Bitmap, title: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$title.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures")
        }
    }
    val resolver = activity.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    if (!written) {
        resolver.delete(uri, null, null)
        return null
    }
    return uri
}
