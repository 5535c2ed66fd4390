// Stand-in for uCrop's image engine interface: the app's way to show an image and to load a bitmap.
// UCropActivity loads the image it crops through it when one is set.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the image at url, at most about maxWidth x maxHeight, and passes it (null on failure) on. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
