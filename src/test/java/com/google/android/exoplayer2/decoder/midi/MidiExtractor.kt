package com.google.android.exoplayer2.decoder.midi

class MidiExtractor : zb.i_2
