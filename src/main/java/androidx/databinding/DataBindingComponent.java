package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; this app declares no binding
 * adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
