/*
 * Small file helpers: copying a file by path, decoding an image file into a Bitmap, and resolving
 * files inside the app's internal files directory. Failures are reported through return values, -1
 * or null, rather than thrown.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 拷贝文件
     *
     * @param oldPath 真实路径
     * @param newPath 拷贝新地址
     * @return 0成功，-1失败
     */
    public static int copyFile(String oldPath, String newPath) {
        // Both streams close automatically; a missing source or an unwritable destination lands in
        // the catch and yields -1, and an existing destination file is overwritten.
        try (InputStream inStream = new FileInputStream(oldPath); // 读入原文件
             OutputStream fs = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[1024];
            int byteread;
            // Copies in 1 KB chunks until read reports the end of the stream.
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public static Bitmap decodeBitmapFile(String filename) {
        Bitmap bmp = null;
        try (FileInputStream fis = new FileInputStream(filename)) {

            // Returns null when the file is missing or its bytes are not a decodable image.
            bmp = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

    public static File getPicFile(Context context){
        // Fixed name, so every caller gets the same pic.jpg path, and later writes replace earlier
        // ones.
        String filename = "pic.jpg";
        File filDir =context.getFilesDir();
        return new File(filDir, filename);
    }

    public static File getFileInFilesDir(Context context, String filename) {
        File filDir = context.getFilesDir();
        return new File(filDir, filename);
    }
}
