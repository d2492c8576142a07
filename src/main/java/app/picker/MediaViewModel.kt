package app.picker

import android.os.Environment
import android.util.Log
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import pk.e1_2
import pk.t0_2

class MediaViewModel : androidx.lifecycle.h0_2() {

    val imgLiveData = androidx.lifecycle.s_2<ArrayList<MediaItem>>()
    val videoLiveData = androidx.lifecycle.s_2<ArrayList<MediaItem>>()

    fun loadMedia() {
        val listener = object : LocationSourceUtils.OnLocationSourceListener {
            override fun onScanned(
                imgList: ArrayList<MediaItem>,
                videoList: ArrayList<MediaItem>
            ) {
                imgLiveData.k(imgList)
                videoLiveData.k(videoList)
            }
        }

        LocationSourceUtils.foundImages.clear()
        LocationSourceUtils.foundVideos.clear()
        LocationSourceUtils.scanStartTime = System.currentTimeMillis()
        LocationSourceUtils.scanLatch = CountDownLatch(3)

        e1_2.a.launch(t0_2.b, CoroutineStart.DEFAULT) {
            awaitScanResult(listener)
        }

        val files = Environment.getExternalStorageDirectory().listFiles()
        if (files == null) {
            listener.onScanned(arrayListOf(), arrayListOf())
            return
        }
        Log.i("LocationSourceUtils==", StringBuilder().append("").append(files.size).toString())

        // 将根目录下的文件分成3份，分别扫描
        val files1 = ArrayList<File>()
        val files2 = ArrayList<File>()
        val files3 = ArrayList<File>()
        for (i in 0 until files.size / 3) {
            files1.add(files[i])
        }
        for (i in files.size / 3 until files.size / 3 * 2) {
            files2.add(files[i])
        }
        for (i in files.size / 3 * 2 until files.size) {
            files3.add(files[i])
        }
        e1_2.a.launch(t0_2.b, CoroutineStart.DEFAULT) {
            firstThridScan(files1)
        }
        e1_2.a.launch(t0_2.b, CoroutineStart.DEFAULT) {
            secondThridScan(files2)
        }
        e1_2.a.launch(t0_2.b, CoroutineStart.DEFAULT) {
            lastThridScan(files3)
        }
    }
}
