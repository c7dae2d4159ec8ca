/*
 * Builds a camera-capture intent that tells the camera app to write its photo into a timestamped
 * JPEG file in the shared public Pictures directory, and later broadcasts a media-scanner request
 * for that file. The file's absolute path is the only state. createCaptureIntent sets it through
 * createImageFile. onSaveInstanceState and onRestoreInstanceState carry it across recreation under
 * the key "mCurrentPhotoPath", and galleryAddPic and getCurrentPhotoPath read it. galleryAddPic
 * needs a path set by a capture or a restore first, because new File(null) throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraPhotoHelper {
    private Context context;
    private String photoPath;

    public CameraPhotoHelper(Context context){
        this.context  = context;
    }

    private File createImageFile() throws IOException {
       // The name is "JPEG_" plus a 15-character second-resolution timestamp plus "_.jpg", so two
       // calls within the same second produce the same file name.
       String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if(!storageDir.exists()){
            // mkdir creates only the last directory level; if it fails, an IOException with no
            // message is thrown and photoPath is left unchanged.
            if(!storageDir.mkdir())
                throw new IOException();
        }

        File image = new File(storageDir,imageFileName + ".jpg");
        // The path is recorded before any file exists; the camera app is expected to write to it.
        photoPath = image.getAbsolutePath();
        return image;
    }

    public Intent createCaptureIntent() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no activity handles the capture action, the intent is returned without EXTRA_OUTPUT
        // and photoPath keeps its previous value.
        if(intent.resolveActivity(context.getPackageManager()) != null){
            File photoFile = createImageFile();
            if(photoFile != null){
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

            }
        }

        return intent;
    }

    public void onSaveInstanceState(Bundle outState){
        // Nothing is written when no path has been set yet, so a later restore leaves photoPath as
        // it is.
        if(null != outState && null != photoPath) {
            outState.putString("mCurrentPhotoPath", photoPath);
        }
    }

    public void galleryAddPic(){
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(photoPath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState){
        if(null != savedInstanceState && savedInstanceState.containsKey("mCurrentPhotoPath")) {
            photoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }
    }

    public String getCurrentPhotoPath(){
        return photoPath;
    }
}
