/*
 * Groups the ZXing formats into three fixed sets: one-dimensional bar codes, QR on its own, and
 * the other two-dimensional codes. The private constructor leaves the class as a holder of
 * constants only.
 */
package reqe.com.richbikeapp.common.qc.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/** The code formats the scan screen reads: bar codes, QR codes, and the other 2D codes. */
final class DecodeFormatManager {
    static final Set<BarcodeFormat> BASIC_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    static final Set<BarcodeFormat> SCAN_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    static final Set<BarcodeFormat> EXTRA_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.AZTEC, BarcodeFormat.PDF_417);

    private DecodeFormatManager() {
    }
}
