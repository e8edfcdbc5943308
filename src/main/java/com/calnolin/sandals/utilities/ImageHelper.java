/*
 * Bitmap utilities that resize images, convert their pixel format, and encode them as Base64 PNG
 * text.
 */
package com.calnolin.sandals.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;

public class ImageHelper {
	/**
	 * Stretches the image to exactly newWidth × newHeight and ignores the aspect ratio. For
	 * example, 200×100 resized to 50×50 scales x by 0.25 and y by 0.5.
	 */
	public static Bitmap getResizedBitmap(Bitmap image, int newWidth, int newHeight) {
		int width = image.getWidth();
		int height = image.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();

		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP
		return Bitmap.createBitmap(image, 0, 0, width, height, matrix, true);
	}

	/**
	 * Scales the image to the display width and keeps its aspect ratio. On a 1080 px wide display,
	 * 400×300 becomes 1080×810 and 300×400 becomes 1080×1440. The landscape and portrait branches
	 * compute the same ratio in two ways.
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap getScaledBitmapByDisplayWidth(Bitmap image,  Context context) {
		int srcWidth = image.getWidth();
		int srcHeight = image.getHeight();

		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int dw = size.x;

		if (srcWidth > srcHeight) {
			// landscape
			return Bitmap.createScaledBitmap(image, dw, (int) (dw / ((float) srcWidth / srcHeight)), true);
		} else if (srcWidth < srcHeight) {
			// portrait
			return Bitmap.createScaledBitmap(image, dw, (int) (dw * ((float) srcHeight / srcWidth)), true);
		} else {
			// square
			return Bitmap.createScaledBitmap(image, dw, dw, true);
		}
	}

	/**
	 * Redraws the bitmap onto a new blank bitmap of the given config at the same size. This
	 * changes its pixel format, for example dropping alpha for RGB_565.
	 */
	public static Bitmap convert(Bitmap bitmap, Bitmap.Config config) {
		Bitmap convertedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
		Canvas canvas = new Canvas(convertedBitmap);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return convertedBitmap;
	}
	
	public static String bitmapToBase64(Bitmap bitmap){
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();  
		// Converting to RGB_565 first drops transparency and lowers colour depth before encoding.
		bitmap = convert(bitmap, Bitmap.Config.RGB_565);
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream .toByteArray();
	  
		// Base64.DEFAULT inserts line breaks into long output.
		return Base64.encodeToString(byteArray, Base64.DEFAULT);
	}
}
