package doodle;

import java.io.Serializable;

public class DoodleParams implements Serializable {
    public boolean fullScreen;
    public String imagePath;
    public float strokeWidth = 6f;
    public int color = 0xffff0000;
    public boolean supportScale;
}
