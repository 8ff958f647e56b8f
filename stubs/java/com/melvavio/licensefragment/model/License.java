// Stand-in for the licence-fragment library, which no registry serves: one library's licence entry.
package com.melvavio.licensefragment.model;

import android.content.Context;

public class License {

    private final String title;
    private final LicenseType type;
    private final String year;
    private final String owner;

    public License(Context context, String title, LicenseType type, String year, String owner) {
        this.title = title;
        this.type = type;
        this.year = year;
        this.owner = owner;
    }

    /** The title, the copyright line and the licence notice. */
    public String format() {
        return title + "\n\nCopyright " + year + " " + owner + "\n\n" + type.getNotice();
    }
}
