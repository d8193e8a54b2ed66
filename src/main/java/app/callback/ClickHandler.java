package app.callback;

import android.view.View;

/**
 * A click listener that hands each click on to its listener, with the id it was made with.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface Listener {
        void handleClick(int clickId, View view);
    }

    private final Listener listener;
    private final int clickId;

    public ClickHandler(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(clickId, view);
    }
}
