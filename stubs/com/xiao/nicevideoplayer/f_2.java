package com.xiao.nicevideoplayer;

/**
 * Stand-in for the video player library's manager (not served): the one player now set up.
 */
public class f_2 {

    private static final f_2 instance = new f_2();

    private NiceVideoPlayer current;

    public static f_2 a() {
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
