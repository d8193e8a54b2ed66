package app.util;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * View helpers that the bindings call.
 */
public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    /** Applies the text-appearance style to the view. */
    public static void setTextAppearance(TextView view, int style) {
        TextViewCompat.setTextAppearance(view, style);
    }
}
