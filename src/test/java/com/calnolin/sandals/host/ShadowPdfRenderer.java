/*
 * Stands in for PdfRenderer. The constructor reads the whole file as text and fills pageSizes with
 * one width-height pair per page dictionary its regex finds in plain text; getPageCount and
 * openPage read that list, and each ShadowPage reaches it through Shadow.extract on its renderer.
 * Rendering paints the bitmap white, so tests can check page count and sizes but not content.
 */
package com.calnolin.sandals.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's PDF engine, which a Robolectric run lacks (PdfRenderer is native there). It reads
 * the document the app opens, finds its pages and each page's size in points from its /MediaBox
 * (or the one the page tree gives them), and renders a page as a blank white sheet of that size.
 * Register it with @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class}).
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The lookahead keeps /Type /Pages out; group 1 runs only up to the dictionary's first '>', so
     * a /MediaBox written after a nested dictionary or before /Type is not seen.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])([^>]*)");
    /**
     * Each of the four numbers may be negative or have a decimal point.
     */
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    @RealObject
    private PdfRenderer realRenderer;
    private final List<int[]> pageSizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // ISO_8859_1 maps each byte to one char, so binary streams in the file cannot break
        // decoding.
        String document = new String(read(new FileInputStream(input.getFileDescriptor())), StandardCharsets.ISO_8859_1);
        if (!document.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        Matcher tree = MEDIA_BOX.matcher(document);
        // The first /MediaBox anywhere in the file is the fallback for pages without their own;
        // with none at all, 612x792 points (US Letter).
        int[] inherited = tree.find() ? size(tree) : new int[]{612, 792};
        Matcher page = PAGE.matcher(document);
        while (page.find()) {
            Matcher box = MEDIA_BOX.matcher(page.group(1));
            pageSizes.add(box.find() ? size(box) : inherited);
        }
    }

    private static int[] size(Matcher box) {
        // Width is x2 minus x1 and height y2 minus y1, rounded: [0 0 595.3 841.9] gives 595 by
        // 842.
        return new int[]{
                Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Checked here so a bad index fails before the reflective constructor runs.
        if (index < 0 || index >= pageSizes.size()) throw new IllegalArgumentException("Invalid page index");
        // The real renderer is passed so that ShadowPage's constructor can extract this shadow and
        // its pageSizes.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }

    /** A page of the document: its size, rendered blank. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Takes the int[] held in the renderer's list, read once when the page opens.
            size = ((ShadowPdfRenderer) Shadow.extract(renderer)).pageSizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // The clip, transform and render mode are ignored; the whole bitmap becomes white.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
