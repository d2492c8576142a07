/*
 * A PermissionExplainer that keeps the PdfSelectFragment it was made for in fragment.
 */
package rationale

import app.pdftools.ui.PdfSelectFragment
import app.pdftools.ui.PermissionExplainer

class PdfPickerPermissionRationale(val fragment: PdfSelectFragment) : PermissionExplainer()
