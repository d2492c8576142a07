/*
 * A PermissionExplainer that keeps the PdfSelectFragment it was made for in fragment.
 */
package denial

import app.pdftools.ui.PdfSelectFragment
import app.pdftools.ui.PermissionExplainer

class PdfPickerPermissionDenied(val fragment: PdfSelectFragment) : PermissionExplainer()
