/*
 * Draws a row of star bitmaps showing a rating, and lets the user change the rating by tapping
 * unless it is in indicator mode. The constructor reads the bitmaps, star count, spacing, size and
 * flags from layout attributes. onMeasure sizes the row from the unselected star bitmap. onDraw
 * picks a bitmap for each star from selectedNumber and status. Taps and setSelectedNumber update
 * those two fields, redraw, and taps also report the new rating to the listener.
 */
package com.melvovan.welvora.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvovan.welvora.R;

public class RatingBar extends View
{
    public final int starSpacing;
    public Bitmap starNormal, starHalf, starSelected;
    public final Paint paint = new Paint();

    public int totalStars = 5;
    /**
     * Count of filled stars, with a trailing half star counted as one. It can be fractional when
     * set through setSelectedNumber.
     */
    public float selectedNumber;

    /**
     * Decides whether the last filled star is drawn with the full or the half bitmap.
     */
    public Status status = Status.FULL;

    public final boolean fullStarsOnly;
    public boolean indicator;

    public OnStarChangeListener starChangeListener;
    public boolean showUnselected;

    public RatingBar(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        // Attributes are read by index within R.styleable.RatingBar. starNormal and starSelected
        // are required, and the constructor throws IllegalArgumentException if either is missing.
        int starNormalId = ta.getResourceId(3, 0);
        if (starNormalId == 0)
        {
            throw new IllegalArgumentException("\u8bf7\u8bbe\u7f6e\u5c5e\u6027 starNormal");
        }
        starNormal = BitmapFactory.decodeResource(getResources(), starNormalId);

        int starHalfId = ta.getResourceId(4, 0);
        if (starHalfId != 0)
        {
            starHalf = BitmapFactory.decodeResource(getResources(), starHalfId);
        }

        int starSelectedId = ta.getResourceId(8, 0);
        if (starSelectedId == 0)
        {
            throw new IllegalArgumentException("\u8bf7\u8bbe\u7f6e\u5c5e\u6027 starSelected");
        }
        starSelected = BitmapFactory.decodeResource(getResources(), starSelectedId);
        // Without a half image the selected image is used instead, so a half rating shows as a
        // full star.
        if (starHalfId == 0)
        {
            starHalf = starSelected;
        }

        totalStars = ta.getInt(10, totalStars);

        selectedNumber = ta.getFloat(1, selectedNumber);

        starSpacing = (int) ta.getDimension(2, 0);

        float starImageWidth = ta.getDimension(9, 0);
        float starImageHeight = ta.getDimension(5, 0);

        fullStarsOnly = ta.getBoolean(6, true);

        indicator = ta.getBoolean(7, false);

        showUnselected = ta.getBoolean(0, true);

        ta.recycle();

        // The larger of width and height is used for both sides, so scaled stars are square. A
        // size of zero keeps each bitmap at its decoded size.
        int starImageSize = (int) Math.max(starImageWidth, starImageHeight);
        if (starImageSize > 0)
        {
            starNormal = Bitmap.createScaledBitmap(starNormal, starImageSize, starImageSize, true);
            starSelected = Bitmap.createScaledBitmap(starSelected, starImageSize, starImageSize, true);
            starHalf = Bitmap.createScaledBitmap(starHalf, starImageSize, starImageSize, true);
        }

    }

    /**
     * Truncates the rating, so 2.5 returns 2.
     */
    public int getmSelectedNumber()
    {
        return (int) this.selectedNumber;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        float left;
        for (int i = 0; i < this.totalStars; i++)
        {
            left = this.getPaddingLeft();
            if (i > 0)
            {
                // For example, with 40px stars, 8px spacing and no padding, star 2 starts at (40 +
                // 8) * 2 = 96.
                left = getPaddingLeft() + (this.starNormal.getWidth() + this.starSpacing) * i;
            }
            float top = this.getPaddingTop();
            // With selectedNumber 3 and HALF, stars 0 and 1 pass i < 2 and draw full, and star 2
            // takes the half bitmap. setSelectedNumber(2.5) gives the same picture.
            if (i < this.selectedNumber)
            {
                if (i < this.selectedNumber - 1)
                {
                    canvas.drawBitmap(this.starSelected, left, top, this.paint);
                }
                else
                {
                    if (this.status == Status.FULL)
                    {
                        canvas.drawBitmap(this.starSelected, left, top, this.paint);
                    }
                    else
                    {
                        canvas.drawBitmap(this.starHalf, left, top, this.paint);
                    }
                }
            }
            else if(showUnselected)
            {
                canvas.drawBitmap(this.starNormal, left, top, this.paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        // All bitmaps are assumed to match starNormal's size. Five 40px stars with 8px spacing
        // give 200 + 32 = 232 plus padding, whatever the measure specs allow.
        int height = this.getPaddingTop() + this.getPaddingBottom() + this.starNormal.getHeight();
        width = this.getPaddingLeft() + this.getPaddingRight() + this.starNormal.getWidth() * this.totalStars;

        width += (this.totalStars - 1) * this.starSpacing;

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // Only ACTION_DOWN changes the rating. The method returns true for every event, so the
        // view consumes all touches.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !indicator)
        {
            float x = event.getX();

            // Each star gets an equal slice of the whole view width. For example, width 250 with 5
            // stars gives slices of 50, and x = 120 gives number 3. The offset is 120 - 100 = 20,
            // which is not more than 25, so the result is HALF and the listener receives 2.5.
            int itemWidth = this.getWidth() / this.totalStars;
            int number = (int) (x / itemWidth + 1);
            number = number < 0 ? 0 : number;
            number = number > this.totalStars ? this.totalStars : number;

            Status status = Status.HALF;
            if (x - (number - 1) * itemWidth > itemWidth * 0.5f)
            {
                status = Status.FULL;
            }

            if (this.fullStarsOnly)
            {
                status = Status.FULL;
            }

            // A full result reports number, and a half result reports number - 0.5.
            if (this.selectedNumber != number || status != this.status)
            {
                this.selectedNumber = number;
                this.status = status;
                this.invalidate();

                if (null != this.starChangeListener)
                {
                    this.starChangeListener.onRatingChanged(this.status == Status.FULL ? this.selectedNumber : (float) (this.selectedNumber - 0.5));
                }
            }
            else if (this.selectedNumber == number)
            {
                // tapping the current rating again lowers it by one star
                if (this.selectedNumber != 0)
                {
                    this.selectedNumber = this.selectedNumber - 1;
                    this.status = Status.FULL;
                    this.invalidate();
                }

                // The listener is called even when the rating was already 0, and then it reports
                // 0.
                if (null != this.starChangeListener)
                {
                    this.starChangeListener.onRatingChanged(this.selectedNumber);
                }
            }
        }
        return true;
    }

    /**
     * Values of zero or less are ignored. Only invalidate is called, so the measured width is not
     * recomputed here, and selectedNumber is not clamped to the new count.
     */
    public void setStartTotalNumber(int starNumber)
    {
        if (starNumber > 0)
        {
            this.totalStars = starNumber;
            this.invalidate();
        }
    }

    public void setSelectedNumber(float selectedNumber)
    {
        // The negated form also rejects NaN.
        if(!(selectedNumber >= 0 && selectedNumber <= totalStars))
        {
            return;
        }

        // Half is detected from the decimal text: 2.5 becomes HALF and 2.0 becomes FULL.
        boolean isHalf = (""+selectedNumber).contains(".5");
        if (isHalf)
        {
            this.status = Status.HALF;
        }
        else
        {
            this.status = Status.FULL;
        }
        this.selectedNumber = selectedNumber;
        this.invalidate();
    }

    public void setmOnStarChangeListener(OnStarChangeListener listener)
    {
        this.starChangeListener = listener;
    }

    public enum Status
    {
        FULL, HALF
    }

    public interface OnStarChangeListener
    {
        void onRatingChanged(float rating);

    }

}
