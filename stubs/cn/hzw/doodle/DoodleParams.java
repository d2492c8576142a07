// Stand-in for the Doodle library's DoodleParams (cn.hzw.doodle): the options the app sets.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the options in an Intent; createFromParcel reads the fields in the same order that
 * writeToParcel writes them.
 */
public class DoodleParams implements Parcelable {
    public boolean fullScreen;
    public String imagePath;
    public float strokeWidth = 6f;
    public int color = 0xffff0000;
    public boolean supportScale;

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            DoodleParams p = new DoodleParams();
            p.fullScreen = in.readInt() == 1;
            p.imagePath = in.readString();
            p.strokeWidth = in.readFloat();
            p.color = in.readInt();
            p.supportScale = in.readInt() == 1;
            return p;
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(fullScreen ? 1 : 0);
        out.writeString(imagePath);
        out.writeFloat(strokeWidth);
        out.writeInt(color);
        out.writeInt(supportScale ? 1 : 0);
    }
}
