/*
 * Implemented by the editors. Each grid adapter calls one of these methods: StickerAdapter calls
 * onStickerSelected, ColorGridAdapter onTextColorSelected, BorderAdapter onBackColorSelected, and
 * ListTabAdapter onShadowColorSelected.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

/**
 * The picks an editor takes from its grids and swatch rows: a sticker drawable id, a font asset
 * path, or a colour (text, text background, text shadow, swatch) or swatch image id.
 */
public interface EditorListener {
    void onStickerSelected(int resId);

    void onFontSelected(Object fontPath);

    void onTextColorSelected(int color);

    void onBackColorSelected(int color);

    void onShadowColorSelected(int color);

    void onColorSelected(int color);

    void onImageSelected(int resId);
}
