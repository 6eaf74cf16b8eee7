package androidx.databinding;

/**
 * The binding component interface the data-binding compiler generates for the app. The app's
 * layouts use no binding adapters that need instances, so it has no methods.
 */
public interface DataBindingComponent {
}
