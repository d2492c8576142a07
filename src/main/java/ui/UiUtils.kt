/*
 * Lets code in package ui refer to app.util.UiUtils as UiUtils.
 */
package ui

typealias UiUtils = app.util.UiUtils
