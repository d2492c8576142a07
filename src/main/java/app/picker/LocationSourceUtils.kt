/*
 * Walks file trees and sorts files by lowercase extension into two shared synchronized lists, one
 * for images and one for videos. Each of the three scan entry points scans its own list and then
 * counts scanLatch down once. awaitScanResult waits for the latch to reach zero, then hands the
 * listener copies of both lists.
 */
package app.picker

import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch

// Storage scan for images and videos, split in three parts that each count scanLatch down.
object LocationSourceUtils {
    interface OnLocationSourceListener {
        fun onScanned(imgList: ArrayList<MediaItem>, videoList: ArrayList<MediaItem>)
    }

    val foundImages: MutableList<MediaItem> = Collections.synchronizedList(ArrayList())
    val foundVideos: MutableList<MediaItem> = Collections.synchronizedList(ArrayList())
    var scanStartTime = 0L
    /**
     * Count 0 lets awaitScanResult return at once; a latch of 3 waits for all three parts.
     */
    var scanLatch = CountDownLatch(0)
}

private val imageTypes = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
private val videoTypes = setOf("mp4", "3gp", "mkv", "webm", "avi", "mov")

private fun scan(files: List<File>) {
    for (f in files) {
        // Checked before isDirectory, so hidden folders are skipped whole.
        if (f.name.startsWith(".")) continue
        if (f.isDirectory) f.listFiles()?.let { scan(it.asList()) }
        else when (f.extension.lowercase()) {
            in imageTypes -> LocationSourceUtils.foundImages.add(MediaItem(f.path))
            in videoTypes -> LocationSourceUtils.foundVideos.add(MediaItem(f.path))
        }
    }
}

private fun scanPart(files: ArrayList<File>) {
    try {
        scan(files)
    } finally {
        // In finally so that a scan that throws still counts down.
        LocationSourceUtils.scanLatch.countDown()
    }
}

fun firstThirdScan(files: ArrayList<File>) = scanPart(files)

fun secondThirdScan(files: ArrayList<File>) = scanPart(files)

fun lastThirdScan(files: ArrayList<File>) = scanPart(files)

fun awaitScanResult(listener: LocationSourceUtils.OnLocationSourceListener) {
    LocationSourceUtils.scanLatch.await()
    listener.onScanned(ArrayList(LocationSourceUtils.foundImages), ArrayList(LocationSourceUtils.foundVideos))
}
