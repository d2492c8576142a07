/*
 * Lets the user pick an image, enter watermark text and tune opacity, scale and offset with three
 * seek bars, then previews the watermarked image and offers a menu action to save it. The picker
 * result arrives in onActivityResult, which moves the pick button, decodes the first chosen image,
 * builds a WaterMarkConfig from the current controls and renders a preview with WaterMarkRenderer.
 * The bitmap, text, position and config are kept in internal fields, open to the listener and task
 * classes that receive this activity in onCreate and onOptionsItemSelected. Saving calls
 * FileUtils.prepare and then runs SaveWatermarkTask on a new thread.
 */
package com.ralrobex.pic_toolslibrary

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.hchw.huancaihuajian.R

import statusbar.UiUtils

import listener.OffsetSeekBarListener
import app.cyrira.listener.OpacitySeekBarListener
import app.cyrira.listener.SaveWatermarkTask
import app.cyrira.listener.ScaleSeekBarListener
import app.cyrira.listener.WatermarkTextWatcher
import app.cyrira.listener.WatermarkToggleListener

import render.WaterMarkRenderer
import model.WaterMarkConfig
import model.WaterMarkItem

import databinding.WaterMarkBinding

import click.ActionClickListener
import click.NavigationClickListener
import click.ResetClickListener

import utils.BitmapUtils
import utils.FileUtils

class ToolsWaterMarkActivity : AppCompatActivity() {


    lateinit var binding:WaterMarkBinding
    /**
     * Only results returned with this code are handled in onActivityResult.
     */
    internal val requestCode = 0x65
    internal val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Holds its value across picks; when no toggle button matches, the previous text is reused
     * unchanged.
     */
    internal var watermarkText = ""

    internal var selectedBitmap: Bitmap? = null
    internal var watermarkConfig: WaterMarkConfig? = null
    /**
     * Starts at -1 and is copied into each new config's position.
     */
    internal var watermarkPosition = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {

            val selectBitmapPathList = ArrayList<String?>()
            if (data != null) {
                // A multiple selection fills clipData with one item per image; a single pick comes
                // back only as data.data.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        selectBitmapPathList.add(BitmapUtils.getPathFromUri(applicationContext, data.clipData!!.getItemAt(i).uri))
                    }
                } else {
                    selectBitmapPathList.add(BitmapUtils.getPathFromUri(applicationContext, data.data))
                }
                // Animates the button move and the image becoming visible below.
                TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
                // Once an image is chosen, the pick button moves to the bottom end corner
                val layoutParams = binding.xztp.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                binding.xztp.layoutParams = layoutParams
                binding.xztp.setText(R.string.reelect_pic)
                binding.img.visibility = View.VISIBLE

                // Only the first chosen path is decoded, even when several images were picked,
                // with 1024 and 1024 passed as the size request.
                selectedBitmap = BitmapUtils.decodeSampledBitmap(selectBitmapPathList[0], 1024, 1024)

                // On a failed decode the layout change above still stays, selectedBitmap is left
                // null and no preview is drawn.
                if (selectedBitmap == null) {
                    Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show()
                    return
                }

                // With empty text the plain image is shown with an input error; the bitmap is
                // still kept for later use.
                if (TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
                    binding.textInputLayout.error = getString(R.string.please_input_shuiying)
                    binding.textInputLayout.isErrorEnabled = true
                    binding.img.setImageBitmap(selectedBitmap)
                    return
                }
                // The checked toggle button decides how many line breaks follow the text
                watermarkText = if (binding.toggle.checkedButtonId == R.id.b1) {
                    binding.textInputEditText.text.toString()
                } else if (binding.toggle.checkedButtonId == R.id.b2) {
                    binding.textInputEditText.text.toString() + "\n"
                } else if (binding.toggle.checkedButtonId == R.id.b3) {
                    binding.textInputEditText.text.toString() + "\n\n"
                } else {
                    watermarkText
                }
                // seekbar1 sets opacity, seekbar2 sets scale (converted to a double) and seekbar3
                // sets offset, all read at the moment the image is picked.
                val config = WaterMarkConfig(watermarkText)
                config.position = watermarkPosition
                config.offset = binding.seekbar3.progress
                config.scale.value = binding.seekbar2.progress.toDouble()
                config.opacity = binding.seekbar1.progress
                watermarkConfig = config

                val configs = ArrayList<WaterMarkConfig>()
                val items = ArrayList<WaterMarkItem>()
                // The renderer is given fresh empty lists and the stored config; its previewBitmap
                // replaces the image shown.
                binding.img.setImageBitmap(WaterMarkRenderer(this, selectedBitmap, null, items, watermarkConfig!!, configs, true).previewBitmap)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WaterMarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val statusBar = UiUtils.with(this)
        statusBar.setStatusBarTransparent(true)
        statusBar.setStatusBarColor(R.color.appbarColor)
        statusBar.setNavigationBarColor(R.color.backgroundColor)
        statusBar.setLightStatusBar(true)
        statusBar.apply()
        binding.toolbar.title = getString(R.string.water_pic)
        setSupportActionBar(binding.toolbar)
        // The action bar exists here because setSupportActionBar was just called with the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        binding.toggle.addOnButtonCheckedListener(WatermarkToggleListener(this))
        binding.xztp.setOnClickListener(ActionClickListener(this, 2))
        binding.textInputEditText.addTextChangedListener(WatermarkTextWatcher(this))
        binding.ys.setOnClickListener(ResetClickListener(this, 1))
        binding.seekbar1.setOnProgressChangeListener(OpacitySeekBarListener(this))
        binding.seekbar2.setOnProgressChangeListener(ScaleSeekBarListener(this))
        binding.seekbar3.setOnProgressChangeListener(OffsetSeekBarListener(this))
    }

    @SuppressLint("SimpleDateFormat")
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // A missing read permission only shows a warning; the save below still goes ahead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show()
        }

        // The item is matched by its title text, so the menu item's title must equal the save_pic
        // string.
        if((menuItem.title as String) == getString(R.string.save_pic)){
            FileUtils.prepare(this)
            try {
                // The try only covers starting the thread; anything thrown inside
                // SaveWatermarkTask happens on that thread and is not caught here.
                Thread(SaveWatermarkTask(this)).start()
            }catch (_:Exception){

            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_picture_water,menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        internal val NONE = 0
    }


}
