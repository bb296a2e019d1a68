/** Stand-in for PictureSelector's LocalMedia (not served by any registry): one picked photo or video. */
package com.luck.picture.lib.entity;

/**
 * Holds one picked item's paths (original, compressed, cropped), its state flags, duration and
 * media kind; each field changes only through its setter and starts null, false or zero.
 */
public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;
    private boolean checked;
    private long duration;
    private int mimeType;
    private String pictureType;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    /** {@link com.luck.picture.lib.config.PictureMimeType#ofImage()} or {@code ofVideo()}. */
    public int getMimeType() { return mimeType; }
    public void setMimeType(int mimeType) { this.mimeType = mimeType; }
    /** The file's MIME type, e.g. "image/jpeg". */
    public String getPictureType() { return pictureType; }
    public void setPictureType(String pictureType) { this.pictureType = pictureType; }
}
