/*
 * Every field is static and mutable, so all readers share the same arrays. STICKER refers to the
 * firstStickers array itself rather than a copy, so a change to either shows in both, and
 * reassigning STICKER changes what is read from then on. ColorGridAdapter parses each colours
 * entry with Color.parseColor, so entries must keep that form, and the first two keep the special
 * meanings noted above.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/** The sticker lists of the sticker dialog's tabs and the one palette of every colour grid. */
public class EditorMode {
    /**
     * Each list holds drawable ids, which StickerAdapter shows one per cell and reports when a
     * cell is clicked.
     */
    public static int[] firstStickers = {R.drawable.sticker1a, R.drawable.sticker1b, R.drawable.sticker1c};
    public static int[] secondStickers = {R.drawable.sticker2a, R.drawable.sticker2b, R.drawable.sticker2c};
    public static int[] thirdStickers = {R.drawable.sticker3a, R.drawable.sticker3b, R.drawable.sticker3c};
    public static int[] fourthStickers = {R.drawable.sticker4a, R.drawable.sticker4b, R.drawable.sticker4c};
    public static int[] fifthStickers = {R.drawable.sticker5a, R.drawable.sticker5b, R.drawable.sticker5c};
    /** The list the sticker dialog opens with. */
    public static int[] STICKER = firstStickers;
    /**
     * "#123123" opens the colour picker for the text colour and means none for the background and
     * shadow; "#f2f1f0" opens the colour picker for the background and shadow.
     */
    public static String[] colors = {"#123123", "#f2f1f0", "#000000", "#ffffff", "#9e9e9e", "#e53935",
            "#d81b60", "#8e24aa", "#3949ab", "#1e88e5", "#00acc1", "#00897b", "#43a047", "#c0ca33",
            "#fdd835", "#fb8c00", "#6d4c41", "#546e7a"};
}
