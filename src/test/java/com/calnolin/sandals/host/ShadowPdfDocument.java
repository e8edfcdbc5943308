/*
 * Stands in for PdfDocument under Robolectric. startPage hands the app a canvas over a new white
 * bitmap, and writeTo turns the kept page infos and bitmaps into the bytes of a PDF file, pairing
 * them by index. Both lists grow together and are never trimmed. close only sets a flag, after
 * which startPage, finishPage and writeTo throw; getPages still answers.
 */
package com.calnolin.sandals.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * The device's PDF writer, which a Robolectric run lacks (PdfDocument is native there). Each page
 * is a white sheet of the page's size that the app draws on through the page's canvas; writeTo
 * writes a PDF 1.4 file in which every page shows its sheet as one RGB image.
 * Register it with @Config(shadows = ShadowPdfDocument.class).
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * pages and sheets are parallel: index i of each belongs to the same page, which writeTo
     * relies on.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> sheets = new ArrayList<>();
    private boolean closed;

    /**
     * Empty so that the real constructor does not run; all state lives in this shadow's fields.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) throw new IllegalStateException("document is closed!");
        // Without eraseColor the bitmap starts transparent (0x00000000), whose red, green and blue
        // are all 0, so rgb() would write untouched areas as black.
        Bitmap sheet = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        sheet.eraseColor(Color.WHITE);
        pages.add(pageInfo);
        sheets.add(sheet);
        // The Page is built by reflection around a canvas that draws straight onto the sheet, so
        // finishPage has nothing to copy.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(sheet)), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) throw new IllegalStateException("document is closed!");
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) throw new IllegalStateException("document is closed!");
        // The whole file is built in memory first so that each object's byte offset for the xref
        // table can be read from pdf.size().
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        ascii(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        // Objects are numbered 1 for the catalog, 2 for the page tree, then three per page: the
        // page at 3+3i, its contents at 4+3i, its image at 5+3i; two pages give "3 0 R 6 0 R ".
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            int width = pages.get(i).getPageWidth(), height = pages.get(i).getPageHeight(), page = 3 + 3 * i;
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Contents " + (page + 1)
                    + " 0 R /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> >>");
            // The cm matrix scales the image's unit square to width by height at the origin, so
            // the image fills the MediaBox.
            String draw = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";
            // draw holds only ASCII, so its char count equals its byte count for /Length.
            object(pdf, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            byte[] image = rgb(sheets.get(i));
            // Written by hand because the body is binary; its number page+2 matches its offset
            // index only because every object is appended in number order.
            offsets.add(pdf.size());
            ascii(pdf, (page + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            pdf.write(image);
            ascii(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the free head; each "%010d 00000 n \n" line is the 20 bytes the xref format
        // requires, and /Size counts entry 0 too.
        ascii(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) ascii(pdf, String.format("%010d 00000 n \n", offset));
        ascii(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.size());
        // The object number is the count of offsets after adding, so callers must write objects in
        // number order.
        ascii(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void ascii(ByteArrayOutputStream pdf, String text) {
        // ISO_8859_1 gives one byte per char, so pdf.size() stays a true byte offset.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        pdf.write(bytes, 0, bytes.length);
    }

    /**
     * Writes R, G, B bytes row by row from the top, dropping alpha, deflated to match
     * /FlateDecode.
     */
    private static byte[] rgb(Bitmap sheet) throws IOException {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(packed)) {
            int[] row = new int[sheet.getWidth()];
            for (int y = 0; y < sheet.getHeight(); y++) {
                sheet.getPixels(row, 0, row.length, 0, y, row.length, 1);
                for (int pixel : row) {
                    out.write(Color.red(pixel));
                    out.write(Color.green(pixel));
                    out.write(Color.blue(pixel));
                }
            }
        }
        // Read only after the try block has closed the deflater, which flushes its last compressed
        // bytes.
        return packed.toByteArray();
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    /**
     * Empty so that the real finalizer does not run for a document this shadow owns.
     */
    @Implementation
    protected void finalize() {
    }
}
