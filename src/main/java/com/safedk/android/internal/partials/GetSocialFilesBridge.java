/*
 * Stands in for file calls made by the "im.getsocial" package. Every method first logs its own
 * signature through Logger.d, and each one that touches the file system asks FilesBridge whether
 * that package's gate is open before calling the real File or stream method. Calls that only read
 * a File's name or path, or wrap an existing Writer, skip the gate. An output stream that opens is
 * handed to CreativeInfoManager with the package and path, and the caller receives what that
 * returns.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * Denied file calls give what the real call gives on failure (false, null, or the exception), so
 * callers' own handling applies.
 */
public class GetSocialFilesBridge {

    public static PrintWriter printWriterCtor(Writer wr) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->printWriterCtor(Ljava/io/Writer;)Ljava/io/PrintWriter;");
        // Not gated; wrapping an existing Writer opens no file. Unbuffered, so the Writer holds
        // everything printed without a flush.
        return new PrintWriter(wr);
    }

    /**
     * With the gate closed, && stops before exists() runs, so the file reads as absent without the
     * disk being checked.
     */
    public static boolean fileExists(File targetInstance) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileExists(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("im.getsocial") && targetInstance.exists();
    }

    /**
     * A closed gate returns false before delete() runs, which callers read as nothing deleted.
     */
    public static boolean fileDelete(File targetInstance) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileDelete(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("im.getsocial") && targetInstance.delete();
    }

    /**
     * The same short-circuit applies here: false reads as no directory made, which is also mkdir's
     * own answer when the directory already exists.
     */
    public static boolean fileMkdir(File targetInstance) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileMkdir(Ljava/io/File;)Z");
        return FilesBridge.isFilesEnabled("im.getsocial") && targetInstance.mkdir();
    }

    public static File[] fileListFiles(File targetInstance) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileListFiles(Ljava/io/File;)[Ljava/io/File;");
        // null is what listFiles itself returns on an I/O error.
        return FilesBridge.isFilesEnabled("im.getsocial") ? targetInstance.listFiles() : null;
    }

    public static String fileGetName(File targetInstance) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileGetName(Ljava/io/File;)Ljava/lang/String;");
        // Not gated; the name touches no file.
        return targetInstance.getName();
    }

    public static String fileGetPath(File targetInstance) {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileGetPath(Ljava/io/File;)Ljava/lang/String;");
        // Not gated; the path touches no file.
        return targetInstance.getPath();
    }

    public static boolean fileCreateNewFile(File targetInstance) throws IOException {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileCreateNewFile(Ljava/io/File;)Z");
        // createNewFile's own false means the file already existed, so denial throws instead;
        // returning false would tell the caller the file is there.
        if (FilesBridge.isFilesEnabled("im.getsocial"))
            return targetInstance.createNewFile();
        else
            throw new IOException("File access denied.");
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");

        // FileNotFoundException is what the FileOutputStream constructor throws when it cannot
        // open a file, so denial takes the caller's open-failure path.
        if (FilesBridge.isFilesEnabled("im.getsocial")) {
            FileOutputStream fos = new FileOutputStream(file);
            // The stream opens first, so a failed open throws before anything reaches the monitor;
            // the caller gets the monitor's returned stream, which need not be fos itself.
            return CreativeInfoManager.monitorFileOutputStream("im.getsocial", file.getPath(), fos);
        } else
            throw new FileNotFoundException();
    }
}
