/*
 * Starts the entry form and wires it up. It inflates the entry_form layout, sets it as the
 * content, and wraps its root in an EntryFormBinding. It then gives the binding this activity as
 * lifecycle owner, the activity-scoped DetailViewModel, and a back listener that finishes the
 * activity.
 */
package app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.EntryFormBinding;
import app.viewmodel.DetailViewModel;

/**
 * The entry form screen: binds the entry_form layout to a DetailViewModel.
 */
public class EntryFormActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated with no parent so that the same view object becomes the content and
        // the binding's root. The binding is built over that root afterwards.
        View root = getLayoutInflater().inflate(R.layout.entry_form, null);
        setContentView(root);
        EntryFormBinding binding = new EntryFormBinding(null, root);
        // Without a lifecycle owner, LiveData used in binding expressions is not observed, so the
        // views would not follow later changes to the view model.
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this).get(DetailViewModel.class));
        // The tests reach this listener by clicking submitRow, and the click leaves the activity
        // finishing.
        binding.setBackClickListener(view -> finish());
    }
}
