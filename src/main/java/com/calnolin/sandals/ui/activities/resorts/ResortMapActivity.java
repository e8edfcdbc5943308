/*
 * Shows the resort map PDF for the resort code passed in the intent, locked to landscape. onCreate
 * finds the map URL in the inherited resorts list, then gets storage permission: the legacy write
 * permission below API 33, or READ_MEDIA_IMAGES from API 33 on. Once permission is granted,
 * loadPDF downloads the file, saves it in the app's external files directory and opens it with
 * PdfRenderer. showPage then draws the first page into the zoomable image view. The renderer, the
 * open page and the file descriptor are kept in fields so closeRenderer can release them in
 * onDestroy.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityResortMapBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ResortMapActivity extends BaseActivity {

    private ActivityResortMapBinding binding;
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    private String rstCode;
    private PdfRenderer.Page mCurrentPage;
    private PdfRenderer mPdfRenderer;
    private ParcelFileDescriptor mFileDescriptor;
    private String resortFactSheetMap;


    /**
     * Media read permissions used from API 33 on. Only the first entry, READ_MEDIA_IMAGES, is ever
     * checked or requested.
     */
    String[]required_permissions = {Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_AUDIO};
    /**
     * In-memory result of the image permission request. It starts false on each new instance, and
     * only this flag is read by allPermissionsResultCheck.
     */
    boolean is_storage_image_permitted=false;
    boolean is_storage_video_permitted=false;
    boolean is_storage_audio_permitted=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResortMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setButtons2();

        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement != null ? menuElement : BottomToolbarMenuElement.HOME);
        }

        // Scans every resort. When several share the code, the last match wins. When none matches,
        // the URL keeps the empty default.
        resortFactSheetMap = "";
        for (int i = 0; i < resorts.size(); i++) {
            if (rstCode.equals(resorts.get(i).rstCode)) {
                resortFactSheetMap = resorts.get(i).resortFactSheetMap;
            }
        }
        // Below TIRAMISU (API 33) the check uses WRITE_EXTERNAL_STORAGE and its answer arrives in
        // onRequestPermissionsResult. From 33 on, the result comes through the activity-result
        // launcher.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermissions()) {
                requestPermissions();
            } else {
                // Permissions already granted.
                loadPDF(resortFactSheetMap);
            }
        }else {
            // The flag is still false during onCreate, so this branch always calls
            // requestPermissionsStorageImages, which checks the real grant itself.
            if(!allPermissionsResultCheck()) {
                requestPermissionsStorageImages(resortFactSheetMap);
            }else{
                loadPDF(resortFactSheetMap);
            }
        }

    }


    private void loadPDF(String pdfUrl) {
        DataManager.getInstance().getFileFromUrl(pdfUrl, new DataManager.DataListener<Response<ResponseBody>>() {
            @Override
            public void onDataLoaded(Response<ResponseBody> data) {
                if (data != null && data.isSuccessful()) {
                    // The local file name comes from the URL, for example ".../resort-map.pdf"
                    // gives "resort-map.pdf". It is reused below to find the saved file.
                    String fileName = URLUtil.guessFileName(pdfUrl, null, null);
                    boolean writtenToDisk = DeviceHelper.writeResponseBodyToDisk(ResortMapActivity.this, fileName, data.body());
                    Logger.debug(ResortMapActivity.class, "file download was a success? " + writtenToDisk);
                    // The file is looked up in getExternalFilesDir(null) whatever writtenToDisk
                    // reports, so an existing file with the same name from an earlier download
                    // would still be opened.
                    File file = new File(getExternalFilesDir(null), fileName);
                    if (file.exists()) {
                        String name = file.getName();
                        Logger.debug(ResortMapActivity.class, "file exists " + name);
                        try {
                            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                            if (mFileDescriptor != null) {
                                mPdfRenderer = new PdfRenderer(mFileDescriptor);
                            }
                            // Only the first page is ever shown.
                            showPage(0);
                        } catch (FileNotFoundException e) {
                            Logger.error(ResortMapActivity.class, "Error: file not found");
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(ResortMapActivity.class, throwable.getMessage());
                throwable.printStackTrace();
            }
        }).subscribe();


    }


    /**
     * Return if app has required permissions
     */
    private boolean checkPermissions() {
        // True only when WRITE_EXTERNAL_STORAGE is granted. This check is used only below API 33.
        return (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Request the external storage write permission
     */
    private void requestPermissions() {
        Logger.debug(HomeWithBookingActivity.class, "Requesting permission");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 101;

    /**
     * Closes the open page before the renderer, because PdfRenderer does not allow closing while a
     * page is still open. The renderer and the descriptor are closed only when both were created.
     */
    private void closeRenderer() {
        try {
            if (null != mCurrentPage) {
                mCurrentPage.close();
            }
            if (mPdfRenderer != null && mFileDescriptor != null) {
                mPdfRenderer.close();
                mFileDescriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showPage(int index) {
        // An index at or past the page count returns early and keeps the current image.
        if (mPdfRenderer.getPageCount() <= index) {
            return;
        }
        // Close the current page before opening another one.
        if (null != mCurrentPage) {
            mCurrentPage.close();
        }
        // Use `openPage` to open a specific page in PDF.
        mCurrentPage = mPdfRenderer.openPage(index);
        // Important: the destination bitmap must be ARGB (not RGB).
        Bitmap bitmap = Bitmap.createBitmap(mCurrentPage.getWidth() * 2, mCurrentPage.getHeight() * 2,
                Bitmap.Config.ARGB_8888);
        // Here, we render the page onto the Bitmap.
        // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
        // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
        mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        binding.pdfImageView.setImage(ImageSource.bitmap(bitmap));

    }
    /**
     * Callback for the result from requesting permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.debug(ResortMapActivity.class, "onRequestPermissionResult");
        // Handles only the legacy request. An empty result means the dialog was dismissed, which
        // is just logged. A grant loads the map, and a denial closes the screen.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                Logger.debug(ResortMapActivity.class, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPDF(resortFactSheetMap);
            } else {
                finish();
            }
        }
    }

    /**
     * Launcher for the image storage permission request.
     */
    private ActivityResultLauncher<String> request_permission_launcher_storage_images=
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if(isGranted==true){
                    is_storage_image_permitted=true;
                    loadPDF(resortFactSheetMap);
                }else{
                    is_storage_image_permitted=false;
                }
            });
    /**
     * Loads the map if the image storage permission is granted, otherwise requests it.
     */
    public void requestPermissionsStorageImages(String pdfUrl){
        // If the image permission is already granted, the map loads at once and the flag is set.
        // Otherwise the system prompt is shown and the launcher callback continues from there.
        if(ContextCompat.checkSelfPermission(this,required_permissions[0])== PackageManager.PERMISSION_GRANTED){
            loadPDF(resortFactSheetMap);
            is_storage_image_permitted=true;
        }else{
            request_permission_launcher_storage_images.launch(required_permissions[0]);
        }
    }
    /**
     * Returns whether the image storage permission has been granted.
     */
    public boolean allPermissionsResultCheck(){
    if(is_storage_image_permitted==true){
        return true;
    }else{
        return false;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Resort Map", this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Releases the PDF resources before the activity is torn down.
        closeRenderer();
        super.onDestroy();
    }
}
