/*
 * Stands in for the interface that Android's data-binding compiler generates into every app that
 * uses data binding (the runtime library refers to it but does not ship it; that compiler is not part
 * of this build). It lists one getter per class holding instance @BindingAdapter methods; this app
 * has none, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
