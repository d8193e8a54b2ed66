/*
 * Abstract ViewDataBinding for the entry form. It holds the four views the layout names only by id
 * as final fields, set once in the constructor. It also holds the protected variables that a
 * concrete subclass stores through the abstract setters and then writes into the views when it
 * rebinds. The activity creates the concrete subclass, and the tests read its recyclerView field
 * back as the same view found by id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.DetailViewModel;

/**
 * The base of the entry form's binding: it keeps the four views that the layout names by id only,
 * and the variables that the binding writes into the views.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Public and final: the view found under the recyclerView id, fixed for the binding's
     * lifetime.
     */
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat linearLayout;
    public final RecyclerView secondRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until setViewModel is called. The subclass reads it when it evaluates expressions.
     */
    protected DetailViewModel viewModel;
    /**
     * Each of these four listeners stays null until its setter stores a value; the subclass then
     * attaches it to a clickable view.
     */
    protected View.OnClickListener addListener;
    protected View.OnClickListener deleteListener;
    protected View.OnClickListener backListener;
    protected View.OnClickListener saveListener;

    /**
     * The subclass must look up the four views in root before calling this. localFieldCount goes
     * to ViewDataBinding, which sizes its table of observed fields with it.
     */
    protected BaseBinding(DataBindingComponent component, View root, int localFieldCount,
            RecyclerView recyclerView, LinearLayoutCompat linearLayout,
            RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(DetailViewModel viewModel);

    public abstract void setAddClickListener(View.OnClickListener listener);

    public abstract void setDeleteClickListener(View.OnClickListener listener);

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setSaveClickListener(View.OnClickListener listener);
}
