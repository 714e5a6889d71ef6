/*
 * Load outcome held in AdNetwork.isAdLoaded, which starts out null.
 */
package com.draviza.mediation.constants;

public enum RequestState {
    Completed,
    Failed
}
