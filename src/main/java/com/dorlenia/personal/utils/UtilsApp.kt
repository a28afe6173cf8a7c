/*
 * Converts Base64 image strings to bitmaps, scaling small images first, finds a month's first and
 * last day, and reads the line number or device id after a READ_PHONE_STATE check.
 * convertStringToBitmap runs resizeBase64Image and then convertString64ToImage, so a small image
 * is decoded, scaled, re-encoded and decoded again.
 */
package com.dorlenia.personal.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import androidx.core.app.ActivityCompat
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date

object UtilsApp {

    private const val IMG_WIDTH = 640
    private const val IMG_HEIGHT = 480

    // Images of at least 400x400 are kept; smaller ones are scaled to IMG_WIDTH x IMG_HEIGHT
    private fun resizeBase64Image(base64image: String): String {
        val encodeByte: ByteArray = Base64.decode(base64image.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val options = BitmapFactory.Options()
        var image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size, options)
        // Both sides must reach 400, so an 800x300 image fails and is stretched to 640x480 with no
        // regard for aspect ratio; data that does not decode to a bitmap gives null here, and the
        // size read throws.
        return if (image.height >= 400 && image.width >= 400) {
            base64image
        } else {
            image = Bitmap.createScaledBitmap(image, IMG_WIDTH, IMG_HEIGHT, false)
            val baos = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val b: ByteArray = baos.toByteArray()
            System.gc()
            // NO_WRAP keeps the output on one line, and because PNG is lossless the quality of 100
            // has no effect.
            Base64.encodeToString(b, Base64.NO_WRAP)
        }
    }

    private fun convertString64ToImage(base64String: String): Bitmap {
        val imageBytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    fun convertStringToBitmap(base64String: String): Bitmap {
        return convertString64ToImage(resizeBase64Image(base64String))
    }

    fun getFirstDayOfMonth(year: Int, month: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Month is zero-based as in Calendar, so 1 means February; the time of day stays at the
        // current clock time because this set leaves hour and minute alone.
        calendar.set(year, month, 1)
        val date = calendar.timeInMillis
        return Date(date)
    }

    fun getLastDayOfMonth(year: Int, month: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, 1)
        // Day 1 is set first so the maximum is taken for the target month; for month 1 this gives
        // day 28 or 29, depending on leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDate = calendar.timeInMillis
        return Date(lastDate)
    }

    fun getPhoneNumber(context: Context) : String
    {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                val imei = tm.line1Number
                Log.e("imei", "=$imei")
                // Returns the line number, not_found when it is null or empty or when a call
                // throws, and an empty string when the permission is missing.
                if (imei == null || imei.isEmpty()) "not_found" else imei
            }
            else { "" }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "not_found"
        }
    }

    fun getUniqueIMEIId(context: Context): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                val imei = telephonyManager.deviceId
                Log.e("imei", "=$imei")
                // An empty device id falls back to Build.SERIAL; as in getPhoneNumber, a missing
                // permission gives an empty string and an exception gives not_found.
                if (imei == null || imei.isEmpty()) Build.SERIAL
                else imei
            }
            else { "" }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "not_found"
        }
    }
}
