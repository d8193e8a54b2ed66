package app.res;

import app.R;

/**
 * The ids of the views that the entry form's binding finds by id alone.
 */
public abstract class Ids {

    static public int linearLayout = R.id.linearLayout;
    static public int swipeRefreshLayout = R.id.swipeRefreshLayout;
    static public int secondRecyclerView = R.id.secondRecyclerView;
    static public int recyclerView = R.id.recyclerView;

}
