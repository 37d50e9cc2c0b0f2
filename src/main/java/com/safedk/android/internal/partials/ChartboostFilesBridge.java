/*
 * Wraps two FileInputStream operations. Each logs a fixed line under SafeDK's tag, then performs
 * the call unchanged, so results and exceptions are those of a direct call.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The file calls that SafeDK's instrumentation routes out of the Chartboost SDK.
 */
public class ChartboostFilesBridge {

    public static FileInputStream fileInputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("Chartboost|SafeDK: Call> Ljava/io/FileInputStream;-><init>(Ljava/io/File;)V");
        // Throws FileNotFoundException when the file cannot be opened, just as the constructor
        // does.
        return new FileInputStream(file);
    }

    public static FileDescriptor fileInputStreamGetFD(FileInputStream stream) throws IOException {
        Logger.d("Chartboost|SafeDK: Call> Ljava/io/FileInputStream;->getFD()Ljava/io/FileDescriptor;");
        return stream.getFD();
    }
}
