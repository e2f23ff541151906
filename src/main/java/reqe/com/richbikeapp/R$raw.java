/*
 * Holds integer IDs for five raw resources, packed like the mipmap IDs but with type byte 0x0e.
 */
package reqe.com.richbikeapp;

public final class R$raw {
  public static final int ding = 0x7f0e0000;

  public static final int guide_1 = 0x7f0e0001;

  public static final int guide_2 = 0x7f0e0002;

  public static final int guide_3 = 0x7f0e0003;

  public static final int version = 0x7f0e0004;

  private R$raw() {}
}
