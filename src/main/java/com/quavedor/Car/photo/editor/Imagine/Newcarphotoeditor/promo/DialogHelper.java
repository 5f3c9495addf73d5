/*
 * setLayout must run before toggle or dismiss, since panel is null until then, and toggle also
 * needs R.id.promoHandle in the activity's layout. Each opening recomputes the top margin and
 * animates; closing only hides.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * The slide-in promo panel. Its layout is laid over the activity's own content, hidden, so the
 * activity finds the panel's views with its own findViewById; toggle() slides it in or out. It
 * opens below the bar that holds the handle (R.id.promoHandle), so the handle still closes it.
 */
public class DialogHelper {
    private final Activity activity;
    private View panel;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setLayout(int layoutId) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflated against content but not attached, so it gets content's margin-capable
        // FrameLayout params that toggle's cast depends on.
        panel = activity.getLayoutInflater().inflate(layoutId, content, false);
        panel.setVisibility(View.GONE);
        // Added last, so it is drawn above the activity's own views.
        content.addView(panel);
    }

    public void toggle() {
        if (panel.getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }
        View bar = (View) activity.findViewById(R.id.promoHandle).getParent();
        ((ViewGroup.MarginLayoutParams) panel.getLayoutParams()).topMargin = bar.getBottom();
        panel.setVisibility(View.VISIBLE);
        // From one panel width to the left to its place in 300 ms.
        Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        slideIn.setDuration(300);
        panel.startAnimation(slideIn);
    }

    /**
     * Hides at once, with no slide-out.
     */
    public void dismiss() {
        panel.setVisibility(View.GONE);
    }
}
