/**
 * Stand-in for PictureSelector's entry class (not served by any registry): opens the system picker through
 * {@link PictureSelectionModel}, turns the picker's result into {@link LocalMedia} with a local file path
 * (content:// items are copied into the cache dir so the callers can upload them as files), and previews
 * media with ACTION_VIEW.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Set by create(); lets obtainMultipleResult reach the ContentResolver and cache dir. */
    static Context app;
    /** Options of the last request sent, applied to its result. */
    static int lastMaxSelectNum = Integer.MAX_VALUE;
    static int lastMimeType = PictureMimeType.ofImage();

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        app = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker has no count limit, so items past the last request's limit are
            // dropped; with SINGLE mode the limit is 1, which keeps only the first uri.
            if (uri != null && result.size() < lastMaxSelectNum) {
                result.add(toMedia(uri));
            }
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        String type = app == null ? null : app.getContentResolver().getType(uri);
        String path = localPath(uri, type);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        boolean video = type != null ? type.startsWith("video") : lastMimeType == PictureMimeType.ofVideo();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCompressPath(path);
        media.setCutPath(path);
        // The item is marked compressed but keeps the original path, while the library writes a
        // compressed copy when compress(true) is set, so getCompressPath gives the unchanged file
        // here.
        media.setCompressed(true);
        media.setPictureType(type);
        media.setMimeType(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        if (video) {
            media.setDuration(duration(path));
        }
        return media;
    }

    /** A file path for the uri: file:// as is, content:// copied to the cache dir, anything else kept as text. */
    private static String localPath(Uri uri, String type) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme()) || app == null) {
            return uri.toString();
        }
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext == null) {
            ext = lastMimeType == PictureMimeType.ofVideo() ? "mp4" : "jpg";
        }
        File out = new File(app.getCacheDir(), "picked_" + System.nanoTime() + "." + ext);
        try (InputStream in = app.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return uri.toString();
        }
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Only the item at position opens, in an outside viewer, while the library shows its own
     * preview of the whole list; a position out of range does nothing.
     */
    public void externalPicturePreview(int position, List<LocalMedia> list) {
        if (position >= 0 && position < list.size()) {
            view(list.get(position).getPath(), "image/*");
        }
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    private void view(String path, String type) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no viewer installed, or the system refuses a file:// uri
            Toast.makeText(activity, "无法预览", Toast.LENGTH_SHORT).show();
        }
    }
}
