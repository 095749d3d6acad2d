/*
 * Routes File length, PrintWriter creation and file stream creation for the "com.fenlania" key,
 * checking FilesBridge before touching the file system. Disabled access looks like a missing file:
 * length reads as 0 and both stream constructors throw FileNotFoundException, which callers
 * already handle for absent files. Output streams are also passed to
 * CreativeInfoManager.monitorFileOutputStream, and the caller gets whatever that call returns.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.Writer;

public class TapResearchFilesBridge {
    public static long fileLength(File targetInstance) {
        Logger.d("TapResearchFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/TapResearchFilesBridge;->fileLength(Ljava/io/File;)J");
        // A length of 0 matches what File.length reports for a file that does not exist.
        return FilesBridge.isFilesEnabled("com.fenlania") ? targetInstance.length() : 0;
    }

    /**
     * Not gated, because it wraps an existing Writer and opens no file itself.
     */
    public static PrintWriter printWriterCtor(Writer wr) {
        Logger.d("TapResearchFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/TapResearchFilesBridge;->printWriterCtor(Ljava/io/Writer;)Ljava/io/PrintWriter;");
        return new PrintWriter(wr);
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("TapResearchFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/TapResearchFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");

        if (FilesBridge.isFilesEnabled("com.fenlania")) {
            FileOutputStream fos = new FileOutputStream(file);
            return CreativeInfoManager.monitorFileOutputStream("com.fenlania", file.getPath(), fos);
        } else {
            throw new FileNotFoundException();
        }
    }

    public static FileInputStream fileInputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("TapResearchFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/TapResearchFilesBridge;->fileInputStreamCtor(Ljava/io/File;)Ljava/io/FileInputStream;");

        // Unlike the output path, the input stream is returned without any monitoring wrapper.
        if (FilesBridge.isFilesEnabled("com.fenlania"))
            return new FileInputStream(file);
        else
            throw new FileNotFoundException();
    }
}
