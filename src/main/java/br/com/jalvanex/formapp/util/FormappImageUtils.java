/*
 * Static helpers for photos: JPEG and base64 encoding, sample-size choice for downscaled decoding,
 * EXIF-based rotation, and locating an image file from a URI. fixOrientationIfNeeded reads EXIF
 * through loadExif. For non-file URIs, loadExif resolves a disk path with
 * getImagePathFromContentProvider, and rotateImage then does the actual turning.
 */
package br.com.jalvanex.formapp.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Base64InputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

public class FormappImageUtils {
    /**
     * Compresses at JPEG quality 90 into memory before any recycling, so the bytes are already
     * captured. With shouldRecycle true, the caller must not use the bitmap afterwards. The result
     * carries a JPEG data-URI prefix, ready for embedding.
     */
    public static String bitmapToBase64(Bitmap bitmap, boolean shouldRecycle) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        if (shouldRecycle) {
            recycleBitmap(bitmap);
            System.gc();
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            BugMonitor.reportError(e);
        }
        String encoded = "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP);
        return encoded;
    }

    /**
     * options must already hold outWidth and outHeight, as from a bounds-only decode. The result
     * is a power of two, or 1 when neither side exceeds reqSize. Example: 4000x3000 with reqSize
     * 1000 halves to 2000x1500, and the factor goes 1→2→4; at 4 it gives 500 and 375, so the loop
     * stops at 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqSize) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqSize || width > reqSize) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Double inSampleSize while at least one halved dimension, divided by it,
            // is still no smaller than the requested size.
            while ((halfHeight / inSampleSize) >= reqSize || (halfWidth / inSampleSize) >= reqSize) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Only the 90, 180 and 270 degree tags cause a rotation; every other orientation returns the
     * input bitmap. Returns null when the EXIF data cannot be read.
     */
    public static Bitmap fixOrientationIfNeeded(Context context, Bitmap bitmap, Uri imageUri) {
        try {
            ExifInterface ei = loadExif(context, imageUri);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(bitmap, 90);

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(bitmap, 180);

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(bitmap, 270);
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            BugMonitor.reportError(e);
            return null;
        }
    }

    /**
     * Seconds since the epoch, so two calls within the same second return the same name.
     */
    public static String generateImageFileName() {
        return Long.valueOf(System.currentTimeMillis() / 1000).toString() + ".jpg";
    }

    @Deprecated
    public static String getImagePathFromContentProvider(Context context, Uri imageUri) {
        Cursor cursor = context.getContentResolver().query(imageUri, null, null, null, null);
        String imageWholeID;
        try {
            cursor.moveToFirst();
            imageWholeID = cursor.getString(0);
        } finally {
            cursor.close();
        }
        String imageId = imageWholeID.substring(imageWholeID.lastIndexOf(":") + 1);

        Cursor cursorID = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{imageId}, null);
        cursorID.moveToFirst();
        String imagePath;
        if (cursorID.getCount() > 0) {
            // Path is from MediaStore
            cursorID.moveToFirst();
            imagePath = cursorID.getString(cursorID.getColumnIndex(MediaStore.MediaColumns.DATA));
        } else {
            // Path is from File Manager
            if (imageUri.toString().startsWith("content://")) {
                imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                String[] paths = imageUri.toString().split("/external_files");
                if (paths.length > 1) {
                    imagePath += paths[1];
                }
            } else {
                // No path found
                imagePath = "";
            }
        }
        cursorID.close();
        return imagePath;
    }

    /**
     * Encodes as the stream is copied and adds no data-URI prefix, unlike bitmapToBase64. On an
     * IOException, whatever was written so far is returned.
     */
    public static String inputStreamToBase64(InputStream imageStream) {
        Base64InputStream base64InputStream = new Base64InputStream(imageStream, Base64.NO_WRAP, true);
        StringWriter writer = new StringWriter();
        try {
            MyIOUtils.copy(base64InputStream, writer, null);
        } catch (IOException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
        }
        return writer.toString();
    }

    /**
     * URIs whose text starts with "file" are read straight from their path. All others go through
     * the content provider lookup, which can return an empty path.
     */
    public static ExifInterface loadExif(Context context, Uri imageUri) throws IOException {
        ExifInterface ei;
        if (imageUri.toString().startsWith("file")) {
            ei = new ExifInterface(imageUri.getPath());
        } else {
            String filePath = getImagePathFromContentProvider(context, imageUri);
            ei = new ExifInterface(filePath);
        }
        return ei;
    }

    /**
     * Null-safe and repeatable; an already recycled bitmap is skipped.
     */
    public static void recycleBitmap(Bitmap b) {
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }
    }

    /**
     * Returns a new filtered bitmap and leaves the source untouched; the caller decides whether to
     * recycle the source.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

}
