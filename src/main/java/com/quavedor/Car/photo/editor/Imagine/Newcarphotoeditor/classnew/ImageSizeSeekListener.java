/*
 * Lets a seek bar choose how many extra copies of the image appear as nested squares.
 * onProgressChanged only stores progress in extraImageCount. onStopTrackingTouch reads that count,
 * shows that many of cascadeImage2 to cascadeImage5, hides the rest, and sizes each shown square
 * as a fraction of screenWidth. cascadeCustomView and cascadeLayout6 get half the screen width in
 * every handled case. A count outside 0 to 4 changes nothing, so the previous layout stays.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;
import android.widget.SeekBar;

class ImageSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcecadnameacts activity;

    ImageSizeSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sizes follow one rule: the visible images and the 50% custom view are spaced evenly
        // between 100% and 50%, a step of 50/(count+1) percent. At 1080 px with count 4 that gives
        // 972, 864, 756, 648 and 540.
        if (activity.extraImageCount == 0) {

            // With no extra images, all four views are GONE and only the custom view remains.
            // cascadeImage1 is never changed by this listener.
            activity.cascadeImage2.setVisibility(View.GONE);
            activity.cascadeImage3.setVisibility(View.GONE);
            activity.cascadeImage4.setVisibility(View.GONE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);

            // getLayoutParams returns the view's own params object, so the writes below change the
            // sizes that view lays itself out with. The activity field keeps a reference to that
            // object.
            activity.paramsCascade7 = activity.cascadeCustomView.getLayoutParams();
            // Multiplying before dividing keeps integer precision. 1080 * 50 / 100 is 540, and for
            // 1081 the value 54050 / 100 truncates to 540.
            activity.paramsCascade7.height = activity.screenWidth * 50 / 100;
            activity.paramsCascade7.width = activity.screenWidth * 50 / 100;

            activity.paramsLayout6 = activity.cascadeLayout6.getLayoutParams();
            activity.paramsLayout6.height = activity.screenWidth * 50 / 100;
            activity.paramsLayout6.width = activity.screenWidth * 50 / 100;

        } else if (activity.extraImageCount == 1) {

            // With one extra image, 75% sits halfway between full width and the 50% custom view,
            // which is 810 at 1080 px.
            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.GONE);
            activity.cascadeImage4.setVisibility(View.GONE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);

            activity.paramsImage2 = activity.cascadeImage2.getLayoutParams();
            activity.paramsImage2.height = activity.screenWidth * 75 / 100;
            activity.paramsImage2.width = activity.screenWidth * 75 / 100;

            activity.paramsCascade7 = activity.cascadeCustomView.getLayoutParams();
            activity.paramsCascade7.height = activity.screenWidth * 50 / 100;
            activity.paramsCascade7.width = activity.screenWidth * 50 / 100;

            activity.paramsLayout6 = activity.cascadeLayout6.getLayoutParams();
            activity.paramsLayout6.height = activity.screenWidth * 50 / 100;
            activity.paramsLayout6.width = activity.screenWidth * 50 / 100;

        } else if (activity.extraImageCount == 2) {

            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.VISIBLE);
            activity.cascadeImage4.setVisibility(View.GONE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);

            activity.paramsImage2 = activity.cascadeImage2.getLayoutParams();
            // Fractional percentages use double arithmetic and an int cast that truncates. 1080 *
            // 83.33 / 100 is 899.964, stored as 899, and 66.66% gives 719.
            activity.paramsImage2.height = (int) (activity.screenWidth * 83.33 / 100);
            activity.paramsImage2.width = (int) (activity.screenWidth * 83.33 / 100);

            activity.paramsImage3 = activity.cascadeImage3.getLayoutParams();
            activity.paramsImage3.height = (int) (activity.screenWidth * 66.66 / 100);
            activity.paramsImage3.width = (int) (activity.screenWidth * 66.66 / 100);

            activity.paramsCascade7 = activity.cascadeCustomView.getLayoutParams();
            activity.paramsCascade7.height = activity.screenWidth * 50 / 100;
            activity.paramsCascade7.width = activity.screenWidth * 50 / 100;

            activity.paramsLayout6 = activity.cascadeLayout6.getLayoutParams();
            activity.paramsLayout6.height = activity.screenWidth * 50 / 100;
            activity.paramsLayout6.width = activity.screenWidth * 50 / 100;

        } else if (activity.extraImageCount == 3) {

            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.VISIBLE);
            activity.cascadeImage4.setVisibility(View.VISIBLE);
            activity.cascadeImage5.setVisibility(View.GONE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);

            activity.paramsImage2 = activity.cascadeImage2.getLayoutParams();
            // Three extra images step by 12.5%, giving 945, 810 and 675 at 1080 px.
            activity.paramsImage2.height = (int) (activity.screenWidth * 87.5 / 100);
            activity.paramsImage2.width = (int) (activity.screenWidth * 87.5 / 100);

            activity.paramsImage3 = activity.cascadeImage3.getLayoutParams();
            activity.paramsImage3.height = activity.screenWidth * 75 / 100;
            activity.paramsImage3.width = activity.screenWidth * 75 / 100;

            activity.paramsImage4 = activity.cascadeImage4.getLayoutParams();
            activity.paramsImage4.height = (int) (activity.screenWidth * 62.5 / 100);
            activity.paramsImage4.width = (int) (activity.screenWidth * 62.5 / 100);

            activity.paramsCascade7 = activity.cascadeCustomView.getLayoutParams();
            activity.paramsCascade7.height = activity.screenWidth * 50 / 100;
            activity.paramsCascade7.width = activity.screenWidth * 50 / 100;

            activity.paramsLayout6 = activity.cascadeLayout6.getLayoutParams();
            activity.paramsLayout6.height = activity.screenWidth * 50 / 100;
            activity.paramsLayout6.width = activity.screenWidth * 50 / 100;

        } else if (activity.extraImageCount == 4) {

            activity.cascadeImage2.setVisibility(View.VISIBLE);
            activity.cascadeImage3.setVisibility(View.VISIBLE);
            activity.cascadeImage4.setVisibility(View.VISIBLE);
            activity.cascadeImage5.setVisibility(View.VISIBLE);
            activity.cascadeCustomView.setVisibility(View.VISIBLE);

            activity.paramsImage2 = activity.cascadeImage2.getLayoutParams();
            activity.paramsImage2.height = activity.screenWidth * 90 / 100;
            activity.paramsImage2.width = activity.screenWidth * 90 / 100;

            activity.paramsImage3 = activity.cascadeImage3.getLayoutParams();
            activity.paramsImage3.height = activity.screenWidth * 80 / 100;
            activity.paramsImage3.width = activity.screenWidth * 80 / 100;

            activity.paramsImage4 = activity.cascadeImage4.getLayoutParams();
            activity.paramsImage4.height = activity.screenWidth * 70 / 100;
            activity.paramsImage4.width = activity.screenWidth * 70 / 100;

            activity.paramsImage5 = activity.cascadeImage5.getLayoutParams();
            activity.paramsImage5.height = activity.screenWidth * 60 / 100;
            activity.paramsImage5.width = activity.screenWidth * 60 / 100;

            activity.paramsCascade7 = activity.cascadeCustomView.getLayoutParams();
            activity.paramsCascade7.height = activity.screenWidth * 50 / 100;
            activity.paramsCascade7.width = activity.screenWidth * 50 / 100;

            // cascadeLayout6 gets the same half width as cascadeCustomView in all five branches.
            activity.paramsLayout6 = activity.cascadeLayout6.getLayoutParams();
            activity.paramsLayout6.height = activity.screenWidth * 50 / 100;
            activity.paramsLayout6.width = activity.screenWidth * 50 / 100;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is only recorded here. A setProgress call from code updates the count but
        // leaves the layout unchanged until the next touch release.
        activity.extraImageCount = progress;
    }
}
