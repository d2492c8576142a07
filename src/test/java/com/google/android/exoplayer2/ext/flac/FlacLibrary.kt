/*
 * isAvailable reports the settable available flag, which is false until set; FlacExtractor only
 * holds its flags.
 */
package com.google.android.exoplayer2.ext.flac

object FlacLibrary {
    var available = false

    @JvmStatic
    fun isAvailable() = available
}

class FlacExtractor(val flags: Int) : com.google.android.exoplayer2.extractor.Extractor
