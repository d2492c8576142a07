// Stand-in for an obfuscated library class passed as the data-source TransferListener (type and constructor only).
package q5;

import android.content.Context;

public class b_2 {
    public b_2(Context context) {
    }
}
