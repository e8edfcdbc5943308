package com.calnolin.sandals.utilities;

import android.content.Context;
import android.widget.ImageView;

import com.calnolin.sandals.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

/**
 * Loads the image for one gallery item from a URL with Picasso, showing a blank drawable while it
 * loads. Thumbnails are never loaded. The gallery's SuccessCallback is invoked only when Picasso
 * reports success.
 */
public class ImageLoader implements MediaLoader {


    private String url;

    public ImageLoader(String url){
        this.url = url;
    }

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        // Any exception during setup is swallowed, so the callback never fires in that case.
        try {

            Picasso.with(context)
                    .load(url)
                    .placeholder(R.drawable.blank)
                    .into(imageView, new ImageCallback(callback));

        } catch (Exception e) {
        }
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
    }

    private static class ImageCallback implements Callback {

        private final SuccessCallback callback;

        public ImageCallback(SuccessCallback callback) {
            this.callback = callback;
        }

        /**
         * Forwards Picasso's success to the gallery's callback.
         */
        @Override public void onSuccess() {
            callback.onSuccess();
        }

        /**
         * Load errors are not forwarded, so on failure the caller gets no callback and the
         * placeholder stays.
         */
        @Override
        public void onError() {
        }
    }
}
