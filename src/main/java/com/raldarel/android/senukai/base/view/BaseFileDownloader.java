/*
 * Takes the Content-Disposition header, the URL and the MIME type in the form a web page offers a
 * download.
 */
package com.raldarel.android.senukai.base.view;

/**
 * Downloads a file offered by a web page, asking for storage permission first.
 */
public interface BaseFileDownloader {

    void downloadPdfWithCheck(String contentDisposition, String url, String mimeType);
}
