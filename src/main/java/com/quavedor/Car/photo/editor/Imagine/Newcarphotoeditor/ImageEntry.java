/*
 * Pairs a name with a path, both set once in the constructor and read back only through the two
 * getters.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

public class ImageEntry {
    public static String marker = "m";
    private String name;
    private String path;

    public ImageEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
