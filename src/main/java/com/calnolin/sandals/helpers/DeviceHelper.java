/*
 * Static helpers for Android device and UI chores: reading display size and screen class, hiding
 * the soft keyboard and reporting its visibility, rendering views to bitmaps, saving downloads,
 * assets, images and a bitmap-based PDF to storage, and formatting resource text with escaped
 * arguments. The methods keep no instance state; the one shared value is the static keyboard flag
 * that listeners from setKeyboardListener update. getText relies on removeTrailingLineFeed,
 * copyFileFromAssets on copyFdToFile, and the width and height getters on getDisplaySize. The
 * storage methods use MediaStore inserts from Android 10 and direct file paths on older versions.
 */
package com.calnolin.sandals.helpers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calnolin.sandals.main.interfaces.IKeyboardListener;
import com.calnolin.sandals.managers.SandalsFileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

public class DeviceHelper {

    /**
     * Return the device display height
     *
     * @param context Context
     * @return Integer
     */
    public static int getDisplayHeight(Context context) {
        return getDisplaySize(context).y;
    }

    /**
     * Return the device display width
     *
     * @param context Context
     * @return Integer
     */
    public static int getDisplayWidth(Context context) {
        return getDisplaySize(context).x;
    }

    /**
     * Display.getSize reports the area available to the app, which can leave out system
     * decorations such as a navigation bar, so the height may be smaller than the physical panel.
     * getDisplayWidth and getDisplayHeight each call this and keep one coordinate.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static boolean isTablet(Context context) {
        // Only the size bits of screenLayout are compared. Either SCREENLAYOUT_SIZE_XLARGE or
        // SCREENLAYOUT_SIZE_LARGE counts as a tablet, so small and normal screens return false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Hides the soft keyboard only when some view in the activity has focus, because that view's
     * window token is what identifies the window to the input method manager; with nothing focused
     * the call is skipped.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Check if application is installed
     *
     * @param context     Context
     * @param packageName String appPackageName
     * @return boolean
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Returns true only when the package exists and is enabled. A missing package throws
        // NameNotFoundException and gives false, and an installed but disabled package also gives
        // false.
        boolean check = false;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (info.enabled)
                check = true;
        } catch (PackageManager.NameNotFoundException e) {
            check = false;
        }
        return check;
    }

    /**
     * Makes the view render into its drawing cache for this call only, then copies the cached
     * image into a new bitmap before the cache is switched off again, so the result shows the view
     * at its current size.
     */
    public static Bitmap loadBitmapFromView(View painter, int width, int height) {
        painter.setDrawingCacheEnabled(true);
        Bitmap bm = Bitmap.createBitmap(painter.getDrawingCache());
        painter.setDrawingCacheEnabled(false);
        return bm;
    }

    /**
     * Note the parameter order: height comes before width, while Bitmap.createBitmap takes width
     * first. The view draws at its current layout bounds over a white fill, so any part of the
     * bitmap it does not reach stays white.
     */
    public static Bitmap getBitmapFromView(View v, int defaultHeight, int defaultWidth) {
        //Define a bitmap with the given size
        Bitmap returnedBitmap = Bitmap.createBitmap(defaultWidth, defaultHeight, Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //draw white background on the canvas
        canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        v.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    public static Uri getBitmapUri(Context context, Bitmap bitmap) {
        // Inserts the bitmap into the shared image store under the fixed title "title".
        // insertImage returns the new item's URI as a string, or null when the insert fails, in
        // which case this method returns null.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, "title", null);
        if (path != null) {
            return Uri.parse(path);
        }
        return null;
    }

    @SuppressWarnings("Duplicates")
    public static boolean writeResponseBodyToDisk(Context context,
                                                  String fileName,
                                                  ResponseBody body) {
        try {
            // The file goes in the app-specific external files directory; an existing file of the
            // same name is truncated and overwritten by the FileOutputStream below.
            File destinationFolder = context.getExternalFilesDir(null);
            File destinationFile = new File(destinationFolder, fileName);

            if(!destinationFile.exists())
                destinationFile.createNewFile();
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];
                // contentLength is -1 when the server sends no length, so the progress log can
                // read "of -1"; the value is only logged and never limits the copy.
                long fileSize = body.contentLength();
                long currentIndex = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(destinationFile);

                // Copies in chunks of up to 4096 bytes until read returns -1 at end of stream.
                // Each write uses the count actually read, because a read may fill less than the
                // buffer.
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    currentIndex += read;
                    Logger.debug(DeviceHelper.class, "file download: " + currentIndex  +
                            " of " +
                            fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * One flag shared by every listener registered through setKeyboardListener. It makes a
     * listener fire only when the state changes rather than on every layout pass.
     */
    private static boolean isKeyboardShowing = false;
    public static void setKeyboardListener(final View activity, final IKeyboardListener listener) {
        // This class does not remove the listener, so it runs on every global layout of the view
        // for as long as the view tree lives.
        activity.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activity.getWindowVisibleDisplayFrame(r);
            int screenHeight = activity.getRootView().getHeight();
            // The visible frame shrinks when the keyboard opens, so the gap below it approximates
            // the keyboard height. Example: a root height of 2000 and a frame bottom of 1200 give
            // 800, which is above the 15% threshold of 300, so the keyboard counts as visible. A
            // frame bottom of 1950 gives 50, so it counts as hidden.
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > screenHeight * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                    listener.onKeyboardVisibilityChanged(true);
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    listener.onKeyboardVisibilityChanged(false);
                }
            }
        });
    }

    @SuppressWarnings("SpellCheckingInspection")
    public static void hideKeyboard(Activity activity) {
        // Only hide when a view has focus
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Copies one asset to the same relative path under an "html" folder in internal storage,
     * creating parent folders as needed; for example "web/index.html" ends up at
     * files/html/web/index.html. openFd only works on assets stored uncompressed in the package.
     * Otherwise it throws, and the error is only printed.
     */
    public static void copyFileFromAssets(Context context, String path) {
        AssetManager assetManager = context.getAssets();
        try (AssetFileDescriptor fileDescriptor = assetManager.openFd(path)) {
            File rootDirectory = new File(context.getFilesDir(), "html");
            File newFile = new File(rootDirectory, path);
            newFile.getParentFile().mkdirs();
            newFile.createNewFile();
            copyFdToFile(fileDescriptor, newFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyFdToFile(AssetFileDescriptor src, File dst) throws IOException {
        // try-with-resources closes both channels even when transferTo throws. Only the asset's
        // own range within the package file is copied.
        try (FileChannel inChannel = new FileInputStream(src.getFileDescriptor()).getChannel();
             FileChannel outChannel = new FileOutputStream(dst).getChannel()) {
            inChannel.transferTo(src.getStartOffset(), src.getLength(), outChannel);
        }
    }

    /**
     * String arguments are HTML-escaped so they show as literal text once the template goes
     * through HTML; for example "<b>" becomes "&lt;b&gt;". Other argument types pass unchanged.
     * The caller's args array is overwritten with the escaped values.
     */
    public static CharSequence getText(Context context, int resId, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj instanceof String) {
                obj = TextUtils.htmlEncode((String) obj);
            }
            args[i] = obj;
        }
        CharSequence text = context.getText(resId);
        // Converting the styled resource text to HTML keeps its spans, such as bold, as tags
        // through String.format, and Html.fromHtml turns them back into spans. The paragraph
        // markup from toHtml comes back as trailing line breaks, which the last step strips.
        String template = Html.toHtml(new SpannedString(text));
        String htmlRes = String.format(template, args);
        return removeTrailingLineFeed(Html.fromHtml(htmlRes));
    }

    public static CharSequence removeTrailingLineFeed(CharSequence text) {
        // Removes every trailing whitespace character, not only line feeds, one at a time from the
        // end; for example "Done\n\n " becomes "Done". An empty or all-whitespace input returns an
        // empty sequence.
        while (text.length() > 0) {
            if (Character.isWhitespace(text.charAt(text.length() - 1))) {
                // Strip the trailing whitespace character
                text = text.subSequence(0, text.length() - 1);
            } else {
                break;
            }
        }
        return text;
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        // Upper-cases only the first character, using the default locale, and leaves the rest
        // unchanged. So "hello world" becomes "Hello world" and "hELLO" becomes "HELLO"; null and
        // "" are returned as given.
        return text.substring(0, 1).toUpperCase() + text.substring(1);

    }

    public static void createPDFFromBitmap(Context context, Bitmap bmp, String fileName) {
        try {
            OutputStream output;
            Uri downloadedPdfUri = null;
            ContentValues contentValues = new ContentValues(1);
            // From Android 10 the PDF is added to the shared Downloads collection as a pending
            // item, which hides it from other apps until the flag is cleared after a successful
            // write. Older versions write straight to the public Downloads folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Downloads.MIME_TYPE, "application/pdf");
                contentValues.put(MediaStore.Downloads.IS_PENDING, 1);
                downloadedPdfUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

                if (downloadedPdfUri != null) {
                    output = context.getContentResolver().openOutputStream(downloadedPdfUri);
                } else {
                    Toast.makeText(context, "Error downloading PDF", Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                pdf.createNewFile();
                output = new FileOutputStream(pdf);
            }

            PrintAttributes printAttrs = new PrintAttributes.Builder().
                    setColorMode(PrintAttributes.COLOR_MODE_COLOR).
                    setMediaSize(PrintAttributes.MediaSize.NA_LETTER).
                    setResolution(new PrintAttributes.Resolution("zooey", Context.PRINT_SERVICE, 300, 300)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();

            PrintedPdfDocument pdfDocument = new PrintedPdfDocument(context, printAttrs);
            // The page is sized to the bitmap at one point per pixel, so drawing the bitmap at the
            // origin fills it exactly; a 612 by 792 bitmap gives a letter-size page. The print
            // attributes above are passed to the document, but this page takes its size from the
            // bitmap.
            PdfDocument.PageInfo pageInfo= new PdfDocument.PageInfo.Builder(bmp.getWidth(), bmp.getHeight(), 1).create();
            // start a page
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            // draw the bitmap on the page
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bmp, 0, 0, null);
            pdfDocument.finishPage(page);
            // write the document content
            try {
                pdfDocument.writeTo(output);
            } catch (IOException e) {
                output.close();
                if (downloadedPdfUri != null) {
                    context.getContentResolver().delete(downloadedPdfUri, null, null);
                }
                throw e;
            } finally {
                pdfDocument.close();
            }
            // Clearing the pending flag publishes the finished file. This runs only after writeTo
            // has succeeded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear();
                contentValues.put(MediaStore.Downloads.IS_PENDING, 0);
                context.getContentResolver().update(downloadedPdfUri, contentValues, null, null);
            }

            output.close();
        } catch (IOException e) {
            String msg = e.getMessage();
            Logger.error(DeviceHelper.class, "Error: " + msg);
            e.printStackTrace();
        }
    }

    public static String queryFileNameFromUri(ContentResolver resolver, Uri uri) {
        // Reads the display name column from the first row of the provider's result and closes the
        // cursor before returning.
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    /**
     * Builds a writable image destination named after docID. From Android 10 it is a new JPEG row
     * under DCIM/ in the shared images collection, and the insert can return null. On older
     * versions it is a content URI for DCIM/<docID>.jpg, served through the file provider whose
     * authority is the package name plus ".provider".
     */
    public static Uri getCameraImageUri(Context context, String docID) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, docID);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            fileUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), docID + ".jpg");
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            fileUri = SandalsFileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

        }

        return fileUri;
    }
}
