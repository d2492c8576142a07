package model

/** An image watermark entry; the text tool passes none. */
class WaterMarkItem
