package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.graphics.PointF;

public class Polaitosdosiy1 extends PointF {

    /**
     * A zero-length vector has no direction and stays as it is.
     */
    public void normalize() {
        float magnitude = (float) Math.sqrt((double) ((this.x * this.x) + (this.y * this.y)));
        if (magnitude == 0) {
            return;
        }
        this.x /= magnitude;
        this.y /= magnitude;
    }

    // Angle in degrees from b to c after normalizing both vectors
    public static float angleBetween(Polaitosdosiy1 b, Polaitosdosiy1 c) {
        b.normalize();
        c.normalize();
        // Both arguments are changed in place. The result lies in [-360, 360] and is not wrapped.
        return (float) (57.29577951308232d * (Math.atan2((double) c.y, (double) c.x) - Math.atan2((double) b.y, (double) b.x)));
    }
}
