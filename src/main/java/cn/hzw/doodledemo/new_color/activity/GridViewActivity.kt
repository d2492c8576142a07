/*
 * Screen whose behaviour comes entirely from ActivityHost; it adds nothing of its own.
 */
package cn.hzw.doodledemo.new_color.activity

import base.ActivityHost

class GridViewActivity : ActivityHost()
