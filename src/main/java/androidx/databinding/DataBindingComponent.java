package androidx.databinding;

/**
 * The component interface that the data-binding compiler would emit. That compiler is not run
 * here, and this project's layouts name no component adapters, so it is empty.
 */
public interface DataBindingComponent {
}
