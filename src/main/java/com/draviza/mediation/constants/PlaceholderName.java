/*
 * Placement type taken by AdNetwork.requestAd; it declares no constants.
 */
package com.draviza.mediation.constants;

public enum PlaceholderName {
}
