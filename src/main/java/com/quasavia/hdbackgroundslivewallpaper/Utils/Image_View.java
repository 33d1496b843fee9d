package com.quasavia.hdbackgroundslivewallpaper.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that moves its bitmap by the device's tilt, the way MyWallpepar moves the live
 * wallpaper: the rotation vector gives pitch and roll in degrees, the multipliers turn them into
 * pixel offsets, and the margins say how far the picture reaches past the view's edges.
 */
public class Image_View extends ImageView implements SensorEventListener {
    float[] rotMat = new float[16];
    float[] val = new float[3];
    float verticalMultiplier = 1.5f;   // Pixels per degree of roll (up and down).
    float horizontalMultiplier = 1.2f; // Pixels per degree of pitch (left and right).
    int leftFloat, topFloat;
    int sideHorizontalMargin, sideVerticalMargin;
    Bitmap bitmap;
    Paint paint = new Paint();
    SensorManager mSensorManager;
    Sensor mRotationSensor;

    public Image_View(Context context) {
        super(context);
        init(context);
    }

    public Image_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint.setFilterBitmap(true);
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    /**
     * How far, in pixels, the picture reaches past the left and right edges and past the top and
     * bottom edges when the device is held still. It is the room the picture has to move in.
     */
    public void setMargins(int horizontal, int vertical) {
        sideHorizontalMargin = horizontal;
        sideVerticalMargin = vertical;
        leftFloat = sideHorizontalMargin;
        topFloat = sideVerticalMargin;
        invalidate();
    }

    /**
     * Pixels moved per degree of tilt, in MyWallpepar's order: vertical (roll) first, then
     * horizontal (pitch).
     */
    public void setMultipliers(float vertical, float horizontal) {
        verticalMultiplier = vertical;
        horizontalMultiplier = horizontal;
    }

    /**
     * The bitmap is kept for onDraw, which draws it itself; null leaves the plain ImageView
     * drawing.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * Readings are taken only while the view is on screen. Without a rotation vector sensor the
     * picture stays at rest.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRotationSensor != null) {
            mSensorManager.registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mSensorManager.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            try {
                SensorManager.getRotationMatrixFromVector(rotMat, event.values);
            } catch (IllegalArgumentException e) {
                // Some devices report more than three values; retry with only the first three.
                if (event.values.length > 3) {
                    float[] truncatedRotationVector = new float[3];
                    System.arraycopy(event.values, 0, truncatedRotationVector, 0, 3);
                    SensorManager.getRotationMatrixFromVector(rotMat, truncatedRotationVector);
                }
            }

            // Same axes as MyWallpepar, so the preview moves as the wallpaper will.
            SensorManager.remapCoordinateSystem(rotMat, SensorManager.AXIS_Y,
                    SensorManager.AXIS_X, rotMat);
            SensorManager.getOrientation(rotMat, val);
            val[1] = (float) Math.toDegrees(val[1]);
            val[2] = (float) Math.toDegrees(val[2]);

            // Pitch moves the picture left or right; roll either way moves it down.
            leftFloat = (int) (sideHorizontalMargin - horizontalMultiplier * val[1]);
            if (val[2] > 0)
                topFloat = (int) (sideVerticalMargin + verticalMultiplier * val[2]);
            else
                topFloat = (int) (sideVerticalMargin - verticalMultiplier * val[2]);

            invalidate();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Draws the bitmap stretched over the view plus the margins, shifted by the tilt. leftFloat
     * and topFloat equal the margins at rest, so the picture then reaches exactly one margin past
     * every edge.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        Rect rect = new Rect(leftFloat - 2 * sideHorizontalMargin, topFloat - 2 * sideVerticalMargin,
                leftFloat + getWidth(), topFloat + getHeight());
        canvas.drawBitmap(bitmap, null, rect, paint);
    }
}
