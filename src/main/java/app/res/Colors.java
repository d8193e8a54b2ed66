package app.res;

import app.R;

/**
 * The text appearances of a selected and an unselected option label.
 */
public abstract class Colors {

    static public int selected = R.style.TextAppearance_Selected;
    static public int unselected = R.style.TextAppearance_Unselected;

}
