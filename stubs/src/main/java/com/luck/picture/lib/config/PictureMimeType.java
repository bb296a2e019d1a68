/** Stand-in for PictureSelector's PictureMimeType (not served by any registry): the media kinds a picker can be opened for. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** MIME pattern handed to the system picker. */
    public static String mime(int type) {
        return type == TYPE_VIDEO ? "video/*" : "image/*";
    }
}
