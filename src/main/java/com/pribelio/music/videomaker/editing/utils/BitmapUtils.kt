/*
 * Helpers that create, resize, combine, encode and locate Android bitmaps. The blur overloads pass
 * their work to ImageUtilities and then recycle only the intermediates they created. Resizing
 * works on a copy, so the caller's bitmap is never changed. Overlays draw onto a new bitmap sized
 * by the first input. The other functions convert bitmaps to and from PNG bytes, Base64, assets,
 * MediaStore and content Uris.
 */
package com.pribelio.music.videomaker.editing.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic

object BitmapUtils {
    @JvmStatic
    fun bitmapToBlurBitmap(
        inputBitmap: Bitmap?,
        widthBitmapOutput: Int,
        heightBitmapOutput: Int
    ): Bitmap? {
        val scaledImage =
            ImageUtilities.scaleCenterCrop(inputBitmap, widthBitmapOutput, heightBitmapOutput)
        val outputBitmap =
            ImageUtilities.ConvertSameSizeNew(inputBitmap, scaledImage, widthBitmapOutput, heightBitmapOutput)
        // Only the scaled intermediate is recycled, and only when there is an output; inputBitmap
        // still belongs to the caller and stays usable.
        if (outputBitmap != null) {
            scaledImage!!.recycle()
        }
        return outputBitmap
    }

    @JvmStatic
    fun bitmapToBlurBitmap(
        mediaPath: String?, widthBitmapOutput: Int, heightBitmapOutput: Int
    ): Bitmap? {
        val bitmap = ImageUtilities.checkBitmap(mediaPath)
        val scaledImage = ImageUtilities.scaleCenterCrop(bitmap, widthBitmapOutput, heightBitmapOutput)
        val outputBitmap = ImageUtilities.ConvertSameSizeNew(bitmap, scaledImage, widthBitmapOutput, heightBitmapOutput)
        // This overload decodes its own source from mediaPath, so on success it recycles both that
        // bitmap and the scaled one; on a null result it recycles neither.
        if (outputBitmap != null) {
            bitmap!!.recycle()
            scaledImage!!.recycle()
        }
        return outputBitmap
    }

    @JvmStatic
    fun convertBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect; Base64.DEFAULT output contains
        // line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }

    @JvmStatic
    fun getBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * The height parameter comes before the width. Example: a 200x100 bitmap with newHeight 100f
     * and newWidth 100f gets scales 0.5 and 1.0, giving a 100x100 result.
     */
    @JvmStatic
    fun getResizedBitmap(bm: Bitmap?, newHeight: Float, newWidth: Float): Bitmap? {
        var bm = bm
        if (bm != null) {
            // The work is done on an immutable copy; if either target is not positive, or bm is
            // null, that copy (or null) is returned unscaled.
            bm = bm.copy(bm.config, false)
        }
        if (newWidth > 0 && newHeight > 0 && bm != null) {
            val width = bm.width
            val height = bm.height
            val scaleWidth = newWidth / width
            val scaleHeight = newHeight / height
            // CREATE A MATRIX FOR THE MANIPULATION
            val matrix = Matrix()
            // RESIZE THE BITMAP
            matrix.postScale(scaleWidth, scaleHeight)

            // "RECREATE" THE NEW BITMAP
            return Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, true
            )
        }
        return bm
    }

    @JvmStatic
    fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        var bm: Bitmap = bm
        bm = bm.copy(bm.config, false)
        // An OutOfMemoryError during scaling falls back to the unscaled copy, but an error in the
        // copy above still propagates.
        try {
            if (newWidth > 0 && newHeight > 0) {
                val width = bm.width
                val height = bm.height
                val scaleWidth = newWidth.toFloat() / width
                val scaleHeight = newHeight.toFloat() / height
                // CREATE A MATRIX FOR THE MANIPULATION
                val matrix = Matrix()
                // RESIZE THE BITMAP
                matrix.postScale(scaleWidth, scaleHeight)

                // "RECREATE" THE NEW BITMAP
                return Bitmap.createBitmap(
                    bm, 0, 0, width, height, matrix, true
                )
            }
        } catch (oom: OutOfMemoryError) {
            // fall back to the unscaled copy
        }
        return bm
    }

    @JvmStatic
    fun overlayMultiBitmap(bmp: List<Bitmap?>): Bitmap {
        // The list must be non-empty with a non-null first entry; that entry sets the size and
        // config and forms the bottom layer.
        val bmOverlay = Bitmap.createBitmap(bmp[0]!!.width, bmp[0]!!.height, bmp[0]!!.config)
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp[0]!!, Matrix(), null)
        var i = 1
        while (i < bmp.size) {
            if (bmp[i] != null) {
                // Later entries are stretched without filtering to the first bitmap's size and
                // drawn in list order, so later ones cover earlier ones; null entries are skipped.
                canvas.drawBitmap(
                    Bitmap.createScaledBitmap(
                        bmp[i]!!,
                        bmp[0]!!.width,
                        bmp[0]!!.height, false
                    ), Matrix(), null
                )
            }
            i++
        }
        return bmOverlay
    }

    @Throws(IOException::class)
    fun getBitmap(context: Context, uri: Uri?): Bitmap {
        return MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
    }

    /**
     * Returns null if the asset cannot be opened, but a null strName throws; use closes the stream
     * after decoding.
     */
    fun getBitmapFromAsset(context: Context, strName: String?): Bitmap? {
        val assetManager = context.assets
        var input: InputStream? = null
        try {
            input = assetManager.open(strName!!)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return input.use { BitmapFactory.decodeStream(it) }
    }

    fun getImage(image: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(image, 0, image.size)
    }

    fun getURIFromFile(path: String?, activity: Activity): Uri {
        val file = File(path)
        // The authority must match a FileProvider declared as the package name plus .provider.
        return FileProvider.getUriForFile(
            activity,
            activity.packageName + ".provider", file
        )
    }

    fun getUri(context: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver, inImage, "Title", null
        )
        return Uri.parse(path)
    }

    /**
     * bmp1 sets the size and lies underneath; bmp2 must be non-null and is stretched unfiltered
     * over it.
     */
    fun overlay(bmp1: Bitmap, bmp2: Bitmap?): Bitmap {
        val bmOverlay = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
        val bmp2Resize =
            Bitmap.createScaledBitmap(bmp2!!, bmp1.width, bmp1.height, false)
        val canvas = Canvas(bmOverlay)
        canvas.drawBitmap(bmp1, Matrix(), null)
        canvas.drawBitmap(bmp2Resize, Matrix(), null)
        return bmOverlay
    }
}
