/*
 * Exposes one animation resource identifier as a static int; outside code cannot instantiate it.
 */
package androidx.fragment;

public final class R$anim {
  public static int fragment_fast_out_extra_slow_in = 2130772082;
  private R$anim() {}
}
