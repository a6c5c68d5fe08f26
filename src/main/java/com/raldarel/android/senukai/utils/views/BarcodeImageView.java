package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ec.g_2;

import java.util.Objects;

import q9.e_2;

import qb.o_2;
import qb.p_2;
import qb.q_2;

import sb.b_2;

import vb.c_2;

import zb.d_2;

/**
 * Draws the barcode as a bitmap sized to the view. The bitmap is regenerated whenever the barcode,
 * the format or the measured size changes.
 */
public class BarcodeImageView extends AppCompatImageView {

    public String barcode;
    /**
     * Format used until setBarcodeFormat is called.
     */
    public q9.a_2 barcodeFormat = q9.a_2.CODE_128;

    public b_2 disposable;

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
        // FIT_XY stretches the bitmap to the bounds; this matches because the bitmap is built at
        // the measured size.
        setScaleType(ScaleType.FIT_XY);
    }

    private p_2<Bitmap> createBarcodeBitmapSingle(final String barcode, final int width, final int height) {
        return new ec.a_2<>(emitter -> generateBarcodeBitmap(barcode, width, height, emitter));
    }

    private void generateBarcodeBitmap(String barcode, int width, int height, q_2 emitter) throws Exception {
        t9.b_2 bitMatrix = new e_2().a(barcode, barcodeFormat, width, height, null);

        // RGB_565 uses 2 bytes per pixel with no alpha. A 600x200 view needs 240,000 bytes and
        // 120,000 setPixel calls.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        for (int i = 0; i < width; ++i) {
            for (int j = 0; j < height; ++j) {
                bitmap.setPixel(i, j, bitMatrix.a(i, j) ? Color.BLACK : Color.WHITE);
            }
        }

        // hand the bitmap to the emitter once, unless it has already been disposed
        ec.a_2.a_3 emitterImpl = (ec.a_2.a_3) emitter;
        Object current = emitterImpl.get();
        wb.b_2 disposed = wb.b_2.DISPOSED;
        if (current != disposed) {
            // getAndSet makes delivery happen at most once. Only the caller that swaps out a
            // non-disposed value delivers, and the previous value is disposed even if delivery
            // throws.
            b_2 previous = (b_2) emitterImpl.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    if (bitmap == null) {
                        emitterImpl.b.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitterImpl.b.onSuccess(bitmap);
                    }
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    private void updateBarcodeImage() {
        if (this.barcode == null) {
            return;
        }

        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();

        // Before the first layout pass the size is 0, and a 0-size bitmap cannot be created.
        // onMeasure calls this again once the view is sized.
        if (height == 0 || width == 0) {
            return;
        }

        // Cancels the pending generation so an older bitmap cannot arrive after a newer one.
        if (disposable != null) {
            disposable.dispose();
        }

        p_2<Bitmap> barcodeBitmapSingle = createBarcodeBitmapSingle(this.barcode, width, height);
        o_2 subscribeScheduler = lc.a_2.b;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        g_2 subscribedSingle = new g_2<>(barcodeBitmapSingle, subscribeScheduler);
        o_2 observeScheduler = rb.a_2.a;
        Objects.requireNonNull(observeScheduler, "scheduler == null");
        p_2 mainThreadSingle = new ec.e_2<>(subscribedSingle, observeScheduler);

        c_2<Bitmap> onSuccess = this::setBarcodeBitmap;
        c_2<Throwable> onError = this::onCreateBitmapError;
        d_2 observer = new d_2<>(onSuccess, onError);
        mainThreadSingle.b(observer);
        // Kept so that the next update or a detach can cancel this generation.
        disposable = observer;
    }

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

        // Stops a pending result from being set on a detached view.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, so each pass with a non-zero size starts a fresh generation.
        updateBarcodeImage();
    }

    public void setBarcodeFormat(q9.a_2 format) {
        this.barcodeFormat = format;
        updateBarcodeImage();
    }

    public void setBarcode(String barcodeNumber) {
        this.barcode = barcodeNumber;
        updateBarcodeImage();
    }
}
