package com.raldarel.android.senukai.base.view;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.PermissionHelper;

import ee.krauta.android.app.R;

import java.io.File;

/**
 * Provides methods for loading and opening attachments in android's download manager.
 * Requests storage permissions, if download method does not have them yet.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseDaggerActivity, BasePermissionProvider,
        BaseFileDownloader {

    public BaseActivityDelegate delegate;

    /**
     * A single receiver instance is reused, so registerDownloadReceiver can drop an earlier
     * registration of the same object before adding it again.
     */
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters on the first broadcast it receives. Only one completed download is
            // opened per registration; another download finishing later is not handled unless
            // downloadFile registers again.
            unregisterDownloadReceiver();

            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                openDownloadedAttachment(context, downloadId);
            }
        }
    };

    /**
     * Creates new instance of implementation of {@link BaseActivityDelegate} interface.
     * Can be overridden by subclass to extend or change functionality
     *
     * @return new instance of {@link BaseActivityDelegate}
     */
    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    /**
     * Default implementation of PDF download call that checks permission before.
     *
     * @param contentDisposition String from Webview
     * @param url                String from Webview
     * @param mimeType           String from Webview
     */
    @Override
    public void downloadPdfWithCheck(final String contentDisposition, final String url, final String mimeType) {
        // The download starts only when storage permission is granted; any other result does
        // nothing, with no message.
        getPermissionHelper().requestStoragePermission(new PermissionHelper.SinglePermissionRequestListener() {

            @Override
            public void onResult(int result) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    downloadFile(contentDisposition, url, mimeType);
                }
            }

            @Override
            public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener listener) {
                return false;
            }
        });
    }

    /**
     * Getter for implementation of {@link BaseActivityDelegate} interface. If for any reason it is null,
     * new instance of it will be created (@see {@link #createBaseDelegate()} and assigned
     *
     * @return existing instance of {@link BaseActivityDelegate} or new one, if existing is null
     */
    public BaseActivityDelegate getBaseDelegate() {
        if (delegate == null) {
            delegate = createBaseDelegate();
        }
        return delegate;
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    /**
     * Provides custom instance of Senukai Application (current context cast to it)
     *
     * @return current Application context in Senukai type
     */
    public SenukaiApplication getSenukaiApplication() {
        return (SenukaiApplication) getApplication();
    }

    /**
     * Navigates up in task stack if current activity is task root. Otherwise {@link #onBackPressed()} will be called
     */
    public void navigateUp() {
        // Reads the field instead of calling getBaseDelegate(), so it relies on onCreate having
        // already created the delegate.
        delegate.navigateUp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        getBaseDelegate().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are ready for anything the
        // framework does during creation. The delegate runs last because it reads the activity's
        // intent and resources.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, results);
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A download that completes while the activity is stopped is not opened automatically.
        unregisterDownloadReceiver();
    }

    /**
     * Default implementation of download manager intent that will download given content
     *
     * @param contentDisposition String from Webview or null
     * @param url                String from Webview
     * @param mimeType           String from Webview
     */

    private void downloadFile(String contentDisposition, final String url, final String mimeType) {
        // Registered before enqueue, so the completion broadcast cannot arrive before the receiver
        // is listening.
        registerDownloadReceiver();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The name is derived from the URL, the Content-Disposition value (which may be null) and
        // the MIME type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setMimeType(mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Snackbar.make(findViewById(android.R.id.content), R.string.loading, Snackbar.LENGTH_SHORT).show();
    }

    private void openDownloadedAttachment(Context context, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(query);

        // An empty cursor, such as for an id the manager no longer knows, opens nothing. The
        // cursor is closed in both cases.
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));

            // Downloads that are not successful, and rows without a local URI, are silently
            // ignored.
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL && filePath != null) {
                openDownloadedAttachment(context, Uri.parse(filePath), mimeType);
            }
        }

        cursor.close();
    }

    private void openDownloadedAttachment(Context context, Uri attachment, String attachmentMimeType) {
        if (attachment != null) {

            if ("file".equals(attachment.getScheme())) {
                File file = new File(attachment.getPath());
                attachment = FileProvider.getUriForFile(this, "ee.krauta.android.app.provider", file);
            }

            Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
            openAttachmentIntent.setDataAndType(attachment, attachmentMimeType);
            // Gives the receiving viewer read access to this URI for this intent only.
            openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(openAttachmentIntent);
            } catch (ActivityNotFoundException e) {
                Snackbar.make(findViewById(android.R.id.content), R.string.error_unknown, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    private void registerDownloadReceiver() {
        // Removing any earlier registration first means repeated downloads never register the same
        // receiver twice.
        unregisterDownloadReceiver();
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void unregisterDownloadReceiver() {
        // This is called before every registration and on every onStop, so the receiver is often
        // not registered, and unregisterReceiver then throws.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            //Not registered.
        }
    }
}
