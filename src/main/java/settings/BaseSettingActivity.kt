/*
 * Open AppCompatActivity base whose only addition is a public mutable clickCount starting at zero.
 */
package settings

import androidx.appcompat.app.AppCompatActivity

open class BaseSettingActivity : AppCompatActivity() {
    var clickCount = 0
}
