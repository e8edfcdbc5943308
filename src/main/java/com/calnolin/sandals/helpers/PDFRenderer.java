/*
 * Full-screen activity that shows an image decoded from a file path passed in its intent and
 * offers to share it. onCreate reads the "path" and "bitmap" extras, decodes the bitmap, and shows
 * it only when "path" is non-empty. The download button hands the same bitmap to share, which
 * saves it to the media store and opens a share chooser.
 */
package com.calnolin.sandals.helpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnolin.sandals.R;

import java.io.File;

public class PDFRenderer extends AppCompatActivity {

    ImageView viewPager;
    Bitmap bitmap;
    ImageView pdfDownload;

    ImageView back_nav;

    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_pdfrenderer);
        viewPager = findViewById(R.id.viewPager);
        pdfDownload = findViewById(R.id.pdfDowload);
        back_nav = findViewById(R.id.back_nav);
        // Used only as a gate: the image is shown only when this extra is present and non-empty.
        path = getIntent().getStringExtra("path");
        String dstFile = getIntent().getStringExtra("bitmap");

        //here is your bitmap
        bitmap = BitmapFactory.decodeFile(new File(dstFile).getAbsolutePath());
        // The bitmap is decoded whatever "path" holds, so share still works on it when nothing is
        // displayed.
        if (path != null && !path.isEmpty()) {
            loadFile();
        }
        pdfDownload.setOnClickListener(v1 -> share(bitmap));
        back_nav.setOnClickListener(view -> onBackPressed());
    }

    void loadFile() {
        viewPager.setImageBitmap(bitmap);
    }

    private void share(Bitmap bitmap) {
        // Saves the bitmap to the shared image store and returns its content URI as a string, or
        // null when the insert fails, in which case nothing is shared.
        String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "palette", "share palette");
        if (pathofBmp == null) {
            return;
        }
        Uri bmpUri = Uri.parse(pathofBmp);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The chooser gets a PNG type and the stored image's URI as the stream extra.
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(intent, "Share"));

    }
}
