/*
 * Draws a barcode string as a black-and-white bitmap that fills the view. ZXing encodes it on an
 * RxJava computation thread, and the result is set on the main thread. Setting the barcode or
 * format, attaching, and every measure pass each start a new encode at the current measured size.
 * Any unfinished encode is disposed first, so only the latest result is shown. Nothing is drawn
 * until a barcode is set and the view has a non-zero measured size.
 */
package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BarcodeImageView extends AppCompatImageView {

    public String barcode;
    public BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    /**
     * The current encode subscription, replaced on each update and disposed on detach.
     */
    public Disposable disposable;

    public BarcodeImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public BarcodeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarcodeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_XY);
    }

    private Single<Bitmap> createBarcodeBitmapSingle(final String barcode, final int width, final int height) {
        // Encoding starts only on subscribe, so it runs on the scheduler given to subscribeOn, and
        // an exception thrown by the encoder reaches the error handler.
        return Single.create(emitter -> generateBarcodeBitmap(barcode, width, height, emitter));
    }

    private void generateBarcodeBitmap(String barcode, int width, int height, SingleEmitter<Bitmap> emitter) throws Exception {
        BitMatrix bitMatrix = new MultiFormatWriter().encode(barcode, barcodeFormat, width, height, null);

        // RGB_565 has no alpha channel, which a two-colour barcode does not need.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        for (int i = 0; i < width; ++i) {
            for (int j = 0; j < height; ++j) {
                bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
            }
        }

        // hand the bitmap to the emitter once, unless it has already been disposed
        emitter.onSuccess(bitmap);
    }

    private void updateBarcodeImage() {
        if (this.barcode == null) {
            return;
        }

        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();

        // The size is 0 before the first measure pass; onMeasure calls back here once a size
        // exists.
        if (height == 0 || width == 0) {
            return;
        }

        if (disposable != null) {
            disposable.dispose();
        }

        disposable = createBarcodeBitmapSingle(this.barcode, width, height)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBarcodeBitmap, this::onCreateBitmapError);
    }

    /**
     * On failure, the previously shown bitmap, if any, stays in place.
     */
    private void onCreateBitmapError(Throwable throwable) {
        // errors are ignored
    }

    private void setBarcodeBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBarcodeImage();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, so a new bitmap is encoded even when the size has not
        // changed.
        updateBarcodeImage();
    }

    public void setBarcodeFormat(BarcodeFormat format) {
        this.barcodeFormat = format;
        updateBarcodeImage();
    }

    public void setBarcode(String barcodeNumber) {
        this.barcode = barcodeNumber;
        updateBarcodeImage();
    }
}
