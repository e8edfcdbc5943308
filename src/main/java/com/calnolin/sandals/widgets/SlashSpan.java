package com.calnolin.sandals.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class SlashSpan extends ReplacementSpan {

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Get how wide the slash is so we can move the next text to the right spot.
        return (int) ( paint.measureText("/", 0, 1) + paint.measureText(" ", 0, 1) * 2 + paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Drawn at baseline y, followed by " / ".
        canvas.drawText(text.subSequence(start, end)+ " / ", x, y, paint);
    }
}
