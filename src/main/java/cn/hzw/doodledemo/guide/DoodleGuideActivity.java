/*
 * Screen whose behaviour comes entirely from ActivityHost; it adds nothing of its own.
 */
package cn.hzw.doodledemo.guide;

import base.ActivityHost;

public class DoodleGuideActivity extends ActivityHost {
}
