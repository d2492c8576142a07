/*
 * Declares MidiExtractor in this package as an ExoPlayer Extractor with no body.
 */
package com.google.android.exoplayer2.decoder.midi

class MidiExtractor : com.google.android.exoplayer2.extractor.Extractor
