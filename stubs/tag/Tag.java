// Stand-in for the tag library's base tag: a tag with a name.
package tag;

public class Tag {
    public String name;
}
