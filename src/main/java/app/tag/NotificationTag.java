/*
 * Tag subclass whose constructor sets the inherited name field to "notification".
 */
package app.tag;

import tag.Tag;

public class NotificationTag extends Tag {
  public NotificationTag() {
    name = "notification";
  }
}
