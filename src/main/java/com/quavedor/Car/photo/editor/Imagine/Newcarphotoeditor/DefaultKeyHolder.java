/*
 * Holds one public static string that any class can read or reassign at run time.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

public class DefaultKeyHolder {
    public static String defaultKey = "n";
}
