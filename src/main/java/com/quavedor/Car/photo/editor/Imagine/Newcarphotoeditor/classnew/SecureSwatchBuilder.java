/*
 * Fills a LinearLayout with square swatches, either images taken from AppState.imageResIds or
 * colours from SwatchData.colorHexes. Each swatch is wired to a click listener that reports back
 * to an EditorListener. Each call stores the array it used in the static fields, and the listeners
 * read those fields at click time with the swatch's view id as the index, so the row on screen and
 * the fields must come from the same call. Separately, decrypt turns Base64 DES ciphertext back
 * into a string with a key built from Pcecadnameacts.prefsName.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Builds a row of swatches (any number)
 */
public class SecureSwatchBuilder {
    public static ArrayList items = new ArrayList();
    /**
     * populateImageRow sets this to the same array as imageResIds, and SecureImageClickListener
     * indexes it.
     */
    public static int[] values = null;
    public static String[] colorHexes = null;
    public static int[] imageResIds = null;


    public static void populateImageRow(Context context, LinearLayout layout, EditorListener colorClickListener, int mode) {
        // The swatch edge is in pixels, taken from the fontsixes dimension and truncated to int.
        final int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        // Old swatches are removed so that repeated calls replace the row instead of adding to it;
        // removeAllViewsInLayout does this without requesting a new layout pass.
        if (layout != null)
            layout.removeAllViewsInLayout();


        values= AppState.imageResIds;
        imageResIds=AppState.imageResIds;
        for (int i = 0; i < values.length; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // These margins are raw pixels, not dp.
            params.setMargins(5, 5, 5, 5);
            ImageView colorView = new ImageView(context);
            colorView.setLayoutParams(params);
            colorView.setImageResource(imageResIds[i]);
            // the view id holds the swatch index
            colorView.setId(i);
            colorView.setOnClickListener(new SecureImageClickListener(colorClickListener, colorView));
            layout.addView(colorView);
        }
    }

    public static void populateColorRow(Context context, LinearLayout layout, EditorListener colorClickListener, int mode) {
        colorHexes = SwatchData.colorHexes;
        final int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        if (layout != null)
            layout.removeAllViewsInLayout();

        for (int i = 0; i < colorHexes.length; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView colorView = new ImageView(context);
            colorView.setLayoutParams(params);

            // Each entry must be a string that Color.parseColor accepts, such as a #RRGGBB value.
            colorView.setBackgroundColor(Color.parseColor(colorHexes[i]));
            // the view id holds the swatch index
            colorView.setId(i);
            colorView.setOnClickListener(new SecureColorClickListener(colorClickListener, colorView));
            layout.addView(colorView);
        }
    }

    // Decrypts Base64 DES text; on failure the input is returned unchanged.
    public static  String decrypt(String encryptedData) {
        String nameDECRYPTED = encryptedData;
        try
        {
            // DESKeySpec uses the first 8 bytes of the UTF-8 name as the key and throws
            // InvalidKeyException if there are fewer than 8.
            DESKeySpec keySpec = new DESKeySpec(Pcecadnameacts.prefsName.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            byte[] encrypedPwdBytes = Base64.decode(encryptedData, Base64.DEFAULT);
            // cipher is not thread safe
            Cipher cipher = Cipher.getInstance("DES");
            // The bare "DES" transformation leaves the mode and padding to the provider's
            // defaults.
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypedValueBytes = (cipher.doFinal(encrypedPwdBytes));

            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            nameDECRYPTED = new String(decrypedValueBytes);

        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return nameDECRYPTED;
    }

}
