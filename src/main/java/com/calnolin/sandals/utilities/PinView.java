/*
 * Draws map markers with title labels over a zoomable, subsampled image. setPin stores the
 * MapMarker list and builds one density-scaled marker bitmap per entry. onDraw maps each marker's
 * source point to view coordinates and draws every marker bitmap first. It then draws each white
 * rounded label with a downward triangle and its title, and finally a fixed image near the bottom.
 * onMeasure uses the measured width as the wanted height as well.
 */
package com.calnolin.sandals.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.MapMarker;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class PinView extends SubsamplingScaleImageView {
    public static float offsetX;
    public static float offsetY;
    public static float offsetScale;
    /**
     * Index i here must match index i in pin, because onDraw reads both lists with the same index.
     */
    private List<MapMarker> sPin=new ArrayList<>();
    private ArrayList<Bitmap> pin=new ArrayList<>();
    public PinView(Context context) {
        this(context, null);
    }
    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
        initialise();
    }
    public void setPin(List<MapMarker> sPin) {
        this.sPin = sPin;
        // pin is rebuilt for the new list; every entry is the same marker image, so index i still
        // finds a bitmap.
        pin.clear();
        initialise();
        invalidate();
    }
    private void initialise() {
        float density = getResources().getDisplayMetrics().densityDpi;
        // Adds one scaled marker per entry, so the constructor call adds nothing while sPin is
        // still empty. The scale is densityDpi/420 times a fifth of the decoded size, and the
        // fifth uses integer division. For example, a 500 px wide bitmap at 840 dpi gives 500/5 =
        // 100, times 2, so 200 px.
        for(int i=0;i<sPin.size();i++){
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.map_marker);
            float w = (density / 420f) * (bmp.getWidth()/5);
            float h = (density / 420f) * (bmp.getHeight()/5);
            pin.add(Bitmap.createScaledBitmap(bmp, (int)w, (int)h, true));
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth=this.getMeasuredWidth();
        // Because the width is reused as the wanted height, a non-exact height spec gives a square
        // view, or one capped by the parent's limit.
        int desiredHeight = this.getMeasuredWidth();
        int width = measureDimension(desiredWidth, widthMeasureSpec);
        int height = measureDimension(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
    /**
     * With EXACTLY the spec size wins, with AT_MOST the smaller of the wanted size and the spec
     * size, and otherwise the wanted size.
     */
    private int measureDimension(int desiredSize, int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, specSize);
        } else {
            result = desiredSize;
        }
        return result;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady()) {
            return;
        }
        Paint paint=new Paint();
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        // Markers are drawn in their own first pass, so every label from the second pass sits on
        // top of all markers. Each bitmap is centred on its view point.
        for(int i=0;i<sPin.size();i++) {
            if (sPin.get(i)!=null&&pin.get(i)!=null) {
                PointF vPin = sourceToViewCoord(sPin.get(i).point);
                float vX = vPin.x - (pin.get(i).getWidth() / 2);
                float vY = vPin.y - (pin.get(i).getHeight() / 2);
                canvas.drawBitmap(pin.get(i), vX, vY, paint);
            }
        }
        for(int i=0;i<sPin.size();i++) {
            if (sPin.get(i)!=null&&pin.get(i)!=null) {
                PointF vPin = sourceToViewCoord(sPin.get(i).point);
                float x = vPin.x;
                int mWidthHalf = pin.get(i).getWidth() / 2;
                // mBottom is the top edge of the marker bitmap, and the label is stacked above it.
                float mBottom = vPin.y - (pin.get(i).getHeight() / 2);
                Paint p = new Paint();
                p.setARGB(255,255,255,255);
                p.setStyle(Paint.Style.FILL);
                p.setAntiAlias(true);
                int textToLong=sPin.get(i).title.length();
                // The box half-width grows 10 px per title character. For example, a 10-character
                // title gives a box from x-170 to x+170, 60 px tall, from mBottom-90 to
                // mBottom-30.
                textToLong=textToLong*10;
                // The triangle spans x-20 to x+20 along the box's bottom edge and points down to
                // mBottom-10, toward the marker.
                drawTriangle((int)vPin.x-20,(int)mBottom-30,40,20,true,p,canvas);
                canvas.drawRoundRect(vPin.x-(70+textToLong),mBottom-90,vPin.x+(70+textToLong),mBottom-30,5,5, p);
                if(sPin.get(i).title.contains("Barefoot")) {
                    // This size is set on the shared paint for this label only, then set back to
                    // 48.
                    paint.setTextSize(46);
                    canvas.drawText(sPin.get(i).title, vPin.x-22,mBottom - 42, paint);
                    paint.setTextSize(48);
                }else{
                    canvas.drawText(sPin.get(i).title, vPin.x,mBottom - 40, paint);
                }
            }
        }
        // Decoded again on every draw, then centred horizontally with its bottom edge 200 px above
        // the view's bottom.
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.drawsexpl);
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        canvas.drawBitmap(bitmap,(getWidth()-width)/2,getHeight()-height-200,paint);
    }
    /**
     * Fills a triangle whose base runs from (x,y) to (x+w,y). The apex is at the middle of the
     * base, h below it when bottom is true and h above it otherwise.
     */
    private void drawTriangle(int x,int y,int w,int h,boolean bottom,Paint p,Canvas canvas){
        Point p1 = new Point(x, y);
        int tipY;
        if(bottom){
            tipY=y+h;
        }else{
            tipY=y-h;
        }
        Point p2 = new Point(x+w/2, tipY);
        Point p3 = new Point(x+w, y);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.close();
        canvas.drawPath(path, p);
    }
}
