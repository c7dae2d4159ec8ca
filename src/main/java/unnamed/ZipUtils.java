/*
 * Writes the given files into a new zip archive at zipFilePath/zipFileName and returns that file.
 * Entries are stored flat under each file's own name, so two files with the same name from
 * different folders make ZipOutputStream throw for a duplicate entry.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    // 判断路径是否存在，如果不存在则建立改路径文件及相关下级
    /**
     * @param fileList      要放到zip包内的文件列表
     * @param zipFilePath  生成ZIP包的地址
     * @param zipFileName       生成ZIP包的名称
     */
    public static File zipFiles(String zipFilePath, String zipFileName, List<File> fileList) throws IOException {
        //文件数量
        int fileLen = fileList.size();
        // 文件缓冲区
        int bufLen = 1024 * 2;
        // A 2 KB buffer is reused for every file; each read writes out exactly the bytes read.
        byte[] buf = new byte[bufLen];
        FileInputStream input;
        ZipOutputStream zipOut = null;
        // Both arguments are checked before anything on disk changes.
        if(TextUtils.isEmpty(zipFilePath)){
            throw new IOException("没有传递要生成的路径");
        }
        if(TextUtils.isEmpty(zipFileName)){
            throw new IOException("没有传递要生成的文件名称");
        }
        File zipPathFile = new File(zipFilePath);
        if (!zipPathFile.exists()) {
            // Creates the target directory and any missing parents.
            zipPathFile.mkdirs();
        }
        String zipFile = zipPathFile + File.separator + zipFileName;
        File zipFilRes = new File(zipFile);
        if(zipFilRes.exists()){
            // An existing archive is deleted and recreated, so the output replaces it instead of
            // being appended to.
            zipFilRes.delete();
        }
        zipFilRes.createNewFile();
        try {
            zipOut = new ZipOutputStream(new FileOutputStream(zipFilRes));
            for (int i = 0; i < fileLen; i++) {
                File fileSon = fileList.get(i);
                //文件长度
                int fileLength = (int) fileSon.length();
                // Directories and missing files are skipped without any error.
                if (fileSon.isFile() && fileSon.exists()) {
                    ZipEntry entry = new ZipEntry(fileSon.getName());
                    // Every entry gets this same fixed time instead of the source file's
                    // modification time.
                    entry.setTime(1294890876859L);
                    input = new FileInputStream(fileSon);
                    try {
                    zipOut.putNextEntry(entry);
                    int totalRead = 0;
                    int numRead = 0;
                    while ((numRead = input.read(buf)) != -1) {
                        //剩余长度
                        int remaining = fileLength - totalRead;
                        if (remaining >= numRead){
                            remaining = numRead;
                        }
                        zipOut.write(buf, 0, numRead);
                        //累计已读入的总字节数
                        totalRead += remaining;
                    }
                    zipOut.closeEntry();
                    } finally {
                        // The source stream is closed even if writing the entry fails.
                        input.close();
                    }
                }
            }
            zipOut.close();
        } finally {
            try {
                // Also closes the archive when building it failed; an IOException from this close
                // is ignored so the original exception propagates.
                if (zipOut != null) {
                    zipOut.close();
                }
            } catch (IOException e) {
            }
        }
        // Returned even if no input file qualified; the archive then has no entries.
        return zipFilRes;
    }
}
