/*
 * Robolectric tests, run with native graphics, that call internal classes directly rather than
 * through screens, in areas ranging from Lottie caching and drawing through fonts, layout, Compose
 * and media to camera, jobs, operators and preferences. Each test builds its objects by hand, sets
 * fields directly where needed, and checks returned values, log lines, recorded callbacks or drawn
 * pixels. Some tests reset shared static state (the preference manager, FlacLibrary.available) so
 * that other tests see a known start. The one network test runs a local HTTP server on a free port
 * and stops it in finally.
 */
package com.hchw.huancaihuajian

import android.graphics.*
import android.net.Uri
import android.os.*
import android.util.TypedValue
import android.view.*
import android.widget.*
import androidx.camera.camera2.internal.*
import androidx.camera.core.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import androidx.concurrent.futures.CallbackToFutureAdapter.getFuture
import com.airbnb.lottie.*
import app.anim.*
import app.camera.*
import app.category.*
import app.editor.listeners.*
import app.layout.snapshot.*
import app.led.*
import app.math.Operators
import app.ranking.RankedList
import app.scan.CameraCallbacks
import app.tasks.*
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.decoder.midi.MidiExtractor
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.ext.flac.FlacLibrary
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.trackselection.TrackSelectorResult
import com.sun.net.httpserver.HttpServer
import com.sybelix.preferences.*
import common.ContextHolder
import font.*
import com.airbnb.lottie.model.layer.BaseLayer
import lottie.network.*
import com.airbnb.lottie.model.content.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import com.airbnb.lottie.value.LottieValueCallback
import java.io.File
import java.net.*
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InternalsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun lottieNetworkCacheSavesRenamesAndFinds() {
        // A plain file is written where the cache folder would go. Saving is still expected to
        // work despite it.
        File(app.cacheDir, "lottie_network_cache").writeText("in the way")
        val cache = NetworkCache(ContextHolder().apply { value = app })
        val url = "https://a.b/c-d.json"
        val temp = cache.saveStream(url, "{}".byteInputStream(), CacheFileType.JSON)
        assertEquals(File(cache.networkCacheDir, "lottie_cache_httpsabcdjson.temp.json"), temp)
        val done = File(cache.networkCacheDir, NetworkCache.cacheFileName(url, CacheFileType.JSON, false))
        assertTrue(temp.renameTo(done))
        assertEquals("{}", File(cache.networkCacheDir, "lottie_cache_httpsabcdjson.json").readText())
        // A 233-character key is kept as it is. A 234-character key is expected to be replaced by
        // 32 lowercase hex digits.
        assertEquals("lottie_cache_${"a".repeat(233)}.temp.zip", NetworkCache.cacheFileName("a".repeat(233), CacheFileType.ZIP, true))
        assertTrue(NetworkCache.cacheFileName("a".repeat(234), CacheFileType.ZIP, true).matches(Regex("lottie_cache_[0-9a-f]{32}\\.temp\\.zip")))
    }

    @Test
    fun lottieErrorReaderReadsTheErrorBody() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val ok = ex.requestURI.path == "/ok"
            val body = (if (ok) "fine" else "gone\nfor good").toByteArray()
            ex.sendResponseHeaders(if (ok) 200 else 404, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            fun read(u: String) = HttpErrorReader(URL(u).openConnection() as HttpURLConnection).use { it.readErrorMessage() }
            val base = "http://127.0.0.1:${server.address.port}"
            assertNull(read("$base/ok"))
            // The expected format is "Unable to fetch <url>. Failed with <code>", followed by each
            // body line with its own newline. A 200 response gives null.
            assertEquals("Unable to fetch $base/x. Failed with 404\ngone\nfor good\n", read("$base/x"))
        } finally {
            server.stop(0)
        }
        // Opening and then closing a ServerSocket yields a port that nothing listens on, so
        // connecting there fails.
        val closed = "http://127.0.0.1:${ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }}/"
        fun conn() = URL(closed).openConnection() as HttpURLConnection
        // On a failed connection, the message is expected to be the same one responseCode throws,
        // and a "get error failed " line is expected under the LOTTIE tag.
        assertEquals(runCatching { conn().responseCode }.exceptionOrNull()!!.message, HttpErrorReader(conn()).readErrorMessage())
        assertTrue(ShadowLog.getLogsForTag("LOTTIE").any { it.msg == "get error failed " })
    }

    /**
     * Counts invalidateSelf calls and draws nothing, so the tests can see invalidations without a
     * real canvas.
     */
    private class Canvasless : LottieDrawable() {
        var invalidated = 0
        override fun invalidateSelf() { invalidated++ }
        override fun draw(canvas: Canvas) {}
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity() = PixelFormat.OPAQUE
    }

    private fun length(p: Path) = PathMeasure(p, false).length

    /**
     * Computes exact bounds, because the second argument is true.
     */
    private fun bounds(p: Path) = RectF().also { p.computeBounds(it, true) }

    @Test
    fun lottieShapeContentBuildsTrimmedPathFromItsContents() {
        val d = Canvasless()
        val layer = BaseLayer()
        val fill = ShapeContent(d, layer, ShapePath().apply { shapeValue.data.path.addRect(0f, 0f, 10f, 10f, Path.Direction.CW) })
        // Creating a ShapeContent registers its shape animation on the layer.
        assertSame(fill.shapeAnimation, layer.animations.single())
        assertEquals(Path.FillType.EVEN_ODD, fill.getPath().fillType)
        val trim = TrimPathContent(layer, ShapeTrimPath().apply { type = 1; end.value = 50f })
        val other = TrimPathContent(layer, ShapeTrimPath().apply { type = 2 })
        val bigger = object : PathModifier {
            override fun modifyShape(shapeData: ShapeData) = ShapeData().apply { path.addRect(0f, 0f, 20f, 20f, Path.Direction.CW) }
            override fun setContents(a: List<Content>, b: List<Content>) {}
        }
        fill.setContents(listOf(trim, other, bigger), emptyList())
        // After setContents, the layer is expected to hold seven animations: the shape's and the
        // two trims'.
        assertEquals(7, layer.animations.size)
        // The type-2 trim gets no listener from the shape.
        assertTrue(other.listeners.isEmpty())
        // The first getPath gives the plain 10x10 square, even though a modifier that returns a
        // 20x20 square is present.
        assertEquals(RectF(0f, 0f, 10f, 10f), bounds(fill.getPath()))
        // Moving the trim's start invalidates the drawable once. The next getPath is expected to
        // be rebuilt with the modifier's 20x20 square, a trimmed length of 40 and the EVEN_ODD
        // fill type kept.
        trim.startAnimation.setProgress(0.5f)
        assertEquals(1, d.invalidated)
        assertEquals(40f, length(fill.getPath()), 0.01f)
        assertEquals(RectF(0f, 0f, 20f, 20f), bounds(fill.getPath()))
        assertEquals(Path.FillType.EVEN_ODD, fill.getPath().fillType)
        // A hidden shape is expected to give an empty path.
        assertTrue(ShapeContent(d, layer, ShapePath().apply { hidden = true; shapeValue.data.path.addCircle(5f, 5f, 5f, Path.Direction.CW) }).getPath().isEmpty)
    }

    @Test
    fun lottieStrokeContentDrawsItsColourAndTakesValueCallbacks() {
        val d = Canvasless()
        val layer = BaseLayer()
        val stroke = ShapeStroke().apply { name = "s"; width = 4f; color.value = Color.RED }
        val fl = StrokeContent(d, layer, stroke)
        // At first the colour animation is the only one on the layer.
        assertSame(fl.colorAnimation, layer.animations.single())
        fl.setContents(emptyList(), listOf(ShapeContent(d, layer, ShapePath().apply { shapeValue.data.path.addRect(2f, 2f, 18f, 18f, Path.Direction.CW) })))
        // Draws into a 20x20 bitmap and reads (2, 10), which lies on the left edge of the 2..18
        // square. The stroke is 4 wide, so it covers that pixel.
        fun drawn(l: StrokeContent = fl) = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).also { l.draw(Canvas(it), Matrix(), 255) }.getPixel(2, 10)
        assertEquals(Color.RED, drawn())
        fl.addValueCallback(LottieProperty.COLOR, LottieValueCallback<Int>().apply { value = Color.BLUE })
        assertEquals(Color.BLUE, drawn())
        // A colour filter callback adds a filter animation, and the colour animation stays
        // registered once. The filter then decides the drawn colour.
        fl.addValueCallback(LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>().apply { value = PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN) })
        val filter = fl.colorFilterAnimation
        assertTrue(layer.animations.contains(filter))
        assertEquals(1, layer.animations.count { it === fl.colorAnimation })
        assertEquals(Color.GREEN, drawn())
        // A null callback removes the filter animation from the content and from the layer.
        fl.addValueCallback<ColorFilter>(LottieProperty.COLOR_FILTER, null)
        assertNull(fl.colorFilterAnimation)
        assertFalse(layer.animations.contains(filter))
        stroke.hidden = true
        // A hidden stroke draws nothing, so the pixel stays 0 (transparent).
        assertEquals(0, drawn(StrokeContent(d, layer, stroke)))
    }

    @Test
    fun fontsWeighKeyAndLoad() {
        // Weights compare by their number and are equal by value.
        assertTrue(FontWeight.Light < FontWeight.Normal && FontWeight(700) == FontWeight.Bold)
        // AllWeights holds 100 through 900 in steps of 100, and 1001 is rejected.
        assertEquals((1..9).map { it * 100 }, FontWeight.AllWeights.sorted().map { it.weight })
        assertThrows(IllegalArgumentException::class.java) { FontWeight(1001) }
        val key = TypefaceRequest(null, FontWeight.Regular, 0, 0, null)
        // The key's hash code is expected to be this fixed value.
        assertEquals(11916400, key.hashCode())
        val cache = hashMapOf(key to "cached")
        // Keys match by value. A different style (1 instead of 0) misses in the map.
        assertEquals("cached", cache[TypefaceRequest(null, FontWeight(400), 0, 0, null)])
        assertNull(cache[TypefaceRequest(null, FontWeight(400), 1, 0, null)])
        assertEquals("TypefaceRequest(fontFamily=null, fontWeight=FontWeight(weight=400), fontStyle=Italic, fontSynthesis=All, resourceLoaderCacheKey=k)",
            TypefaceRequest(null, FontWeight.Normal, 1, 3, "k").toString())
        val loader = AndroidFontLoader()
        // A normal, upright request returns the Typeface.DEFAULT instance itself. Bold italic and
        // light serif come back with the asked weight and style.
        assertSame(Typeface.DEFAULT, loader.loadDefault(FontWeight.Normal, 0))
        loader.loadDefault(FontWeight.Bold, 1).let { assertEquals(700, it.weight); assertTrue(it.isItalic) }
        loader.load(FontName("serif"), FontWeight.Light, 0).let { assertEquals(300, it.weight); assertFalse(it.isItalic) }
        val r = FontResolver.Default
        // The default resolver returns each value unchanged.
        assertEquals(listOf(null, FontWeight.Bold, 1, 2), listOf(r.resolveFamily(null), r.resolveWeight(FontWeight.Bold), r.resolveStyle(1), r.resolveSynthesis(2)))
    }

    @Test
    fun layoutSnapshotCallbacksAndOrder() {
        val sent = ArrayList<() -> Unit>()
        // Each notification callback the observer hands out is queued in sent, so the test decides
        // when it runs.
        val observer = NodeSnapshotObserver { sent.add(it) }
        // Builds a node, with a lookahead root when asked, and observes it through the given
        // function. It checks that the block ran at once, sends the pending notifications, runs
        // the first queued callback and returns what the node recorded.
        fun heard(withParent: Boolean, lookahead: Boolean, observe: NodeSnapshotObserver.(LayoutNode, Boolean, () -> Unit) -> Unit): List<String> {
            val node = LayoutNode().apply { if (lookahead) lookaheadRoot = LayoutNode() }
            var ran = false
            observer.observe(node, withParent) { ran = true }
            assertTrue(ran)
            observer.snapshotObserver.sendNotifications()
            sent.removeAt(0)()
            return node.requests
        }
        // The code recorded depends on the kind of observation, the parent flag and whether a
        // lookahead root is set.
        assertEquals(listOf("b0"), heard(true, true, NodeSnapshotObserver::observeMeasure))
        assertEquals(listOf("e0"), heard(true, false, NodeSnapshotObserver::observeMeasure))
        assertEquals(listOf("b0"), heard(true, true, NodeSnapshotObserver::observeLayout))
        assertEquals(listOf("e0"), heard(false, true, NodeSnapshotObserver::observeLayout))
        assertEquals(listOf("d0"), heard(true, true, NodeSnapshotObserver::observePlacement))
        assertEquals(listOf("g0"), heard(false, false, NodeSnapshotObserver::observePlacement))
        // A node that is not attached records nothing when its callback runs.
        val gone = LayoutNode().apply { attached = false }
        observer.observeLayout(gone, false) {}
        observer.snapshotObserver.sendNotifications()
        sent.removeAt(0)()
        assertTrue(gone.requests.isEmpty())

        val so = observer.snapshotObserver.apply { isPaused = true }
        // Inside the block the observer is unpaused and has a current map. After the block throws,
        // the paused flag is restored and the map is cleared.
        runCatching { observer.observeLayout(LayoutNode(), false) { assertFalse(so.isPaused); assertNotNull(so.currentMap); error("x") } }
        assertTrue(so.isPaused)
        assertNull(so.currentMap)

        // Ordered by zIndex and then placeOrder: (1f, 5) first, then (2f, 0), then (2f, 1).
        val nodes = listOf(2f to 1, 1f to 5, 2f to 0).map { (z, o) -> LayoutNode().apply { zIndex = z; placeOrder = o } }
        assertEquals(listOf(nodes[1], nodes[2], nodes[0]), nodes.sortedWith(NodeZIndexComparator))
        val entries = listOf(3, 1).map { RankedList.Entry().apply { rank = it } }
        // Ranks 3 and 1 are expected to sort as 1 then 3.
        assertEquals(listOf(1, 3), entries.sortedWith(NodeZIndexDescendingComparator).map { it.rank })
        val element = object : NodeElement { override val layoutNode = LayoutNode() }
        element.requestRemeasure()
        element.requestRedraw()
        // requestRemeasure and requestRedraw each record "K" on the element's node.
        assertEquals(listOf("K", "K"), element.layoutNode.requests)
    }

    private fun compose(block: () -> Unit) = ComposeView(app).apply { setContent(block) }

    /**
     * The same pre-order flattening as in the other test files, written as an extension.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun composeSingletonsBuildTheirCards() {
        val composer = Composer()
        for ((card, label) in listOf(ComposableSingletons.addWatermarkCard to "添加水印", ComposableSingletons.mosaicCard to "马赛克")) {
            val views = compose { card.invoke(ColumnScope, composer, 0) }.all()
            val image = views.filterIsInstance<ImageView>().single()
            assertEquals(label, image.contentDescription)
            // The width in px is density × dp + 0.5, truncated: 60 dp for the watermark card and
            // 42 dp for mosaic. At density 1 that gives 60 and 42.
            assertEquals((app.resources.displayMetrics.density * (if (label == "马赛克") 42 else 60) + 0.5f).toInt(), image.layoutParams.width)
            val text = views.filterIsInstance<TextView>().single()
            assertEquals(label, text.text)
            assertEquals(Color.WHITE, text.currentTextColor)
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, app.resources.displayMetrics), text.textSize, 0.01f)
        }
        // With skipping set, the mosaic card is expected to emit nothing when given 16 and its
        // label when given 17.
        composer.skipping = true
        assertEquals(0, compose { ComposableSingletons.mosaicCard.invoke(ColumnScope, composer, 16) }.childCount)
        assertEquals(listOf("马赛克"), compose { ComposableSingletons.mosaicCard.invoke(ColumnScope, composer, 17) }.texts())
    }

    @Test
    fun composeLambdasCallTheirFragments() {
        val composer = Composer()
        val category = CategoryFragment()
        val home = HomeFragment()
        // Each content lambda is expected to render the fragment's entry at the given index, for
        // example the tool at 1 and the category at 2.
        assertTrue("图像风格转换" in compose { ItemContent(category.tools, category).invoke(LazyGridItemScope, 1, composer, 0) }.texts())
        assertTrue("交通" in compose { ItemsContent(category.categorys, category).invoke(LazyItemScope, 2, composer, 0) }.texts())
        compose { SurfaceContent(category).invoke(composer, 0) }.let {
            assertTrue(it.getChildAt(0) is FrameLayout)
            assertTrue(it.texts().containsAll(category.tools.map { t -> t.title } + category.categorys.map { c -> c.title }))
        }
        assertTrue(compose { SheetSurfaceContent(home).invoke(composer, 0) }.texts().containsAll(listOf("1", "2", "3")))
        assertEquals(listOf("1"), compose { SheetItemContent(home.numberedItems, home).invoke(LazyItemScope, 0, composer, 0) }.texts())
        assertEquals(listOf("3"), compose { SheetItemContentAlt(home.numberedItems, home).invoke(LazyItemScope, 2, composer, 0) }.texts())
        composer.skipping = true
        // With skipping set and these values, the items and settings contents are expected to emit
        // nothing.
        assertEquals(0, compose { ItemsContent(category.categorys, category).invoke(LazyItemScope, 0, composer, 146) }.childCount)
        assertEquals(0, compose { SettingsButtonContent(category).invoke(composer, 2) }.childCount)

        val f: (Any?) -> Any? = { "<$it>" }
        val items = listOf("a", "b", "c")
        @Suppress("UNCHECKED_CAST") val g = f as kotlin.jvm.functions.Function1<Any?, Any?>
        // The transforms apply f to an item picked by index. MappedIndexFunction given 2.9 is
        // expected to pick index 2, so the fraction is dropped.
        assertEquals(listOf("<b>", "<b>", "<c>", "<c>"), listOf(IndexedTransform(g, items)(1), IndexedTransformAlt(g, items)(1), MappedIndexFunction(f, items)(2.9), MappedIndexFunctionAlt(f, items)(2)))
        // Each of these is expected to return null whatever it is given.
        assertEquals(listOf(null, null, null, null), listOf(NullFunction(1), NullFunctionAlt("x"), NullLambda1.instance(2), NullLambda2.instance(null)))
    }

    @Test
    fun exoPlayerRolesScoreRebuildAndDispatch() {
        fun codec(name: String) = MediaCodecInfo().apply { this.name = name }
        fun b(fill: Bundle.() -> Unit) = Bundle().apply(fill)
        val names = listOf("OMX.google.aac.decoder", "c2.android.mp3.decoder", "OMX.MTK.AUDIO.DECODER.RAW", "OMX.qcom.video.decoder")
        // The default handler is expected to score 1 for the first two codec names and 0 for the
        // others. The Google handler scores only the first name as 1.
        assertEquals(listOf(1, 1, 0, 0), names.map { CodecSelectionHandler.defaultInstance.getScore(codec(it)) })
        assertEquals(listOf(1, 0, 0, 0), names.map { GoogleCodecSelectionHandler.defaultInstance.getScore(codec(it)) })
        val format = Format()
        val supporting = codec("x").apply { formats.add(format) }
        // The score is 1 only for the very Format object in the codec's list. An equal new
        // Format() scores 0.
        assertEquals(listOf(1, 0), listOf(format, Format()).map { CreationsPermissionHandler(it).getScore(supporting) })

        val key = CodecSelectionHandler.defaultInstance.fromBundle(b { putInt(StreamKey.FIELD_PERIOD_INDEX, 1); putInt(StreamKey.FIELD_GROUP_INDEX, 2); putInt(StreamKey.FIELD_STREAM_INDEX, 3) }) as StreamKey
        assertEquals(listOf(1, 2, 3), listOf(key.periodIndex, key.groupIndex, key.streamIndex))
        val uri = Uri.parse("content://m/1")
        val extras = Bundle()
        val meta = GoogleCodecSelectionHandler.defaultInstance.fromBundle(b { putParcelable(MediaItem.RequestMetadata.FIELD_MEDIA_URI, uri); putString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY, "q"); putBundle(MediaItem.RequestMetadata.FIELD_EXTRAS, extras) }) as MediaItem.RequestMetadata
        assertEquals(listOf(uri, "q", extras), listOf(meta.mediaUri, meta.searchQuery, meta.extras))
        val live = ImageParamsArgsFactory.instance.fromBundle(b { putLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, 5); putFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, 2f) }) as MediaItem.LiveConfiguration
        val unset = MediaItem.LiveConfiguration.UNSET
        // Fields left out of the bundle are expected to take the LiveConfiguration.UNSET values.
        assertEquals(listOf(5L, unset.minOffsetMs, unset.maxOffsetMs, unset.minPlaybackSpeed, 2f), listOf(live.targetOffsetMs, live.minOffsetMs, live.maxOffsetMs, live.minPlaybackSpeed, live.maxPlaybackSpeed))
        assertEquals(uri, (ImageUriArgsFactory.instance.fromBundle(b { putParcelable(MediaItem.AdsConfiguration.FIELD_AD_TAG_URI, uri) }) as MediaItem.AdsConfiguration).adTagUri)
        val device = StorageCameraPermissionRationale.instance.fromBundle(b { putInt(DeviceInfo.FIELD_PLAYBACK_TYPE, 1); putInt(DeviceInfo.FIELD_MAX_VOLUME, 15); putString(DeviceInfo.FIELD_ROUTING_CONTROLLER_ID, "route") }) as DeviceInfo
        // An absent minimum volume is expected to read as 0.
        assertEquals(listOf(1, 0, 15, "route"), listOf(device.playbackType, device.minVolume, device.maxVolume, device.routingControllerId))
        // A bundle holding only the routing id is expected to be rejected.
        assertThrows(IllegalArgumentException::class.java) { StorageCameraPermissionRationale.instance.fromBundle(b { putString(DeviceInfo.FIELD_ROUTING_CONTROLLER_ID, "route") }) }
        // Keys "0" and "2" are expected to carry the error code and the message.
        val error = SettingsPermissionRationale.instance.fromBundle(b { putInt("0", 2001); putString("2", "boom") }) as PlaybackException
        assertEquals(2001 to "boom", error.errorCode to error.message)

        val heard = ArrayList<String>()
        val dispatcher = DrmSessionEventListener.EventDispatcher().apply {
            listenerAndHandlers.add(object : DrmSessionEventListener {
                override fun a() { heard += "a" }
                override fun b() { heard += "b" }
                override fun onDrmSessionManagerError(error: Exception?) { heard += "error:${error?.message}" }
            })
        }
        StorageRationaleHandler.accept(dispatcher)
        SettingsGuideHandler.accept(dispatcher)
        PermissionCallback(IllegalStateException("drm"), 0).accept(dispatcher)
        OverlayPermissionCallback(PlaybackInfo(null, null, 3, true)).invoke(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) { heard += "state:$playWhenReady,$playbackState" }
        })
        PermissionResultCallback(PlaybackInfo(null, null, 1, false).apply { trackSelectorResult = TrackSelectorResult().apply { tracks = "t" } }).invoke(object : Player.Listener {
            override fun onTracksChanged(tracks: Any?) { heard += "tracks:$tracks" }
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        })
        // Each call reaches the one listener in the order made: b, a, the error message, the
        // playback state (true, 3), then the tracks.
        assertEquals(listOf("b", "a", "error:drm", "state:true,3", "tracks:t"), heard)

        // Whether a constructor is available follows the shared FlacLibrary flag: null when the
        // flag is off, a constructor taking one int when it is on.
        FlacLibrary.available = false
        assertNull(FlacExtractorLoader.INSTANCE.getConstructor())
        FlacLibrary.available = true
        assertEquals(listOf(Int::class.javaPrimitiveType), FlacExtractorLoader.INSTANCE.getConstructor()!!.parameterTypes.toList())
        assertTrue(MidiExtractorLoader.INSTANCE.getConstructor().newInstance() is MidiExtractor)
    }

    @Test
    fun cameraXRolesDetachCloseAndComplete() {
        val preview = Preview.Builder().build()
        val analysis = ImageAnalysis.Builder().build()
        // Puts the given use cases into the attach map under name plus hashCode, sets the aspect
        // ratio field and sets the state.
        fun camera(state: Int, vararg cases: UseCase) = Camera2CameraImpl().apply {
            cases.forEach { mUseCaseAttachState.mAttachedUseCasesToInfoMap[it.name + it.hashCode()] = it }
            mCameraControlInternal.mPreviewAspectRatio = "surface"
            mState = state
        }
        val cam = camera(3, preview, analysis)
        // Detaching the attached analysis and an analysis that was never attached logs only the
        // first one. The preview stays attached and the aspect ratio is kept.
        CameraBindTask(cam, listOf(analysis, ImageAnalysis.Builder().build()), 0).run()
        assertEquals(listOf(preview), cam.mUseCaseAttachState.attachedSessionConfigs.toList())
        assertEquals("surface", cam.mCameraControlInternal.mPreviewAspectRatio)
        assertEquals(listOf("Use cases [$analysis] now DETACHED for camera"), cam.log)
        val session = cam.mCaptureSession
        // Detaching the last use case is expected to clear the aspect ratio, replace the capture
        // session and log that the camera is closing.
        CameraBindTask(cam, listOf(preview), 0).run()
        assertNull(cam.mCameraControlInternal.mPreviewAspectRatio)
        assertNotSame(session, cam.mCaptureSession)
        assertEquals("Closing camera.", cam.log.last())
        // Expected states after detaching the only use case, as from-to pairs.
        for ((from, to) in listOf(3 to 5, 1 to 1, 2 to 5, 5 to 5, 0 to 0)) {
            assertEquals(to, camera(from, analysis).also { CameraBindTask(it, listOf(analysis), 0).run() }.mState)
        }
        assertEquals("close() ignored due to being in state: 0", camera(0, analysis).also { CameraBindTask(it, listOf(analysis), 0).run() }.log.last())
        // In state 1 with a camera device set, the close is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { CameraBindTask(camera(1, analysis).apply { mCameraDevice = "opening" }, listOf(analysis), 0).run() }

        val host = com.permissionx.guolindev.request.InvisibleFragment()
        // The handler's result reaches the fragment only after the looper runs.
        ImageAnalysisHandler(host).onActivityResult(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, host.granted)
        val ran = ArrayList<Runnable>()
        // Starting this future hands exactly one TriggerAfRunnable to the executor lambda.
        getFuture(ImageAnalysisHandler(Camera2CameraControlImpl { ran.add(it) }))
        assertTrue(ran.single() is TriggerAfRunnable)

        val capture = CaptureSession()
        // The first release keeps its completer. A second release fails through an
        // IllegalStateException wrapped in ExecutionException and leaves the first completer in
        // place, and completing that one finishes the first future.
        val release = getFuture(PermissionCallbackHandler(capture))
        val completer = capture.mReleaseCompleter
        val again = getFuture(PermissionCallbackHandler(capture))
        assertTrue(assertThrows(ExecutionException::class.java) { again.get() }.cause is IllegalStateException)
        assertSame(completer, capture.mReleaseCompleter)
        completer!!.set(null)
        assertTrue(release.isDone)

        // Reflection reaches Unsafe to create a CameraCaptureSessionImpl without running a
        // constructor, only so there is a session to pass to the callback.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val cs = unsafe.allocateInstance(Class.forName("android.hardware.camera2.impl.CameraCaptureSessionImpl")) as android.hardware.camera2.CameraCaptureSession
        // A completed sequence is expected to move state 5 to 7 and to leave 4 unchanged.
        assertEquals(listOf(7, 4), listOf(5, 4).map { s -> CaptureSession().apply { mState = s }.also { CameraCallbacks(it).onCaptureSequenceCompletedOrAborted(cs, 0, true) }.mState })
    }

    @Test
    fun jobRunnerDrainsItsQueue() {
        JobStarter(runner.RunnerConfig())
        val jr = JobRunner()
        // Two jobs are queued with a pending count of 2. The waiter blocks on jr's monitor until
        // pending reaches 0, so it ends only if run counts down and notifies.
        val jobs = List(2) { Job() }
        jr.queue.addAll(jobs)
        jr.pending = jobs.size
        val waiter = Thread { synchronized(jr) { while (jr.pending != 0) (jr as Object).wait() } }.apply { start() }
        jr.run()
        // Each job is expected to end with a NullPointerException recorded as its error, and the
        // queue to be drained.
        assertTrue(jobs.all { it.error is NullPointerException })
        waiter.join(5000)
        assertFalse(waiter.isAlive)
        assertTrue(jr.queue.isEmpty())
        // With the interrupt flag already set, run is expected to leave the job queued, clear the
        // flag and log the InterruptedException under JobRunner.
        Thread.currentThread().interrupt()
        jr.queue.add(Job())
        jr.run()
        assertFalse(Thread.interrupted())
        assertEquals(1, jr.queue.size)
        assertTrue(ShadowLog.getLogsForTag("JobRunner").any { it.msg.endsWith(" was interruppted") && it.throwable is InterruptedException })
    }

    @Test
    fun operatorsLookUpAndApply() {
        fun op(c: Char, n: Int, vararg x: Double) = Operators.lookup(c, n).apply(*x)
        assertEquals(listOf(5.0, 4.0, -1.0, -4.0, 6.0, 1.5, 1024.0, 3.0),
            listOf(op('+', 2, 2.0, 3.0), op('+', 1, 4.0), op('-', 2, 2.0, 3.0), op('-', 1, 4.0), op('*', 2, 2.0, 3.0), op('/', 2, 6.0, 4.0), op('^', 2, 2.0, 10.0), op('%', 2, 7.0, 4.0)))
        assertEquals(1, Operators.lookup('-', 1).numOperands)
        // Asking for three operands returns the same operator object as asking for two.
        assertSame(Operators.lookup('+', 2), Operators.lookup('+', 3))
        assertNull(Operators.lookup('?', 2))
        // Division and remainder by zero are expected to throw rather than return infinity or NaN.
        assertThrows(ArithmeticException::class.java) { op('/', 2, 1.0, 0.0) }
        assertThrows(ArithmeticException::class.java) { op('%', 2, 1.0, 0.0) }
    }

    /**
     * Each delegate binds a preference key to a default whose type chooses how the value is
     * stored. double uses an unsupported type, and clash reads key "s" as an Int while string
     * stores text there.
     */
    private class Settings {
        var long by NewSharePreferenceUtils("l", 1L)
        var string by NewSharePreferenceUtils("s", "d")
        var int by NewSharePreferenceUtils("i", 2)
        var bool by NewSharePreferenceUtils("b", false)
        var float by NewSharePreferenceUtils("f", 1.5f)
        var double by NewSharePreferenceUtils("s", 1.0)
        var clash by NewSharePreferenceUtils("s", 0)
    }

    @Test
    fun preferencesStoreEachType() {
        // The private static prefs field is cleared so the test starts with the manager
        // uninitialised, and getPrefs must then throw.
        val prefs = GlobalPreferenceManager::class.java.getDeclaredField("prefs").apply { isAccessible = true }
        prefs.set(GlobalPreferenceManager, null)
        assertFalse(GlobalPreferenceManager.isInitialized())
        assertThrows(IllegalStateException::class.java) { GlobalPreferenceManager.getPrefs() }
        GlobalPreferenceManager.init(app)
        assertTrue(GlobalPreferenceManager.isInitialized())
        val s = Settings()
        assertEquals(listOf(1L, "d", 2, false, 1.5f), listOf(s.long, s.string, s.int, s.bool, s.float))
        s.long = 9L; s.string = "x"; s.int = 7; s.bool = true; s.float = 0.5f
        assertEquals(listOf(9L, "x", 7, true, 0.5f), listOf(s.long, s.string, s.int, s.bool, s.float))
        // Values are expected in the shared preferences file named after the package.
        assertEquals("x", app.getSharedPreferences(app.packageName, 0).getString("s", null))
        // A Double delegate is expected to throw IllegalArgumentException on both read and write.
        assertThrows(IllegalArgumentException::class.java) { s.double }
        assertThrows(IllegalArgumentException::class.java) { s.double = 2.0 }
        // Key "s" holds the string "x", so reading it as an Int throws ClassCastException.
        assertThrows(ClassCastException::class.java) { s.clash }
        // The field is cleared again so that later tests also start uninitialised.
        prefs.set(GlobalPreferenceManager, null)
    }

    /**
     * A minimal subclass whose status_bar view starts with padding 5 on every side.
     * applyStatusBarStyle is called after setContentView, so that view already exists when it
     * runs.
     */
    class BarActivity : StatusBarActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { addView(View(context).apply { id = R.id.status_bar; setPadding(5, 5, 5, 5) }) })
            applyStatusBarStyle()
        }
    }

    @Test
    fun statusBarActivityPadsItsStatusBarView() {
        val activity = Robolectric.buildActivity(BarActivity::class.java).setup().get()
        val res = activity.resources
        // The expected padding is the system status_bar_height dimension, which must be positive.
        val height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        assertTrue(height > 0)
        val bar = activity.findViewById<View>(R.id.status_bar)
        // All the padding is replaced: the top becomes the bar height and the other sides drop
        // from 5 to 0. The status bar colour is expected to be transparent.
        assertEquals(listOf(0, height, 0, 0), listOf(bar.paddingLeft, bar.paddingTop, bar.paddingRight, bar.paddingBottom))
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
    }
}
