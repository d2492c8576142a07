/*
 * Holds a screen's views as given by the caller: thirteen Buttons, a SingleLineZoomTextView named
 * tvCall, and a LinearLayout rootView that is public and also returned by getRoot. Nothing is
 * inflated or looked up.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import com.base.toolslibrary.view.SingleLineZoomTextView;

public final class RelationBinding {
    public final LinearLayout rootView;
    public final Button btnAc, btnBro1, btnBro2, btnDaughter, btnDel, btnEqual, btnFather, btnHusband,
            btnMother, btnSister1, btnSister2, btnSon, btnWife;
    public final SingleLineZoomTextView tvCall;

    /**
     * All thirteen Button parameters share one type, so callers must keep this exact order.
     * Swapping two compiles and stores each button in the other's field.
     */
    public RelationBinding(LinearLayout rootView, Button btnAc, Button btnBro1, Button btnBro2, Button btnDaughter,
            Button btnDel, Button btnEqual, Button btnFather, Button btnHusband, Button btnMother, Button btnSister1,
            Button btnSister2, Button btnSon, Button btnWife, SingleLineZoomTextView tvCall) {
        this.rootView = rootView;
        this.btnAc = btnAc;
        this.btnBro1 = btnBro1;
        this.btnBro2 = btnBro2;
        this.btnDaughter = btnDaughter;
        this.btnDel = btnDel;
        this.btnEqual = btnEqual;
        this.btnFather = btnFather;
        this.btnHusband = btnHusband;
        this.btnMother = btnMother;
        this.btnSister1 = btnSister1;
        this.btnSister2 = btnSister2;
        this.btnSon = btnSon;
        this.btnWife = btnWife;
        this.tvCall = tvCall;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
