/*
 * Holds three id resource values as static ints for lookup; the private constructor blocks outside
 * instantiation.
 */
package androidx.fragment;

public final class R$id {
  public static int fragment_container_view_tag = 0x7f090117;
  public static int special_effects_controller_view_tag = 0x7f090260;
  public static int visible_removing_fragment_view_tag = 0x7f0902db;

  private R$id() {}
}
