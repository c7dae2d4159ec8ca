/*
 * Gives the app a stable id string. The first call in a process reads it from the INSTALLATION
 * file under getFilesDir(), writing a fresh random UUID there first if the file is absent. Later
 * calls return the cached value without touching the file.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * An id made once per installation (a random UUID kept in the app's files as "INSTALLATION").
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached id; null until the first successful id() call.
     */
    private static String sID = null;

    /**
     * Synchronized, so two threads in the process can't both see null and write different UUIDs.
     * Any I/O failure becomes an unchecked RuntimeException and leaves sID null, so a later call
     * tries again.
     */
    public static synchronized String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        try {
            // Reads the whole file as the id; an empty file gives "".
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes, "UTF-8");
        } finally {
            f.close();
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
