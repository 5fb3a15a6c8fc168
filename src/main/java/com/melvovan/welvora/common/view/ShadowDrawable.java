/*
 * Fills a circle centred in the drawable's bounds, with a radius of half the shorter side, using
 * an unconfigured Paint. setBounds caches the rectangle that draw reads, so draw needs setBounds
 * to have run first.
 */
package com.melvovan.welvora.common.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class ShadowDrawable extends Drawable {

    public RectF bounds;

    private final Paint paint = new Paint();

    @Override
    public final void setAlpha(int alpha) {
        throw new NullPointerException();
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Cached as a float rectangle so that draw can take its centre and half-extent directly.
        bounds = new RectF(left, top, right, bottom);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new NullPointerException();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // For example, bounds of 100 by 60 give a radius of 30.
        float smallestRadius = Math.min(bounds.width(), bounds.height()) / 2f;

        canvas.drawCircle(bounds.centerX(), bounds.centerY(), smallestRadius, paint);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), smallestRadius, paint);
    }

    public static class Builder {

    }
}
