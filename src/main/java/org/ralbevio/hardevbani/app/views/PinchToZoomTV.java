/*
 * Text view that resizes its text with a two-finger pinch and turns on linear and subpixel text
 * rendering while a touch lasts. When the second finger lands, onTouchEvent records the finger
 * distance and the current ratio; later two-pointer events turn the change in distance into an
 * exponential factor on that ratio, clamp it, and set the text size from it. The ratio is kept
 * between gestures, so each pinch continues from the last size.
 */
package org.ralbevio.hardevbani.app.views;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PinchToZoomTV extends AppCompatTextView {

    private float ratio = 1.0f;
    private int baseDistance;
    private float baseRatio;
    private boolean zoomEnabled = true;

    public PinchToZoomTV(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public PinchToZoomTV(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared again on up or cancel.
                setPaintFlags(getPaintFlags() | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPaintFlags(getPaintFlags() & ~Paint.LINEAR_TEXT_FLAG & ~Paint.SUBPIXEL_TEXT_FLAG);

                break;
            case MotionEvent.ACTION_MOVE:

                break;
        }
        if (zoomEnabled && event.getPointerCount() == 2) {
            int action = event.getAction();
            int pureaction = action & MotionEvent.ACTION_MASK;
            int distance = getDistance(event);
            if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                baseDistance = distance;
                baseRatio = ratio;
            } else {
                // Example: fingers now 400px apart that started 200px apart give delta 1 and multi
                // 2, so baseRatio 1.0 becomes ratio 2.0 and a text size of 22.
                float delta = (distance - baseDistance) / 200f;
                // scale doubles for every 200px the touch points move apart from baseDistance
                float multi = (float) Math.pow(2, delta);
                ratio = Math.min(1024.0f, Math.max(0.1f, baseRatio * multi)); // limit scale to 0.1x ~ 1024x
                float size = ratio + 20;
                setTextSize(size);
            }
        }
        return true;
    }

    private int getDistance(MotionEvent e) {
        int dx = (int) (e.getX(0) - e.getX(1));
        int dy = (int) (e.getY(0) - e.getY(1));
        return (int)Math.sqrt(dx * dx + dy * dy);
    }

}
