// Stand-in for the Audience Network SDK: its settings.
package com.facebook.ads;

public class AdSettings {

    private static boolean childDirected;

    public static void setIsChildDirected(boolean isChildDirected) {
        childDirected = isChildDirected;
    }

    public static boolean isChildDirected() {
        return childDirected;
    }
}
