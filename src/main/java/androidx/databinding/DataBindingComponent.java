package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler writes for each app: it
 * hands out the instances of instance binding adapters. This app's layouts use none, so it has
 * no getters; the runtime and the binding classes name the type.
 */
public interface DataBindingComponent {
}
