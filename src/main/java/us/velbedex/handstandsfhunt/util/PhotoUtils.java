/*
 * Collects static helpers for capturing, storing, orienting and displaying photos and videos.
 * Capture intents write into a file passed through the app's file provider, and the files come
 * from createImageFile or createVideoFile in public storage. Local files are decoded into bitmaps
 * and passed through modifyOrientation, which reads the EXIF orientation tag, calls rotate or
 * flip, and recycles the source bitmap when a new one is made. Remote images load into Fresco
 * views as a low-res request plus a final request sized to the target, and can be prefetched into
 * or looked up in Fresco's disk cache. Content URIs are turned into file paths by MediaStore
 * queries, or copied into an app-private directory.
 */
package us.velbedex.handstandsfhunt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.HuntFileProvider;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkController;

public class PhotoUtils {

    /**
     * Returns a boolean indicating whether the device was able to dispatch the camera intent. If false, notify user with toast.
     *
     * @param activity
     * @param photoFile
     * @param requestCode
     * @return whether the intent was dispatched
     */
    public static boolean dispatchTakePictureIntent(Activity activity, File photoFile, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent

        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            // A null photoFile skips this block and reaches the trailing toast, so true is
            // returned only when a camera app resolves, the file is non-null and a URI is
            // obtained.
            if (photoFile != null) {

                Uri photoURI = getUriForFile(activity, photoFile);

                if (photoURI == null) {
                    showErrorToast(activity);
                    return false;
                } else {
                    // EXTRA_OUTPUT asks the camera app to write the full-size image into the file
                    // behind this content URI, so the result is read from photoFile rather than
                    // from the returned intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(takePictureIntent, requestCode);
                    return true;
                }
            }
        } else {
            showErrorToast(activity);
            return false;
        }
        showErrorToast(activity);
        return false;
    }

    /**
     * Delegates with useFrontCamera false, so no front-camera extras are added.
     */
    public static boolean dispatchTakePictureIntent(Fragment fragment, File photoFile, int requestCode) {
        return dispatchTakePictureIntent(fragment, photoFile, requestCode, false);
    }

    public static boolean dispatchTakePictureIntent(Fragment fragment, File photoFile, int requestCode, boolean useFrontCamera) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent

        if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {

            // As in the Activity variant, a null photoFile falls through to the error toast and a
            // false return.
            if (photoFile != null) {

                Uri photoURI = getUriForFile(fragment.getActivity(), photoFile);

                if (photoURI == null) {
                    showErrorToast(fragment.getActivity());
                    return false;
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // These extras are only hints; a camera app that does not read them opens
                    // whichever camera it would by default.
                    if (useFrontCamera) {
                        // extras that various camera apps read to open the front camera
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
                        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    }
                    // Starting from the fragment delivers the result to the fragment's
                    // onActivityResult with this requestCode, not only to the host activity.
                    fragment.startActivityForResult(takePictureIntent, requestCode);
                    return true;
                }

            }
        } else {
            showErrorToast(fragment.getActivity());
            return false;
        }
        showErrorToast(fragment.getActivity());
        return false;
    }



    /**
     * Returns null for a null file; otherwise asks the file provider for a content URI whose
     * authority is the package name plus .provider, so the file can be handed to another app
     * inside an intent.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (file != null) {
            Uri fileUri =  HuntFileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider",
                            file);
            return fileUri;
        }
        return null;
    }

    /**
     * Creates an empty .mp4 in the public Movies directory and returns it, or logs the IOException
     * to Crashlytics and returns null when the file cannot be created.
     */
    public static File createVideoFile(){
        // Create a video file name
        String timeStamp = TimeUtils.getTimestamp().format(new Date());
        String imageFileName = "VID_" + timeStamp + ".mp4";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES);
        // mkdir creates only the last path segment and its result is not checked; if the directory
        // is still missing, createTempFile throws and the method returns null.
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File video;
        try {
            // createTempFile puts a random number between prefix and suffix and creates the file
            // on disk, so two calls with the same timestamp still get distinct files.
            video = File.createTempFile(
                    imageFileName,  // prefix
                    ".mp4",         // suffix
                    storageDir      // directory
            );
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            video = null;
        }
        return video;
    }

    /**
     * Unlike createVideoFile, this only builds a File object and does not create anything on disk;
     * the pair holds that file and its absolute path.
     */
    public static Pair<File, String> createImageFile() {
        // Create an image file name
        String timeStamp = TimeUtils.getTimestamp().format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // The name is fixed by the timestamp alone, so two calls with the same formatted timestamp
        // return the same path.
        File image = new File(storageDir+ "/" + imageFileName + ".jpg");
        String path = image.getAbsolutePath();
        return new Pair<>(image, path);
    }

    public static Uri addPicToGallery(Context context, String photoPath) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            String url = photoPath;
            // A null path is replaced by a random UUID used as a relative file name, so the
            // broadcast and insert still run, against that name.
            if (url == null) {
                url = UUID.randomUUID().toString();
            }
            File f = new File(url);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        // insertImage declares FileNotFoundException for a missing file; any exception here is
        // swallowed so the scan URI is still returned.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), f.getName(), null);
        } catch (Exception ignored) {
        }
        return contentUri;
    }

    public static void setPicToImageView(ImageView iv, final String mCurrentPhotoPath) {
        // The work is posted to the view's message queue, so it runs on the UI thread after work
        // already queued, typically once layout has given the view a size.
        iv.post(new Runnable() {
            @Override
            public void run() {
                // Get the dimensions of the View
                int targetW = iv.getWidth();
                int targetH = iv.getHeight();

                // Get the dimensions of the bitmap
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // This bounds-only pass fills outWidth and outHeight without allocating pixels.
                bmOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
                int photoW = bmOptions.outWidth;
                int photoH = bmOptions.outHeight;

                // Determine how much to scale down the image
                int scaleFactor = 1;
                // Skipped while the view is unmeasured, because a zero width or height would make
                // the integer division throw.
                if (targetW != 0 && targetH != 0)
                    scaleFactor = Math.min(photoW/targetW, photoH/targetH);

                // Decode the image file into a Bitmap at half size
                bmOptions.inJustDecodeBounds = false;
                // Decodes at half width and height whatever the view size: a 4000x3000 photo
                // becomes a 2000x1500 bitmap, a quarter of the pixels.
                bmOptions.inSampleSize = 2;
                bmOptions.inPurgeable = true;

                // If the file cannot be decoded, bitmap is null; with normal orientation the view
                // is then given null, and on an exception nothing is set.
                Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
                try {
                    // modifyOrientation recycles the decoded bitmap when it returns a new one, so
                    // only the returned bitmap may be used after this line.
                    bitmap = modifyOrientation(bitmap, mCurrentPhotoPath);
                    iv.setImageBitmap(bitmap);
                } catch (Exception e) {
                    // Any failure while reading or applying the orientation falls back to a fixed
                    // 90-degree rotation of whatever was decoded.
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    if(bitmap != null) {
                        Bitmap rotated = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.getWidth(),
                                bitmap.getHeight(),
                                matrix,
                                true
                        );
                        // createBitmap may return the source itself for an identity transform;
                        // recycling only when the two differ keeps the displayed bitmap valid.
                        if (rotated != bitmap) bitmap.recycle();
                        iv.setImageBitmap(rotated);
                    }
                }
            }
        });
    }

    /**
     * Same orientation handling as setPicToImageView, but decodes at full resolution and returns
     * the bitmap instead of showing it; returns null when the file cannot be decoded.
     */
    public static Bitmap getImageBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        try {
            bitmap = modifyOrientation(bitmap, path);
        } catch (Exception e) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            if(bitmap != null) {
                Bitmap rotated = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        matrix,
                        true
                );
                //We have made a duplicate
                //dispose of the original
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }

        }

        return bitmap;
    }

    /**
     * Rotate an image if required.
     *
     * @param img           The image bitmap
     * @param selectedImage Image file path
     * @return               rotated Bitmap
     * @throws IOException
     */
    public static Bitmap modifyOrientation(Bitmap img, String selectedImage) throws IOException {
        // The constructor throws IOException when the file cannot be opened, which both callers
        // above treat as a reason to rotate 90 degrees.
        ExifInterface ei = new ExifInterface(selectedImage);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Bitmap mutatedImg;

        // Orientation values not listed, including the transposed and transverse ones, fall to
        // default and leave the image unchanged.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                mutatedImg = rotate(img, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                mutatedImg = rotate(img, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                mutatedImg = rotate(img, 270);
                break;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                mutatedImg = flip(img, true, false);
                break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                mutatedImg = flip(img, false, true);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                mutatedImg = img;
        }

        // mutatedImg is null only when img itself was null under the default case; when a new
        // bitmap was made the input is recycled, so callers must not reuse img afterwards.
        if (mutatedImg == null) {
            return img;
        } else {
            if (img != mutatedImg) {
                // Mutation has been made --> Recycle the original bitmap
                if (img != null)
                    img.recycle();
            }
            return mutatedImg;
        }
    }

    /**
     * Rotate an image.
     *
     * @param img         The image bitmap
     * @param degreeAngle The angle by which to rotate
     * @return A new rotated bitmap
     */
    public static Bitmap rotate(Bitmap img, float degreeAngle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degreeAngle);
        // For 90 or 270 degrees the output has swapped dimensions, e.g. 4000x3000 rotated 90 gives
        // 3000x4000; the last argument enables filtering while transforming.
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix,
                true);

        return rotatedImg;
    }

    /**
     * Flip an image horizontally and/ or vertically if required.
     *
     * @param img The image bitmap
     * @param hor Whether the image needs to be flipped horizontally
     * @param ver Whether the image needs to be flipped vertically
     * @return A new mirrored bitmap
     */
    public static Bitmap flip(Bitmap img, boolean hor, boolean ver) {
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors along that axis; with both flags false the matrix is identity and
        // createBitmap may return img itself, which modifyOrientation checks before recycling.
        matrix.preScale(hor ? -1 : 1, ver ? -1 : 1);
        Bitmap mirroredImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(),
                matrix, true);

        return mirroredImg;
    }

    public static void showErrorToast(Context context) {
        Toast.makeText(context, "There was an error trying to open the camera.", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null string leaves the view untouched; otherwise the string is parsed and the call
     * delegates to the Uri overload.
     */
    public static void setCircleImage(SimpleDraweeView view, int imageSize, String uri, boolean autoPlayAnimation, int roundedColor, int placeholder) {
        if (uri != null) {
            setCircleImage(view, imageSize, Uri.parse(uri), autoPlayAnimation, roundedColor, placeholder);
        }
    }

    public static void setCircleImage(SimpleDraweeView view, int imageSize, Uri uri, boolean autoPlayAnimation, int roundedColor, int placeholder) {
        // BITMAP_ONLY rounding clips the decoded bitmap itself to a circle rather than painting an
        // overlay around it.
        RoundingParams roundingParams = RoundingParams.asCircle()
                .setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
        roundingParams.setRoundAsCircle(true);

        // roundedColor is a color resource id: 0 means no border, any other value draws a 2-pixel
        // border in that color.
        if (roundedColor != 0) {
            roundingParams.setBorder(
                    HuntApplication.appContext.getResources().getColor(roundedColor),
                    2);
        }

        if (uri != null) {
            // Both requests use the same source and square imageSize, so Fresco shows the low-res
            // result until the final request completes.
            ImageRequest lowResReq = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setProgressiveRenderingEnabled(false)
                    .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                    .build();
            AbstractDraweeController imageRequest;
            // Detection is by substring, so any URI containing .gif anywhere, including its query,
            // takes the animated branch; only that branch sets auto-play.
            if (uri.toString().contains(".gif")) {
                 imageRequest = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(lowResReq)
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                                .setProgressiveRenderingEnabled(false)
                                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                                .build())
                        .setOldController(view.getController())
                        .setAutoPlayAnimations(autoPlayAnimation)
                        .build();
            } else {
                // setOldController lets Fresco reuse the view's current controller where possible
                // instead of building a fresh one.
                imageRequest = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(lowResReq)
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                                .setProgressiveRenderingEnabled(false)
                                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                                .build())
                        .setOldController(view.getController())
                        .build();
            }

            // The rounding params go on the view's hierarchy, and the new controller is then
            // attached to that view.
            view.getHierarchy().setRoundingParams(roundingParams);
            view.setController(imageRequest);
        }
    }

    /**
     * Square counterpart of setCircleImage without rounding or border; both requests are resized
     * to imageSize on each side.
     */
    public static void setSquareImage(SimpleDraweeView view, int imageSize, String uri, boolean autoPlayAnimation) {
        if (uri != null) {
            ImageRequest lowResReq = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                    .setProgressiveRenderingEnabled(false)
                    .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                    .build();
            AbstractDraweeController imageRequest;
            if (uri.contains(".gif")) {
                imageRequest = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(lowResReq)
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                                .setProgressiveRenderingEnabled(false)
                                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                                .build())
                        .setOldController(view.getController())
                        .setAutoPlayAnimations(autoPlayAnimation)
                        .build();
            } else {
                imageRequest = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(lowResReq)
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                                .setProgressiveRenderingEnabled(false)
                                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                                .build())
                        .setOldController(view.getController())
                        .build();
            }
            view.setController(imageRequest);
        }
    }

    /**
     * Passes no controller listener.
     */
    public static void setImage(SimpleDraweeView view, final int width, final int height, String uri, boolean autoPlayAnimation) {
        setImage(view, width, height, uri, autoPlayAnimation, null);
    }

    /**
     * A width or height of -1 is replaced by the screen width or height, so -1 by -1 sizes both
     * requests to the full screen; any other value is passed to ResizeOptions as given.
     */
    public static void setImage(SimpleDraweeView view, int width, int height, String uri, boolean autoPlayAnimation, ControllerListener controllerListener) {
        int min_width = width;
        if (width == -1) {
            min_width = DisplayUtils.getScreenWidth();
        }
        int min_height = height;
        if (height == -1) {
            min_height = DisplayUtils.getScreenHeight();
        }
        if (uri != null) {

            ImageRequest lowResReq = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                    .setProgressiveRenderingEnabled(false)
                    .setResizeOptions(new ResizeOptions(min_width, min_height))
                    .build();
            // The builder is kept unbuilt so the optional listener can be attached before build.
            PipelineDraweeControllerBuilder imagePipeline;
            if (uri.contains(".gif")) {
                imagePipeline = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(lowResReq)
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                                .setProgressiveRenderingEnabled(false)
                                .setResizeOptions(new ResizeOptions(min_width, min_height))
                                .build())
                        .setOldController(view.getController())
                        .setAutoPlayAnimations(autoPlayAnimation);
            } else {
                imagePipeline = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(lowResReq)
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                                .setProgressiveRenderingEnabled(false)
                                .setResizeOptions(new ResizeOptions(min_width, min_height))
                                .build())
                        .setOldController(view.getController());
            }

            if (controllerListener != null) {
                imagePipeline = imagePipeline.setControllerListener(controllerListener);
            }

            view.setController(imagePipeline.build());
        }
    }

    /**
     * Looks up the encoded-image disk cache entry Fresco keys for this URI string and returns its
     * backing file, or null when nothing is cached or the resource is not file-backed.
     */
    public static File getPhotoFileFromFrescoDiskCache(String path) {
        ImageRequest imageRequest = ImageRequest.fromUri(path);

        // Uses the default key factory with no caller context, so it matches entries that requests
        // for the same URI wrote through that factory.
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        BinaryResource resource = Fresco.getImagePipelineFactory().getMainFileCache().getResource(cacheKey);
        if (resource instanceof FileBinaryResource) {
            return ((FileBinaryResource) resource).getFile();
        }
        return null;
    }

    public static void downloadImageToCache(Uri photoUri, RequestListener requestListener) {
        ImageRequest lowResReq = ImageRequestBuilder.newBuilderWithSource(photoUri)
                .setRequestPriority(Priority.HIGH)
                .setRequestListener(requestListener)
                .build();
        // Fetches into the disk cache only, without decoding; progress and completion go to
        // requestListener, and the returned data source is not kept.
        Fresco.getImagePipeline().prefetchToDiskCache(lowResReq, null);
    }


    /**
     * Returns false for null or for an activity that is finishing or destroyed; any other context,
     * including a non-activity one, counts as valid.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // The bitmap is stored in MediaStore under the app's title string; the returned content
        // URI is null when MediaStore gives back no path.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, inContext.getResources().getString(R.string.title), null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Reads the MediaStore DATA column from the first row and closes the cursor in every case;
     * returns null when the provider returns no cursor.
     */
    public static String getImagePathFromURI(Context context, Uri uri){
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    /**
     * Streams the content into a new randomly named file in the private HandstandVideos directory
     * and returns it, or null after any IOException.
     */
    public static File copyContentUriToFile(Context context, Uri uri) {
        File file;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            file = new File(context.getDir("HandstandVideos", Context.MODE_PRIVATE), UUID.randomUUID().toString());
            file.createNewFile();
            os = new FileOutputStream(file);
            int bytesRead = 0;
            byte[] buffer = new byte[2046];
            // Copies chunk by chunk until read returns -1 at the end of the stream.
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
            // The explicit close surfaces write errors as IOException; closing the same stream
            // again in finally then does nothing.
            os.close();
        } catch (final IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            // closeQuietly skips nulls, so cleanup also works when the failure came before a
            // stream was opened.
            closeQuietly(is);
            closeQuietly(os);
        }
        return file;
    }

    /**
     * Same lookup as getImagePathFromURI but projects only DATA; the Images constant names the
     * same _data column that video rows use.
     */
    public static String getVideoPathFromUri(Context context, Uri contentUri) {
        String result;
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri,  filePathColumn, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndex(filePathColumn[0]);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Only forwards to NetworkController.uploadProfilePic, which decides where the file goes.
     */
    public static void uploadProfilePicToS3(Context context, File file) {
        NetworkController.uploadProfilePic(context, file);
    }

    /**
     * Close failures are ignored because the caller has already settled on its result or null.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
