/*
 * Holds integer IDs for nine XML resources, packed as package byte 0x7f, type byte 0x12 and an
 * entry index from 0x0000 to 0x0008 in name order.
 */
package reqe.com.richbikeapp;

public final class R$xml {
  public static final int cmbkb_number = 0x7f120000;

  public static final int cmbkb_number_symbols = 0x7f120001;

  public static final int cmbkb_number_with_change = 0x7f120002;

  public static final int cmbkb_number_with_dot = 0x7f120003;

  public static final int cmbkb_number_with_x = 0x7f120004;

  public static final int cmbkb_qwerty = 0x7f120005;

  public static final int cmbkb_symbols = 0x7f120006;

  public static final int keyboard_number = 0x7f120007;

  public static final int provider_paths = 0x7f120008;

  private R$xml() {}
}
