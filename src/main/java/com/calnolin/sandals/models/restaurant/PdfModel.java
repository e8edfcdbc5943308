package com.calnolin.sandals.models.restaurant;

/**
 * Emitted by the PDF viewer when it is closed: a page position and a path.
 */
public class PdfModel {

    private final int position;
    private final String path;

    public PdfModel(int position, String path) {
        this.position = position;
        this.path = path;
    }

    @Override
    public String toString() {
        return "PdfModel{" +
                "position=" + position +
                ", path='" + path + '\'' +
                '}';
    }
}
