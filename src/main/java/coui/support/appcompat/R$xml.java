/*
 * Holds four int identifiers sharing the high half 0x7f14, consecutive from 0x7f140000 to
 * 0x7f140003, in a final, non-instantiable class.
 */
package coui.support.appcompat;

public final class R$xml {
    public static int coui_password_kbd_numeric = 0x7f140000;
    public static int coui_password_kbd_qwerty = 0x7f140001;
    public static int coui_password_kbd_special_symbols = 0x7f140002;
    public static int coui_password_kbd_symbols = 0x7f140003;

    private R$xml() {
    }
}
