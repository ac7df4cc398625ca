/*
 * Holds one drawable resource identifier in a static int field, with no instances.
 */
package androidx.appcompat.resources;

public final class R$drawable {
  public static int abc_vector_test = 2131231192;
  private R$drawable() {}
}
