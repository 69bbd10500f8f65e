/*
 * Turns an attachment's image file into a downsampled, upright and optionally stamped bitmap,
 * driven by the account preferences held in its single field. processBitmap is the shared core. It
 * reads the file twice: once for its bounds, to pick a sample size from the resolution preference,
 * and once for the pixels. It then fixes the orientation and hands the result to drawStamps.
 * createTemporaryFileToUpload writes that bitmap as a JPEG into the cache directory, while
 * savePreparedWithAccountOptions saves it under a new name, points the attachment at it and
 * deletes the old file.
 */
package br.com.jalvanex.formapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.PhotoStampMode;
import br.com.jalvanex.formapp_android.BuildConfig;
import br.com.solnevik.app.enums.AttachmentSource;
import br.com.solnevik.app.util.storage.ManagerFilesInApp;
import br.com.solnevik.app.util.storage.StorageFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.Nullable;

/**
 * Responsible for processing attachment images according to {@link AccountPreferences}. 
 * 
 * <p>What is done to the image:
 * <ul>
 * <li>it is resized according to the photo resolution of the preferences</li>
 * <li>its orientation is fixed to be the same as the user saw on the screen preview</li>
 * <li>photo stamps are drawn on camera pictures when enabled</li>
 * <li>when saved, the path of the attachment is changed to the new file ({@link Attachment#getLocalPath()})</li>
 * </ul>
 * 
 */
public class AttachmentImageProcessor {
	
	public final AccountPreferences preferences;

	public AttachmentImageProcessor(AccountPreferences preferences) {
		this.preferences = preferences;
	}

	/**
	 * The attachment's local path must be non-null, and it is used as a plain file path.
	 */
	public final File compatCreateFileFromAttachment(Attachment attachment) {
		return new File(attachment.getLocalPath());
	}

	public File createTemporaryFileToUpload(Context context, Attachment attachment) throws IOException {
		File file = compatCreateFileFromAttachment(attachment);
		String fileName = file.getName();
		// Keeps the extension for the temp file name. For photo.png the dot is at index 5, so the
		// suffix is .png. A name with no dot, or only a leading dot such as .hidden, gets no
		// suffix.
		int index = file.getName().lastIndexOf('.');
		String suffix = "";
		if (index > 0) {
			suffix = fileName.substring(index);
		}

		Bitmap bitmap = processBitmap(context, attachment);
		if (bitmap == null) {
			throw new IOException("Bitmap cannot be processed. Local path: " + attachment.getLocalPath());
		}

		// The content is always JPEG at quality 90, whatever suffix the name keeps. The stream is
		// closed in finally even if compress or flush fails.
		File cacheFile = File.createTempFile("Upload", suffix, context.getCacheDir());
		FileOutputStream fileOut = new FileOutputStream(cacheFile);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOut);
			fileOut.flush();
		} finally {
			fileOut.close();
		}

		return cacheFile;
	}

	public final Bitmap drawStamps(Bitmap inputBitmap, Attachment attachment) {
		// The input bitmap itself is returned when stamping is off or the picture did not come
		// from the camera, so callers must not assume they get a copy.
		if (!preferences.getEnablePhotoStamp()) {
			return inputBitmap;
		}

		if (!AttachmentSource.CAMERA.equals(attachment.getAttachmentSource())) {
			return inputBitmap;
		}

		// Stamps are drawn on a new ARGB_8888 bitmap of the same size with the input copied in
		// first, so the input bitmap is left unmodified.
		Bitmap mutableBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);

		// Configuração do Paint
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);

		// For an image 1200 px wide the text size is 35, and the footer text below drops to 35 -
		// 15 = 20.
		float textSize =  calculateTextSize(mutableBitmap.getWidth());
		paint.setTextSize(textSize);

		float textHeight = paint.measureText("yY");

		canvas.drawBitmap(inputBitmap, 0, 0, null);

		if (attachment.getLocalCreatedAt() != null) {
			if (isDateStampEnabled() || isDateTimeStampEnabled()) {
				SimpleDateFormat dateFormat;
				// When a date-time mode is set it wins, adding hours, minutes and seconds. The
				// plain date modes print only the day, month and year.
				if (isDateTimeStampEnabled()) {
					dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				} else {
					dateFormat = new SimpleDateFormat("dd/MM/yyyy");
				}
				String photoDate = dateFormat.format(attachment.getLocalCreatedAt());

				Rect rect = new Rect();
				paint.getTextBounds(photoDate, 0, photoDate.length(), rect);
				int textWidth = rect.width();

				// Right-aligned with a 20 px margin. On a 1200 px image with text 300 px wide, x
				// is 1200 - 300 - 20 = 880, and the baseline sits textHeight above the bottom
				// edge.
				drawTextWithShadow(canvas, paint, photoDate, mutableBitmap.getWidth() - textWidth - 20, mutableBitmap.getHeight() - textHeight);
			}
		}

		if (attachment.getLatitude() != null && attachment.getLongitude() != null) {
			if (isLocationStampEnabled()) {
				String coordinateLocation = attachment.getLatitude() + ", " + attachment.getLongitude();

				Rect rect = new Rect();
				paint.getTextBounds(coordinateLocation, 0, coordinateLocation.length(), rect);
				int textWidth = rect.width();

				// Placed textHeight * 2 + 10 above the bottom, one line over the date, so both
				// stamps can appear together in the GPS date modes.
				drawTextWithShadow(canvas, paint, coordinateLocation, mutableBitmap.getWidth() - textWidth - 20, mutableBitmap.getHeight() - (textHeight * 2) - 10);
			}
		}

		// The footer text is left-aligned at x = 20. It is drawn whenever stamping applies,
		// regardless of the stamp mode.
		paint.setTextSize(textSize - 15);
		String generatedByText = "Gerado no Solnevik";
		Rect rect = new Rect();
		paint.getTextBounds(generatedByText, 0, generatedByText.length(), rect);
		drawTextWithShadow(canvas, paint, generatedByText, 20, mutableBitmap.getHeight() - textHeight - 5);

		return mutableBitmap;

	}

	/**
	 * Three bands by width: below 600 px gives 28, 600 to 1599 gives 35, and 1600 or more gives
	 * 72.
	 */
	public final float calculateTextSize(int bitmapWidth) {
		final float textSize;
		if (bitmapWidth < 600) {
			textSize = 28f;
		} else if (bitmapWidth < 1600) {
			textSize = 35f;
		} else {
			textSize = 72f;
		}
		return textSize;
	}

	/**
	 * Draws the text twice, first plain and then again after giving the paint a gray shadow layer
	 * of radius 5. The shadow layer stays set on the paint afterward.
	 */
	public final void drawTextWithShadow(Canvas canvas, Paint paint, String text, float x, float y) {
		// Desenhar o texto normalmente
		canvas.drawText(text, x, y, paint);

		// Adicionar sombra depois de desenhar o texto
		paint.setShadowLayer(5.0f, 0.0f, 0.0f, Color.GRAY);

		// Desenhar a sombra ao redor do texto
		canvas.drawText(text, x, y, paint);
	}

	/**
	 * Maps the photo resolution preference to a maximum size taken from the build configuration.
	 * Any value outside the three handled cases throws SolnevikFatalException.
	 */
	public final int getImageMaxSize() {
		switch (preferences.getPhotoResolution()) {
			case LOW_RESOLUTION:
				return BuildConfig.PHOTO_SIZE_LOW_RESOLUTION;
			case MEDIUM_RESOLUTION:{
				return BuildConfig.PHOTO_SIZE_MEDIUM_RESOLUTION;
			}
			case HIGH_RESOLUTION: {
				return BuildConfig.PHOTO_SIZE_HIGH_RESOLUTION;
			}
			default:
				throw new SolnevikFatalException("Photo resolution not supported: " + preferences.getPhotoResolution());
		}
	}

	public final boolean isDateStampEnabled() {
		// Modes map to stamps this way: DATE and DATE_GPS give a date, DATE_TIME and DATE_TIME_GPS
		// give a date and time, and DATE_GPS, DATE_TIME_GPS and GPS give coordinates.
		return PhotoStampMode.PHOTO_STAMP_MODE_DATE.equals(preferences.getPhotoStampMode()) || PhotoStampMode.PHOTO_STAMP_MODE_DATE_GPS.equals(preferences.getPhotoStampMode());
	}

	public final boolean isDateTimeStampEnabled() {
		return PhotoStampMode.PHOTO_STAMP_MODE_DATE_TIME.equals(preferences.getPhotoStampMode()) || PhotoStampMode.PHOTO_STAMP_MODE_DATE_TIME_GPS.equals(preferences.getPhotoStampMode());
	}
	public final boolean isLocationStampEnabled() {
		return PhotoStampMode.PHOTO_STAMP_MODE_DATE_GPS.equals(preferences.getPhotoStampMode()) || PhotoStampMode.PHOTO_STAMP_MODE_DATE_TIME_GPS.equals(preferences.getPhotoStampMode())
		|| PhotoStampMode.PHOTO_STAMP_MODE_GPS.equals(preferences.getPhotoStampMode());
	}

	/**
	 * Try to prepared the bitmap. This method can return null if it is not possible to convert this file.
	 * 
	 * @return original or modified bitmap
	 */
	@Nullable
	public final Bitmap processBitmap(Context context, Attachment attachment) throws IOException {
		final Uri attachmentUri = Uri.fromFile(compatCreateFileFromAttachment(attachment));

		// check the rotation of the image and display it properly
		InputStream imageStream = null;
		Bitmap bitmap = null;
		Bitmap modifiedBitmap = null;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With this flag the first decode only fills options with the image width and height and
    // returns no pixels, so bitmap stays null after it.
    options.inJustDecodeBounds = true;

		try {
			imageStream = context.getContentResolver().openInputStream(attachmentUri);
			bitmap = BitmapFactory.decodeStream(imageStream, null, options);
			imageStream.close();

			// Calculate inSampleSize
			options.inSampleSize = FormappImageUtils.calculateInSampleSize(options, getImageMaxSize());

			// The bounds-only flag is turned off so the second decode returns real pixels. The
			// stream is reopened because the first one was consumed and closed.
			options.inMutable = true;
			options.inJustDecodeBounds = false;
			imageStream = context.getContentResolver().openInputStream(attachmentUri);
			bitmap = BitmapFactory.decodeStream(imageStream, null, options);
			// When the decode fails without an exception, a breadcrumb is left and null is
			// returned.
			if (bitmap == null) {
				// the bitmap can be NULL even without an exception
				BugMonitor.leaveBreadcrumb("AttachmentImageProcessor.processBitmap bitmap NULL. Local path: " + attachment.getLocalPath());
				return null;
			}

			// Orientation is fixed before stamping, so the stamps land on the bottom edge of the
			// upright image.
			modifiedBitmap = FormappImageUtils.fixOrientationIfNeeded(context, bitmap, attachmentUri);
			modifiedBitmap = drawStamps(modifiedBitmap, attachment);
		} catch (IOException e) {
			// IO failures are reported and then rethrown, so callers still see them. The finally
			// block closes whichever stream is still open.
			BugMonitor.reportError(e);
			throw e;
		} finally {
			if (imageStream != null) {
				try {
					imageStream.close();
				} catch (IOException e) {
					BugMonitor.reportError(e);
				}
			}
		}
		return modifiedBitmap;
	}

	/**
	 * Prepared the image according to the {@link AccountPreferences}.
	 */
	public void savePreparedWithAccountOptions(Context context, Attachment attachment) {
		final File attachmentFile = compatCreateFileFromAttachment(attachment);

		// since we are writing a new image, the name should be different from the previous
		String[] splittedDot = attachmentFile.getName().split("\\.");
		String imageName = splittedDot[0] + "_resized.jpg";

		try {
			if (attachmentFile.exists()) {
        Bitmap modifiedBitmap = processBitmap(context, attachment);
        if (modifiedBitmap != null) {
          String savedPath = ManagerFilesInApp.INSTANCE.saveBitmap(
              context,
              StorageFolder.FOLDER_NEED_SYNC,
              imageName,
              modifiedBitmap
          );
          // The attachment now points to the saved copy, and the original file is deleted
          // afterwards. This method makes no repository call, so persisting the new path is up to
          // the caller.
          attachment.setLocalPath(savedPath);
          ManagerFilesInApp.INSTANCE.deleteFileFromInternalPath(
              attachmentFile.toString(),
              null
          );
        } else {
          BugMonitor.leaveBreadcrumb("Bitmap cannot be processed. Uri is: " + Uri.parse(attachment.getLocalPath()));
        }
			} else {
				BugMonitor.leaveBreadcrumb("AttachmentImageProcessor -> savePreparedWithAccountOptions. AttachmentSource: " + attachment.getAttachmentSource() + ", Attachment.path:" + attachment.getLocalPath() + ", filePath: " + attachmentFile.getPath());
			}
		} catch (IOException e) {

			// IO errors are reported and not rethrown, so callers get no signal beyond the
			// attachment path staying unchanged when processing fails before the save.
			BugMonitor.reportError(e);
		}
	}
}
