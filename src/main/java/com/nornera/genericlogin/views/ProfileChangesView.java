/*
 * Single callback, onProfileRemoved, for an implementer to react once a profile has been removed.
 */
package com.nornera.genericlogin.views;

public interface ProfileChangesView {
    void onProfileRemoved();
}
