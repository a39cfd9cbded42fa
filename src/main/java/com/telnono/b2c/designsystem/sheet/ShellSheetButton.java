/*
 * The two button kinds a sheet offers; enum constants serialize by name.
 */
package com.telnono.b2c.designsystem.sheet;

import java.io.Serializable;

public enum ShellSheetButton implements Serializable {
    PRIMARY, SECONDARY
}
