/*
 * Tag subclass whose constructor sets the inherited name field to "activity".
 */
package app.tag;

import tag.Tag;

public class ActivityTag extends Tag {
  public ActivityTag() {
    name = "activity";
  }
}
