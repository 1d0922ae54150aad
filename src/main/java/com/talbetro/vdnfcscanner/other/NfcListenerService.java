/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.talbetro.vdnfcscanner.other;

import android.annotation.SuppressLint;

@SuppressLint("Instantiatable")
public class NfcListenerService {
}
