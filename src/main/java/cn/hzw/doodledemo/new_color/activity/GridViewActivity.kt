package cn.hzw.doodledemo.new_color.activity

import com.Leenah.coloringbook.CategoryItemsActivity

/** Creative coloring: the grid of pictures to color, each opening ColoringBookActivity. */
class GridViewActivity : CategoryItemsActivity()
