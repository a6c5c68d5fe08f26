/*
 * Caches downloaded model files in one directory and serves them as input streams. getModel wraps
 * getModelStream in a Single. getModelStream opens the cached file for a URL, or downloads it into
 * the cache first and then opens it. invalidateModel deletes that file so the next request
 * downloads it again. Lookup and invalidation must build the file name from the URL in exactly the
 * same way.
 */
package com.raldarel.android.senukai.data.repository;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import rx.Single;

import timber.log.Timber;

public class ARModelRepository {

  public final File cacheDir;

  private ARModelRepository(File cacheDir) {
    this.cacheDir = cacheDir;
  }

  public static ARModelRepository create(File cacheDir) {
    return new ARModelRepository(cacheDir);
  }

  private File getModelFile(String fileName) {
    // The name is joined directly under cacheDir, with no subfolders.
    return new File(cacheDir.getPath(), fileName);
  }

  @Nullable
  private InputStream getStreamFromFile(File file) {
    try {
      return new FileInputStream(file);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Copies in 4 KB chunks. On any failure the partial file is deleted so a later lookup cannot
   * find it, and both streams are closed in every case.
   */
  private void saveStreamToFile(InputStream inputStream, File file) {
    OutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(file);
      byte[] buffer = new byte[4096];
      int read;
      while ((read = inputStream.read(buffer)) > 0) {
        outputStream.write(buffer, 0, read);
      }
    } catch (Exception e) {
      Timber.e(e);
      file.delete();
    } finally {
      try {
        if (outputStream != null) {
          outputStream.close();
        }
        inputStream.close();
      } catch (IOException e) {
        Timber.e(e);
      }
    }
  }

  @Nullable
  private InputStream getModelStream(@NonNull String modelURL) {
    try {
      // The cached file is named after the encoded model URL
      File file = getModelFile(Base64.encodeToString(modelURL.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP));

      InputStream fileStream = getStreamFromFile(file);
      if (fileStream == null) {
        InputStream networkStream = new URL(modelURL).openStream();
        saveStreamToFile(networkStream, file);
        // Reopens the saved file. If the download failed and the file was deleted, this returns
        // null.
        fileStream = getStreamFromFile(file);
      }

      // The caller owns the returned stream and must close it.
      return fileStream;
    } catch (IOException e) {
      Timber.e(e);
      return null;
    }
  }

  public Single<InputStream> getModel(String url) {
    // The cache lookup and any download happen on subscription, not when getModel is called.
    return Single.fromCallable(() -> getModelStream(url));
  }

  public boolean invalidateModel(String url) {
    // Must use the same encoding flags as getModelStream, or it would target a different file
    // name. Returns false when nothing was cached for this URL.
    File file = getModelFile(Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP));
    return file.delete();
  }
}
