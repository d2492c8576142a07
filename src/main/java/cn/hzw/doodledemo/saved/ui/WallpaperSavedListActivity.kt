package cn.hzw.doodledemo.saved.ui

import androidx.appcompat.app.AppCompatActivity

// TODO(doodle): the list of saved drawings; only its launch is in the tree.
class WallpaperSavedListActivity : AppCompatActivity()
