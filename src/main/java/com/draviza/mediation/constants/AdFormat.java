/*
 * Ad format named in DraviZa load reports; NATIVE is its only constant.
 */
package com.draviza.mediation.constants;

public enum AdFormat {
    NATIVE
}
