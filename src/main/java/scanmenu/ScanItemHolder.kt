/*
 * Pairs a scan item's image view with the ScanNavView bar that goes with it.
 */
package scanmenu

import android.view.View

class ScanItemHolder(val scanImage: View, val bottomNavView: ScanNavView)
