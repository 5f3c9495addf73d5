package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.graphics.PointF;

public class Vector2D extends PointF{
    
    public static float angleBetween(Vector2D a, Vector2D b)
    {
        // Both arguments are normalized in place, so the caller's vectors change.
        a.normalize();
        b.normalize();

        // The result is in degrees and is not wrapped, so it can range from -360 to 360.
        return (float) (57.29577951308232 
        // radians to degrees
        * (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x)));
               
    }
    
    public void normalize()
    {
        float mag = (float) Math.sqrt(x*x + y*y);
        // A zero-length vector has no direction and stays as it is.
        if (mag == 0)
            return;
        x /= mag;
        y /= mag;
    }
    
}
