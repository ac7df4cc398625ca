// Stand-in for the animation library's frame tracker (no members are used).
package value;

public class FrameTracker {
}
