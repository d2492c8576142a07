/*
 * Four PermissionExplainer subclasses that only add a property holding their activity or fragment;
 * both callbacks are inherited unchanged.
 */
package app.pdftools.ui

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity

class ImageToPdfPermissionDenied(val activity: ImageToPdfActivity) : PermissionExplainer()

class ImageToPdfPermissionRationale(val activity: ImageToPdfActivity) : PermissionExplainer()

class PdfPermissionDenied(val fragment: ImageToPdfFragment) : PermissionExplainer()

class PdfPermissionRationale(val fragment: ImageToPdfFragment) : PermissionExplainer()
