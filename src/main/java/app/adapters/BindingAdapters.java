/*
 * Static adapters that hand TextView text reads, text writes and text-watcher setup straight to
 * the data-binding library's TextViewBindingAdapter. Between them they carry both directions of a
 * two-way text binding.
 */
package app.adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters that the bindings call, handed on to the data-binding library.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Reads the view's current text as a String, which is the value the inverse binding writes
     * back into the LiveData.
     */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Installs one watcher that runs the three text callbacks and then calls textAttrChanged,
     * which is how typed text reaches the view model.
     */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
