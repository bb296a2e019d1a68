/** Stand-in for the Meiqia chat SDK's MQImage (not served by any registry): holds the app's image loader for the chat screens. */
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {
    private static MQImageLoader imageLoader;

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
