// Stand-in for androidx ScrollingView, the interface that a scrolling view implements.
package androidx.core.view;

public interface ScrollingView {
}
