/*
 * Scans external storage for images and videos and publishes the two lists through LiveData.
 * loadMedia resets the shared results, start time and a CountDownLatch of 3 in
 * LocationSourceUtils, launches awaitScanResult with the listener, then splits the storage root's
 * entries into three parts scanned concurrently on the IO dispatcher. The reset must come before
 * any launch, since all these coroutines share that state.
 */
package app.picker

import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
class MediaViewModel : ViewModel() {

    val imgLiveData = MutableLiveData<ArrayList<MediaItem>>()
    val videoLiveData = MutableLiveData<ArrayList<MediaItem>>()

    fun loadMedia() {
        val listener = object : LocationSourceUtils.OnLocationSourceListener {
            override fun onScanned(
                imgList: ArrayList<MediaItem>,
                videoList: ArrayList<MediaItem>
            ) {
                // postValue can be called from any thread, so onScanned works from a background
                // coroutine as well as from the direct call below.
                imgLiveData.postValue(imgList)
                videoLiveData.postValue(videoList)
            }
        }

        // Drops results of any earlier scan before new coroutines write to these lists.
        LocationSourceUtils.foundImages.clear()
        LocationSourceUtils.foundVideos.clear()
        LocationSourceUtils.scanStartTime = System.currentTimeMillis()
        LocationSourceUtils.scanLatch = CountDownLatch(3)

        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            awaitScanResult(listener)
        }

        val files = Environment.getExternalStorageDirectory().listFiles()
        // listFiles returns null when the root cannot be listed; the listener then reports two
        // empty lists and no scan is launched.
        if (files == null) {
            listener.onScanned(arrayListOf(), arrayListOf())
            return
        }
        Log.i("LocationSourceUtils==", StringBuilder().append("").append(files.size).toString())

        // 将根目录下的文件分成3份，分别扫描
        val files1 = ArrayList<File>()
        val files2 = ArrayList<File>()
        val files3 = ArrayList<File>()
        // Integer division sets the boundaries: with 10 entries the parts are indices 0–2, 3–5 and
        // 6–9, so the last part takes the remainder.
        for (i in 0 until files.size / 3) {
            files1.add(files[i])
        }
        for (i in files.size / 3 until files.size / 3 * 2) {
            files2.add(files[i])
        }
        for (i in files.size / 3 * 2 until files.size) {
            files3.add(files[i])
        }
        // Each part gets its own IO coroutine, so the three scans run concurrently.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            firstThirdScan(files1)
        }
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            secondThirdScan(files2)
        }
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            lastThirdScan(files3)
        }
    }
}
