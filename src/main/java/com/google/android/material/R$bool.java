/*
 * Holds one boolean resource identifier as a static int; outside code cannot instantiate it.
 */
package com.google.android.material;

public final class R$bool {

  public static int mtrl_btn_textappearance_all_caps = 0x7f05000c;

  private R$bool() {}
}
