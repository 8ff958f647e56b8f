/*
 * Enum of guidebook sources; reordering constants changes each ordinal value.
 */
package com.nornera.clarotv.utility.enums;

public enum GuidebookSources {
    defaultSource,
    category,
    favorite
}
