/*
 * Holds two tables that map ordinals to case labels, used to switch on data matrix symbol shape
 * hints and on encoder modes; slots left unset stay 0.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class SymbolShapeSwitchMap {

    public static final int[] $SwitchMap$com$google$zxing$datamatrix$encoder$SymbolShapeHint = new int[SymbolShapeHint.values().length];
    public static final int[] $SwitchMap$unnamed$DataMatrixEncoder$Mode;

    static {
        try {
            // FORCE_SQUARE maps to 1 and FORCE_RECTANGLE to 2, and any other hint keeps 0;
            // NoSuchFieldError is caught, so a missing hint constant only leaves its slot empty.
            $SwitchMap$com$google$zxing$datamatrix$encoder$SymbolShapeHint[SymbolShapeHint.FORCE_SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$google$zxing$datamatrix$encoder$SymbolShapeHint[SymbolShapeHint.FORCE_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        // Mode slots are written by fixed ordinal positions rather than by name, so the labels
        // follow Mode's declaration order: ordinal 0 gets 1, ordinal 5 gets 2, and ordinals 1 to 4
        // get 3 to 6.
        $SwitchMap$unnamed$DataMatrixEncoder$Mode = new int[DataMatrixEncoder.Mode.values().length];

        try {
            $SwitchMap$unnamed$DataMatrixEncoder$Mode[0] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$unnamed$DataMatrixEncoder$Mode[5] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$unnamed$DataMatrixEncoder$Mode[1] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$unnamed$DataMatrixEncoder$Mode[2] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$unnamed$DataMatrixEncoder$Mode[3] = 5;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$unnamed$DataMatrixEncoder$Mode[4] = 6;
        } catch (NoSuchFieldError e) {
            ;
        }
    }
}
