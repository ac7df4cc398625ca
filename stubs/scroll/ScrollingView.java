// Stand-in for the scrolling-view interface that a scrolling view implements.
package scroll;

public interface ScrollingView {
}
