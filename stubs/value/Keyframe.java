// Stand-in for the animation library's keyframe (no members are used).
package value;

public class Keyframe {
}
